/*
 * Holds one past invoice as four strings: project, amount, time and email. The constructor rejects
 * null for each, every field is final, and equals, hashCode and toString all use the four fields
 * in the same order, so two histories are equal exactly when all four strings are equal.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class WalletInvoiceHistory {
    public final String project;
    public final String amount;
    public final String time;
    public final String email;

    public WalletInvoiceHistory(String project, String amount, String time, String email) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(email, "email");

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
            if (!Intrinsics.areEqual(this.project, that.project)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, that.time)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.email, that.email);
            }
        }
    }

    public int hashCode() {
        // Starts from project's hash and, for each later field, multiplies by 31 and adds its
        // hash; for example hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.project.hashCode();
        result = ((result * 31 + this.amount.hashCode()) * 31 + this.time.hashCode()) * 31 + this.email.hashCode();
        return result;
    }

    public String toString() {
        return "WalletInvoiceHistory(project=" + this.project + ", amount=" + this.amount + ", time=" + this.time + ", email=" + this.email + ")";
    }
}
