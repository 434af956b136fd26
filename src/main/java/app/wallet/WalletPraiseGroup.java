/*
 * Groups praise records for one month under a label, with income and expense totals held as ints.
 * The totals are stored as given and are not computed from the records here, so a caller must keep
 * them in line with the list if they should agree. equals, hashCode and toString use all four
 * fields, and the records list is compared by its own equals, element by element for standard
 * lists.
 */
package app.wallet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPraiseGroup {
    public final String monthLabel;
    public final int income;
    public final int expense;
    public final List<WalletPraiseRecord> records;

    public WalletPraiseGroup(String monthLabel, int income, int expense, List<WalletPraiseRecord> records) {
        Intrinsics.checkNotNullParameter(monthLabel, "monthLabel");
        Intrinsics.checkNotNullParameter(records, "records");

        this.monthLabel = monthLabel;
        this.income = income;
        this.expense = expense;
        this.records = records;
    }

    public final int getExpense() {
        return this.expense;
    }

    public final int getIncome() {
        return this.income;
    }

    public final String getMonthLabel() {
        return this.monthLabel;
    }

    /**
     * Returns the stored list itself, typed as a raw List, so changes made to it through any
     * holder are seen by this group and alter its hashCode.
     */
    public final List getRecords() {
        return this.records;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletPraiseGroup)) {
            return false;
        } else {
            WalletPraiseGroup that = (WalletPraiseGroup) other;
            if (!Intrinsics.areEqual(this.monthLabel, that.monthLabel)) {
                return false;
            } else if (this.income != that.income) {
                return false;
            } else if (this.expense != that.expense) {
                return false;
            } else {
                return Intrinsics.areEqual(this.records, that.records);
            }
        }
    }

    public int hashCode() {
        int result = this.monthLabel.hashCode();
        result = ((result * 31 + Integer.hashCode(this.income)) * 31 + Integer.hashCode(this.expense)) * 31 + this.records.hashCode();
        return result;
    }

    public String toString() {
        return "WalletPraiseGroup(monthLabel=" + this.monthLabel + ", income=" + this.income + ", expense=" + this.expense + ", records=" + this.records + ")";
    }
}
