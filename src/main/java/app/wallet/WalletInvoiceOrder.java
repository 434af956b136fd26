/*
 * Holds one invoiceable order: an int id, a title, a time, an amount as a double and a selected
 * flag. It is immutable, so changing a field, such as toggling selection, means building a new
 * instance through copy or copyWithDefaults. The two entry points with an int mask and a trailing
 * marker let a caller leave chosen arguments at a default: the constructor defaults only selected,
 * and copyWithDefaults takes each masked argument from the existing order. equals and hashCode
 * cover all five fields.
 */
package app.wallet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WalletInvoiceOrder {
    public final int id;
    public final String title;
    public final String time;
    public final double amountYuan;
    public final boolean selected;

    public WalletInvoiceOrder(int id, String title, String time, double amountYuan, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(time, "time");

        this.id = id;
        this.title = title;
        this.time = time;
        this.amountYuan = amountYuan;
        this.selected = selected;
    }

    // Bits of mask mark arguments that take the value of the given order instead.
    public static WalletInvoiceOrder copyWithDefaults(WalletInvoiceOrder order, int id, String title, String time,
            double amountYuan, boolean selected, int mask, Object marker) {
        // Worked mask: 0x11 keeps the order's id and selected and takes title, time and amountYuan
        // from the arguments; mask 0 uses every argument, and 0x1F returns an order equal to the
        // given one.
        return order.copy((mask & 1) != 0 ? order.id : id, (mask & 2) != 0 ? order.title : title,
                (mask & 4) != 0 ? order.time : time, (mask & 8) != 0 ? order.amountYuan : amountYuan,
                (mask & 0x10) != 0 ? order.selected : selected);
    }

    /**
     * title and time go through checkNotNullParameter again here before the new instance is built.
     */
    public final WalletInvoiceOrder copy(int id, String title, String time, double amountYuan, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(time, "time");
        return new WalletInvoiceOrder(id, title, time, amountYuan, selected);
    }

    public final double getAmountYuan() {
        return this.amountYuan;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletInvoiceOrder)) {
            return false;
        } else {
            WalletInvoiceOrder that = (WalletInvoiceOrder) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, that.time)) {
                return false;
            } else if (Double.compare(this.amountYuan, that.amountYuan) != 0) {
                return false;
            } else {
                return this.selected == that.selected;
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
        int result = Integer.hashCode(this.id);
        result = (((result * 31 + this.title.hashCode()) * 31 + this.time.hashCode()) * 31 + Double.hashCode(this.amountYuan)) * 31 + Boolean.hashCode(this.selected);
        return result;
    }

    public String toString() {
        return "WalletInvoiceOrder(id=" + this.id + ", title=" + this.title + ", time=" + this.time + ", amountYuan=" + this.amountYuan + ", selected=" + this.selected + ")";
    }

    // Bit 0x10 of mask leaves selected at its default, false.
    public WalletInvoiceOrder(int id, String title, String time, double amountYuan, boolean selected, int mask,
            DefaultConstructorMarker marker) {
        // Example: selected true with mask 0x10 builds an unselected order, with mask 0 a selected
        // one; other mask bits change nothing here, and title and time are still checked by the
        // five-argument constructor.
        this(id, title, time, amountYuan, (mask & 0x10) != 0 ? false : selected);
    }

}
