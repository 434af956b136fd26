package app.wallet;

import xf.m_2;

/**
 * One bill line. billId is the only numeric field; every amount, balance and time is kept as the
 * string passed in.
 */
public final class WalletIncomeRecord {
    public final String title;
    public final String time;
    public final String amount;
    public final String balance;
    public final String clickType;
    public final int billId;
    public final String orderNo;
    public final String arriveAmount;
    public final String account;
    public final String arriveTime;
    public final String status;

    /**
     * Each reference argument goes through m_2.f with its own name before any field is set. billId
     * is a primitive, so it takes no such step.
     */
    public WalletIncomeRecord(
            String title,
            String time,
            String amount,
            String balance,
            String clickType,
            int billId,
            String orderNo,
            String arriveAmount,
            String account,
            String arriveTime,
            String status) {
        m_2.f(title, "title");
        m_2.f(time, "time");
        m_2.f(amount, "amount");
        m_2.f(balance, "balance");
        m_2.f(clickType, "clickType");
        m_2.f(orderNo, "orderNo");
        m_2.f(arriveAmount, "arriveAmount");
        m_2.f(account, "account");
        m_2.f(arriveTime, "arriveTime");
        m_2.f(status, "status");

        this.title = title;
        this.time = time;
        this.amount = amount;
        this.balance = balance;
        this.clickType = clickType;
        this.billId = billId;
        this.orderNo = orderNo;
        this.arriveAmount = arriveAmount;
        this.account = account;
        this.arriveTime = arriveTime;
        this.status = status;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getArriveAmount() {
        return this.arriveAmount;
    }

    public final String getArriveTime() {
        return this.arriveTime;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final int getBillId() {
        return this.billId;
    }

    public final String getClickType() {
        return this.clickType;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletIncomeRecord)) {
            return false;
        } else {
            WalletIncomeRecord that = (WalletIncomeRecord) other;
            if (!m_2.a(this.title, that.title)) {
                return false;
            } else if (!m_2.a(this.time, that.time)) {
                return false;
            } else if (!m_2.a(this.amount, that.amount)) {
                return false;
            } else if (!m_2.a(this.balance, that.balance)) {
                return false;
            } else if (!m_2.a(this.clickType, that.clickType)) {
                return false;
            } else if (this.billId != that.billId) {
                return false;
            } else if (!m_2.a(this.orderNo, that.orderNo)) {
                return false;
            } else if (!m_2.a(this.arriveAmount, that.arriveAmount)) {
                return false;
            } else if (!m_2.a(this.account, that.account)) {
                return false;
            } else if (!m_2.a(this.arriveTime, that.arriveTime)) {
                return false;
            } else {
                return m_2.a(this.status, that.status);
            }
        }
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        int result = this.title.hashCode();
        // The fold runs in field declaration order with factor 31. Integer.hashCode(billId) is
        // billId itself, so billId 7 adds exactly 7 before the next multiply. Overflow wraps
        // silently, and a null field would throw NullPointerException.
        result = (((((((((result * 31 + this.time.hashCode()) * 31 + this.amount.hashCode()) * 31 + this.balance.hashCode()) * 31 + this.clickType.hashCode()) * 31 + Integer.hashCode(this.billId)) * 31 + this.orderNo.hashCode()) * 31 + this.arriveAmount.hashCode()) * 31 + this.account.hashCode()) * 31 + this.arriveTime.hashCode()) * 31 + this.status.hashCode();
        return result;
    }

    public final String getStatus() {
        return this.status;
    }

    public String toString() {
        return "WalletIncomeRecord(title=" + this.title + ", time=" + this.time + ", amount=" + this.amount + ", balance=" + this.balance + ", clickType=" + this.clickType + ", billId=" + this.billId + ", orderNo=" + this.orderNo + ", arriveAmount=" + this.arriveAmount + ", account=" + this.account + ", arriveTime=" + this.arriveTime + ", status=" + this.status + ")";
    }
}
