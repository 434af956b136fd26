/*
 * Holds one wallet income entry as eleven fields: ten strings, including amounts, times, an order
 * number, an account and a status, plus an int billId. Every field is final and set once by the
 * constructor, which rejects a null string argument. equals compares all eleven fields in
 * declaration order and stops at the first difference, while hashCode folds the same fields in the
 * same order, so the two stay consistent and records compare correctly inside WalletIncomeGroup's
 * list equality.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class WalletIncomeRecord {
    public final String title;
    public final String time;
    public final String amount;
    public final String balance;
    public final String clickType;
    /**
     * The only primitive field; it cannot be null, so equals compares it with != and hashCode uses
     * Integer.hashCode, which returns the value itself.
     */
    public final int billId;
    public final String orderNo;
    public final String arriveAmount;
    public final String account;
    public final String arriveTime;
    public final String status;

    /**
     * Each reference argument goes through checkNotNullParameter with its own name before any field is set. billId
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
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(clickType, "clickType");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        Intrinsics.checkNotNullParameter(arriveAmount, "arriveAmount");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(arriveTime, "arriveTime");
        Intrinsics.checkNotNullParameter(status, "status");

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

    /**
     * Reference fields use Intrinsics.areEqual, which is true for two nulls and otherwise calls
     * equals; since the constructor rejects null, every comparison here reaches String.equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletIncomeRecord)) {
            return false;
        } else {
            WalletIncomeRecord that = (WalletIncomeRecord) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, that.time)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.balance, that.balance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clickType, that.clickType)) {
                return false;
            } else if (this.billId != that.billId) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderNo, that.orderNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arriveAmount, that.arriveAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arriveTime, that.arriveTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.status, that.status);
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
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping on
        // int overflow. If title hashed to 1 and time to 2, the value after time is 1*31+2 = 33,
        // and nine more steps follow; a billId of 7 adds exactly 7 at its step.
        result = (((((((((result * 31 + this.time.hashCode()) * 31 + this.amount.hashCode()) * 31 + this.balance.hashCode()) * 31 + this.clickType.hashCode()) * 31 + Integer.hashCode(this.billId)) * 31 + this.orderNo.hashCode()) * 31 + this.arriveAmount.hashCode()) * 31 + this.account.hashCode()) * 31 + this.arriveTime.hashCode()) * 31 + this.status.hashCode();
        return result;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Output takes the form WalletIncomeRecord(field=value, ...) with fields in declaration order
     * and string values unquoted.
     */
    public String toString() {
        return "WalletIncomeRecord(title=" + this.title + ", time=" + this.time + ", amount=" + this.amount + ", balance=" + this.balance + ", clickType=" + this.clickType + ", billId=" + this.billId + ", orderNo=" + this.orderNo + ", arriveAmount=" + this.arriveAmount + ", account=" + this.account + ", arriveTime=" + this.arriveTime + ", status=" + this.status + ")";
    }
}
