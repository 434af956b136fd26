package app.wallet2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemWalletInvoiceHistoryBinding;

import app.wallet.WalletInvoiceHistory;

import n3.a_2;

import xf.m_2;

/**
 * Shows invoice history rows.
 */
public final class WalletInvoiceHistoryAdapter extends BaseAdapter {
    @Override
    public void convert(a_2 viewBinding, Object obj, int position) {
        bindItem((ItemWalletInvoiceHistoryBinding) viewBinding, (WalletInvoiceHistory) obj, position);
    }

    /**
     * All four fields are shown as given strings, with no formatting.
     */
    public void bindItem(ItemWalletInvoiceHistoryBinding binding, WalletInvoiceHistory item, int position) {
        m_2.f(binding, "binding");
        m_2.f(item, "item");
        binding.project.setText(item.getProject());
        binding.amount.setText(item.getAmount());
        binding.time.setText(item.getTime());
        binding.email.setText(item.getEmail());
    }

    @Override
    public ItemWalletInvoiceHistoryBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        m_2.f(inflater, "inflater");
        m_2.f(parent, "parent");
        ItemWalletInvoiceHistoryBinding binding = ItemWalletInvoiceHistoryBinding.inflate(inflater, parent, false);
        m_2.e(binding, "inflate(...)");
        return binding;
    }
}
