/*
 * Fills invoice history rows. The base adapter inflates a row through createBinding and hands each
 * item to convert. convert casts the row and the item, and bindItem copies the project, amount,
 * time and email text into the row's views as they are.
 */
package app.wallet2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemWalletInvoiceHistoryBinding;

import app.wallet.WalletInvoiceHistory;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WalletInvoiceHistoryAdapter extends BaseAdapter {
    @Override
    public void convert(ViewBinding viewBinding, Object obj, int position) {
        // Both casts throw ClassCastException if the adapter is fed any other binding or item
        // type.
        bindItem((ItemWalletInvoiceHistoryBinding) viewBinding, (WalletInvoiceHistory) obj, position);
    }

    public void bindItem(ItemWalletInvoiceHistoryBinding binding, WalletInvoiceHistory item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.project.setText(item.getProject());
        binding.amount.setText(item.getAmount());
        binding.time.setText(item.getTime());
        binding.email.setText(item.getEmail());
    }

    @Override
    public ItemWalletInvoiceHistoryBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated against parent for layout params but not attached to it.
        ItemWalletInvoiceHistoryBinding binding = ItemWalletInvoiceHistoryBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
