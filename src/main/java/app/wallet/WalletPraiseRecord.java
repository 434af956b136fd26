/*
 * Holds one praise entry: a title, a time and an int amount. The two strings must be non-null;
 * amount can be any int, including zero or negative, as nothing here checks its sign. Equality and
 * hashing use all three fields.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPraiseRecord {
    public final String title;
    public final String time;
    public final int amount;

    public WalletPraiseRecord(String title, String time, int amount) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(time, "time");

        this.title = title;
        this.time = time;
        this.amount = amount;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletPraiseRecord)) {
            return false;
        } else {
            WalletPraiseRecord that = (WalletPraiseRecord) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, that.time)) {
                return false;
            } else {
                return this.amount == that.amount;
            }
        }
    }

    public int hashCode() {
        int result = this.title.hashCode();
        // With title hash 1, time hash 2 and amount 10 the result is (1*31+2)*31+10 = 1033, since
        // Integer.hashCode returns the int unchanged.
        result = (result * 31 + this.time.hashCode()) * 31 + Integer.hashCode(this.amount);
        return result;
    }

    public String toString() {
        return "WalletPraiseRecord(title=" + this.title + ", time=" + this.time + ", amount=" + this.amount + ")";
    }
}
