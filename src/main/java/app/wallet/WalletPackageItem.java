/*
 * Holds one package entry: an int id, an int praise, a price kept as a string and a tag string.
 * Only the two strings are null-checked in the constructor, since the ints cannot be null. equals
 * and hashCode both use all four fields in declaration order, keeping equal items' hashes equal.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPackageItem {
    public final int id;
    public final int praise;
    public final String priceYuan;
    public final String tag;

    public WalletPackageItem(int id, int praise, String priceYuan, String tag) {
        Intrinsics.checkNotNullParameter(priceYuan, "priceYuan");
        Intrinsics.checkNotNullParameter(tag, "tag");

        this.id = id;
        this.praise = praise;
        this.priceYuan = priceYuan;
        this.tag = tag;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPraise() {
        return this.praise;
    }

    public final String getPriceYuan() {
        return this.priceYuan;
    }

    public final String getTag() {
        return this.tag;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletPackageItem)) {
            return false;
        } else {
            WalletPackageItem that = (WalletPackageItem) other;
            if (this.id != that.id) {
                return false;
            } else if (this.praise != that.praise) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceYuan, that.priceYuan)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tag, that.tag);
            }
        }
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so id 2 and praise 5 give 2*31+5 = 67 before
        // the two string hashes are folded in with the same multiply-by-31 step.
        int result = Integer.hashCode(this.id);
        result = ((result * 31 + Integer.hashCode(this.praise)) * 31 + this.priceYuan.hashCode()) * 31 + this.tag.hashCode();
        return result;
    }

    public String toString() {
        return "WalletPackageItem(id=" + this.id + ", praise=" + this.praise + ", priceYuan=" + this.priceYuan + ", tag=" + this.tag + ")";
    }
}
