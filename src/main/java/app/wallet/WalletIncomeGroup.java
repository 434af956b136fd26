/*
 * Groups one month's income records: a key, a display label, income and expense totals held as
 * strings, and the WalletIncomeRecord list. The constructor rejects null for all five arguments,
 * and equals, hashCode and toString cover every field, so two groups are equal only when key,
 * label, both totals and the record lists all match.
 */
package app.wallet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletIncomeGroup {
    public final String monthKey;
    public final String monthLabel;
    public final String income;
    public final String expense;
    public final List<WalletIncomeRecord> records;

    public WalletIncomeGroup(String monthKey, String monthLabel, String income, String expense, List<WalletIncomeRecord> records) {
        Intrinsics.checkNotNullParameter(monthKey, "monthKey");
        Intrinsics.checkNotNullParameter(monthLabel, "monthLabel");
        Intrinsics.checkNotNullParameter(income, "income");
        Intrinsics.checkNotNullParameter(expense, "expense");
        Intrinsics.checkNotNullParameter(records, "records");

        this.monthKey = monthKey;
        this.monthLabel = monthLabel;
        this.income = income;
        this.expense = expense;
        this.records = records;
    }

    public final String getExpense() {
        return this.expense;
    }

    public final String getIncome() {
        return this.income;
    }

    public final String getMonthLabel() {
        return this.monthLabel;
    }

    /**
     * Hands back the stored list, not a copy, under a raw List type; callers must cast elements to
     * WalletIncomeRecord, and changing the list changes this group's equals and hashCode results.
     */
    public final List getRecords() {
        return this.records;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalletIncomeGroup)) {
            return false;
        } else {
            WalletIncomeGroup that = (WalletIncomeGroup) other;
            if (!Intrinsics.areEqual(this.monthKey, that.monthKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthLabel, that.monthLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.income, that.income)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expense, that.expense)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.records, that.records);
            }
        }
    }

    public int hashCode() {
        int result = this.monthKey.hashCode();
        // Fold order is monthKey, monthLabel, income, expense, records, each step multiplying by
        // 31; int overflow wraps and only changes the hash value.
        result = (((result * 31 + this.monthLabel.hashCode()) * 31 + this.income.hashCode()) * 31 + this.expense.hashCode()) * 31 + this.records.hashCode();
        return result;
    }

    public String toString() {
        return "WalletIncomeGroup(monthKey=" + this.monthKey + ", monthLabel=" + this.monthLabel + ", income=" + this.income + ", expense=" + this.expense + ", records=" + this.records + ")";
    }
}
