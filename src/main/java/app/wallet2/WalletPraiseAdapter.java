/*
 * Renders monthly praise groups, each with a header for month, income and expense and a nested
 * list of record rows. bindItem fills the header and then calls bindRecords. bindRecords clears
 * the group's record container and inflates one row per record, so a recycled group view never
 * keeps rows from its previous group. Positive amounts get a plus sign and the primary color,
 * while other amounts get the description color. Every row except the last shows a divider.
 */
package app.wallet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemWalletPraiseGroupBinding;
import com.ixtezo.huiying.databinding.ItemWalletPraiseRecordBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.wallet.WalletPraiseGroup;
import app.wallet.WalletPraiseRecord;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class WalletPraiseAdapter extends BaseAdapter {
    @Override
    public void convert(ViewBinding viewBinding, Object obj, int position) {
        bindItem((ItemWalletPraiseGroupBinding) viewBinding, (WalletPraiseGroup) obj, position);
    }

    public final void bindRecords(ItemWalletPraiseGroupBinding binding, List list) {
        // The inflater comes from the group row's context, so record rows use that row's theme.
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        // Clearing first matters because group views are recycled; without it, old records would
        // stay above the new ones.
        binding.layoutRecords.removeAllViews();
        int i = 0;
        for (Object obj : list) {
            int nextIndex = i + 1;
            // Throws once the running index has wrapped past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            WalletPraiseRecord record = (WalletPraiseRecord) obj;
            // Each record row is inflated unattached and then added explicitly below.
            ItemWalletPraiseRecordBinding binding2 = ItemWalletPraiseRecordBinding.inflate(inflater, binding.layoutRecords, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
            binding2.title.setText(record.getTitle());
            binding2.time.setText(record.getTime());
            // Zero counts as not positive: 0 shows as "0" in the description color, 5 as "+5" in
            // the primary color, and -3 keeps its own minus sign.
            if (record.getAmount() > 0) {
                binding2.amount.setText("+" + record.getAmount());
                binding2.amount.setTextColor(app.richtext.ResourcesKt.getColorFromBinding(binding2, R.color.theme_text_primary));
            } else {
                binding2.amount.setText(String.valueOf(record.getAmount()));
                binding2.amount.setTextColor(app.richtext.ResourcesKt.getColorFromBinding(binding2, R.color.theme_text_desc));
            }
            View viewDivider = binding2.viewDivider;
            Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider");
            // The last record has no divider.
            viewDivider.setVisibility(i == CollectionsKt.getLastIndex(list) ? 8 : 0);
            binding.layoutRecords.addView(binding2.getRoot());
            i = nextIndex;
        }
    }

    public void bindItem(ItemWalletPraiseGroupBinding binding, WalletPraiseGroup item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.month.setText(item.getMonthLabel());
        // Income and expense are wrapped in fixed label text with a unit after the number.
        binding.income.setText("收入 " + item.getIncome() + "赞赏");
        binding.expense.setText("支出 " + item.getExpense() + "赞赏");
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
