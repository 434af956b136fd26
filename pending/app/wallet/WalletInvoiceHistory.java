package app.wallet;

import xf.m_2;

/**
 * One invoice history row. All four fields are strings, so amount and time are compared and hashed
 * as text, not as numbers or dates.
 */
public final class WalletInvoiceHistory {
    public final String project;
    public final String amount;
    public final String time;
    public final String email;

    public WalletInvoiceHistory(String project, String amount, String time, String email) {
        m_2.f(project, "project");
        m_2.f(amount, "amount");
        m_2.f(time, "time");
        m_2.f(email, "email");

        this.project = project;
        this.amount = amount;
        this.time = time;
        this.email = email;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getProject() {
        return this.project;
    }

    public final String getTime() {
        return this.time;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletInvoiceHistory)) {
            return false;
        } else {
            WalletInvoiceHistory that = (WalletInvoiceHistory) other;
            if (!m_2.a(this.project, that.project)) {
                return false;
            } else if (!m_2.a(this.amount, that.amount)) {
                return false;
            } else if (!m_2.a(this.time, that.time)) {
                return false;
            } else {
                return m_2.a(this.email, that.email);
            }
        }
    }

    public int hashCode() {
        int result = this.project.hashCode();
        // The fold order is project, amount, time, email. Reordering it changes hash values but
        // leaves equality untouched.
        result = ((result * 31 + this.amount.hashCode()) * 31 + this.time.hashCode()) * 31 + this.email.hashCode();
        return result;
    }

    public String toString() {
        return "WalletInvoiceHistory(project=" + this.project + ", amount=" + this.amount + ", time=" + this.time + ", email=" + this.email + ")";
    }
}
