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

import wf.l_2;

import xf.m_2;

import n3.a_2;

public final class WalletInvoiceOrderAdapter extends BaseAdapter {

    /**
     * onToggle is invoked with the tapped WalletInvoiceOrder.
     */
    public WalletInvoiceOrderAdapter(l_2 onToggle) {
        m_2.f(onToggle, "onToggle");
        this.toggleListener = onToggle;
    }

    public final l_2 toggleListener;

    public static final void onOrderClicked(WalletInvoiceOrderAdapter adapter, WalletInvoiceOrder item, View view) {
        m_2.f(adapter, "this$0");
        m_2.f(item, "$item");
        adapter.toggleListener.invoke(item);
    }

    @Override
    public void convert(a_2 viewBinding, Object obj, int position) {
        bindItem((ItemWalletInvoiceOrderBinding) viewBinding, (WalletInvoiceOrder) obj, position);
    }

    public void bindItem(ItemWalletInvoiceOrderBinding binding, WalletInvoiceOrder item, int position) {
        m_2.f(binding, "binding");
        m_2.f(item, "item");
        binding.title.setText(item.getTitle());
        binding.time.setText(item.getTime());
        TextView amount = binding.amount;
        // Locale.US keeps '.' as the decimal separator. Two places, for example 12.5 gives "12.50"
        // and 3.456 gives "3.46".
        String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.getAmountYuan())}, 1));
        m_2.e(format, "format(...)");
        amount.setText(format);
        // The icon shows isSelected at bind time, so a selection change appears only after the row
        // is rebound.
        binding.check.setImageResource(item.isSelected() ? R.drawable.ic_wallet_order_checked : R.drawable.ic_mine_work_more_radio_unchecked);
        // The adapter does not flip the selection itself. It only reports the tapped item.
        binding.getRoot().setOnClickListener(view -> WalletInvoiceOrderAdapter.onOrderClicked(WalletInvoiceOrderAdapter.this, item, view));
    }

    @Override
    public ItemWalletInvoiceOrderBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        m_2.f(inflater, "inflater");
        m_2.f(parent, "parent");
        ItemWalletInvoiceOrderBinding binding = ItemWalletInvoiceOrderBinding.inflate(inflater, parent, false);
        m_2.e(binding, "inflate(...)");
        return binding;
    }
}
