/*
 * Renders monthly income groups in the praise group layout, each header showing month, income and
 * expense above nested record rows. bindRecords rebuilds the group's record container on every
 * bind and copies title, time, amount and balance text into one inflated row per record. Tapping a
 * record row passes that record to the click callback given at construction. Amounts are shown as
 * given, with no added sign and no color rule.
 */
package app.wallet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemWalletIncomeRecordBinding;
import com.ixtezo.huiying.databinding.ItemWalletPraiseGroupBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.wallet.WalletIncomeGroup;
import app.wallet.WalletIncomeRecord;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class WalletPraiseGroupAdapter extends BaseAdapter {

    /**
     * The callback must be non-null; it receives the tapped record, not its position.
     */
    public WalletPraiseGroupAdapter(Function1<? super WalletIncomeRecord, kotlin.Unit> recordClickListener) {
        Intrinsics.checkNotNullParameter(recordClickListener, "onRecordClick");
        this.recordClickListener = recordClickListener;
    }

    public final Function1<? super WalletIncomeRecord, kotlin.Unit> recordClickListener;

    /**
     * Static target of each record row's click listener; it forwards the captured record.
     */
    public static final void onRecordClicked(WalletPraiseGroupAdapter adapter, WalletIncomeRecord record, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(record, "$record");
        adapter.recordClickListener.invoke(record);
    }

    @Override
    public void convert(ViewBinding viewBinding, Object obj, int position) {
        // The cast expects WalletIncomeGroup items even though the row layout is the praise group
        // one.
        bindItem((ItemWalletPraiseGroupBinding) viewBinding, (WalletIncomeGroup) obj, position);
    }

    public final void bindRecords(ItemWalletPraiseGroupBinding binding, List list) {
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        // Removes the rows from the previous bind, so a recycled group shows only its own records.
        binding.layoutRecords.removeAllViews();
        int i = 0;
        for (Object obj : list) {
            int nextIndex = i + 1;
            // Throws once the running index has wrapped past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            WalletIncomeRecord record = (WalletIncomeRecord) obj;
            ItemWalletIncomeRecordBinding binding2 = ItemWalletIncomeRecordBinding.inflate(inflater, binding.layoutRecords, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
            binding2.title.setText(record.getTitle());
            binding2.time.setText(record.getTime());
            // Amount and balance are set as given, so any sign or formatting must already be in
            // the record's values.
            binding2.amount.setText(record.getAmount());
            binding2.balance.setText(record.getBalance());
            View viewDivider = binding2.viewDivider;
            Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider");
            // The last record has no divider.
            viewDivider.setVisibility(i == CollectionsKt.getLastIndex(list) ? 8 : 0);
            // Each row's listener captures its own record, so the callback gets the record shown
            // in the tapped row.
            binding2.getRoot().setOnClickListener(view -> WalletPraiseGroupAdapter.onRecordClicked(WalletPraiseGroupAdapter.this, record, view));
            binding.layoutRecords.addView(binding2.getRoot());
            i = nextIndex;
        }
    }

    public void bindItem(ItemWalletPraiseGroupBinding binding, WalletIncomeGroup item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.month.setText(item.getMonthLabel());
        // Unlike the praise adapter, income and expense get only a label prefix and no unit
        // suffix.
        binding.income.setText("收入 " + item.getIncome());
        binding.expense.setText("支出 " + item.getExpense());
        bindRecords(binding, item.getRecords());
    }

    @Override
    public ItemWalletPraiseGroupBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemWalletPraiseGroupBinding binding = ItemWalletPraiseGroupBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
