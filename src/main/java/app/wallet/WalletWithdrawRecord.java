/*
 * Holds one withdrawal: order number, status text, a processing flag, requested and arrived
 * amounts, the account, and the withdraw and arrive times, all strings except the boolean flag.
 * Fields are final and set once; equals checks them in declaration order and stops at the first
 * mismatch, and hashCode folds the same order, so equal records hash alike. status and processing
 * are stored independently, so nothing here keeps the text and the flag consistent with each
 * other.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class WalletWithdrawRecord {
    public final String orderNo;
    public final String status;
    public final boolean processing;
    public final String amount;
    public final String arriveAmount;
    public final String account;
    public final String withdrawTime;
    public final String arriveTime;

    /**
     * Seven string arguments go through checkNotNullParameter by name. processing is a primitive, so it takes no
     * such step.
     */
    public WalletWithdrawRecord(
            String orderNo,
            String status,
            boolean processing,
            String amount,
            String arriveAmount,
            String account,
            String withdrawTime,
            String arriveTime) {
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(arriveAmount, "arriveAmount");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(withdrawTime, "withdrawTime");
        Intrinsics.checkNotNullParameter(arriveTime, "arriveTime");

        this.orderNo = orderNo;
        this.status = status;
        this.processing = processing;
        this.amount = amount;
        this.arriveAmount = arriveAmount;
        this.account = account;
        this.withdrawTime = withdrawTime;
        this.arriveTime = arriveTime;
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

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final boolean isProcessing() {
        return this.processing;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getWithdrawTime() {
        return this.withdrawTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletWithdrawRecord)) {
            return false;
        } else {
            WalletWithdrawRecord that = (WalletWithdrawRecord) other;
            if (!Intrinsics.areEqual(this.orderNo, that.orderNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                // processing is primitive, so it is compared with != instead of
                // Intrinsics.areEqual.
                return false;
            } else if (this.processing != that.processing) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arriveAmount, that.arriveAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.withdrawTime, that.withdrawTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.arriveTime, that.arriveTime);
            }
        }
    }

    public int hashCode() {
        int result = this.orderNo.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false; five fields follow processing,
        // so two records differing only in that flag have hashes that differ by 6 times 31 to the
        // fifth power, wrapped to int.
        result = ((((((result * 31 + this.status.hashCode()) * 31 + Boolean.hashCode(this.processing)) * 31 + this.amount.hashCode()) * 31 + this.arriveAmount.hashCode()) * 31 + this.account.hashCode()) * 31 + this.withdrawTime.hashCode()) * 31 + this.arriveTime.hashCode();
        return result;
    }

    public String toString() {
        return "WalletWithdrawRecord(orderNo=" + this.orderNo + ", status=" + this.status + ", processing=" + this.processing + ", amount=" + this.amount + ", arriveAmount=" + this.arriveAmount + ", account=" + this.account + ", withdrawTime=" + this.withdrawTime + ", arriveTime=" + this.arriveTime + ")";
    }
}
