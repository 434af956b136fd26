/*
 * Shows invoice orders as selectable rows and reports taps back to the owner. Each bound row shows
 * the title, the time and a two-decimal amount. It picks a checked or unchecked icon from the
 * item's selected flag, and a click passes the item to the toggle callback given at construction.
 * The adapter never changes the selected flag itself, so the callback's owner must update the item
 * and rebind for the icon to change.
 */
package app.wallet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemWalletInvoiceOrderBinding;

import java.util.Arrays;
import java.util.Locale;

import app.wallet.WalletInvoiceOrder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class WalletInvoiceOrderAdapter extends BaseAdapter {

    /**
     * onToggle must be non-null; it receives the tapped order, not its position.
     */
    public WalletInvoiceOrderAdapter(Function1<? super WalletInvoiceOrder, kotlin.Unit> onToggle) {
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        this.toggleListener = onToggle;
    }

    public final Function1<? super WalletInvoiceOrder, kotlin.Unit> toggleListener;

    /**
     * Static target of each row's click listener; it forwards the bound item to the toggle
     * callback.
     */
    public static final void onOrderClicked(WalletInvoiceOrderAdapter adapter, WalletInvoiceOrder item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.toggleListener.invoke(item);
    }

    @Override
    public void convert(ViewBinding viewBinding, Object obj, int position) {
        bindItem((ItemWalletInvoiceOrderBinding) viewBinding, (WalletInvoiceOrder) obj, position);
    }

    public void bindItem(ItemWalletInvoiceOrderBinding binding, WalletInvoiceOrder item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.title.setText(item.getTitle());
        binding.time.setText(item.getTime());
        TextView amount = binding.amount;
        // Locale.US fixes the decimal point and two places, so 12.5 shows as 12.50 and 3.456 as
        // 3.46.
        String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.getAmountYuan())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        amount.setText(format);
        // The icon reflects only the flag at bind time; a changed flag shows only after a rebind.
        binding.check.setImageResource(item.isSelected() ? R.drawable.ic_wallet_order_checked : R.drawable.ic_mine_work_more_radio_unchecked);
        // Each bind replaces the row's click listener, so a recycled row reports its current item,
        // not the one it showed before.
        binding.getRoot().setOnClickListener(view -> WalletInvoiceOrderAdapter.onOrderClicked(WalletInvoiceOrderAdapter.this, item, view));
    }

    @Override
    public ItemWalletInvoiceOrderBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemWalletInvoiceOrderBinding binding = ItemWalletInvoiceOrderBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
