/*
 * Fills a withdrawal record row with the order number, the requested and arrived amounts, the
 * account, both times and the status text, then styles the status badge by state. Processing
 * records get the processing background and one text color. All others share the done background
 * and a second color. The base adapter inflates rows through createBinding and routes each item
 * through convert to bindItem.
 */
package app.wallet2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemWalletWithdrawRecordBinding;

import app.wallet.WalletWithdrawRecord;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WalletWithdrawRecordAdapter extends BaseAdapter {
    @Override
    public void convert(ViewBinding viewBinding, Object obj, int position) {
        bindItem((ItemWalletWithdrawRecordBinding) viewBinding, (WalletWithdrawRecord) obj, position);
    }

    public void bindItem(ItemWalletWithdrawRecordBinding binding, WalletWithdrawRecord item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // The order number is shown after a fixed label prefix.
        binding.tvOrder.setText("订单编号：" + item.getOrderNo());
        binding.tvAmount.setText(item.getAmount());
        binding.tvArriveAmount.setText(item.getArriveAmount());
        binding.tvAccount.setText(item.getAccount());
        binding.tvWithdrawTime.setText(item.getWithdrawTime());
        binding.tvArriveTime.setText(item.getArriveTime());
        binding.tvStatus.setText(item.getStatus());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // badge style of its previous record.
        if (item.isProcessing()) {
            binding.tvStatus.setBackgroundResource(R.drawable.bg_wallet_withdraw_status_processing);
            binding.tvStatus.setTextColor(app.richtext.ResourcesKt.getColorFromBinding(binding, R.color.mine_course_ribbon_text));
        } else {
            binding.tvStatus.setBackgroundResource(R.drawable.bg_wallet_withdraw_status_done);
            binding.tvStatus.setTextColor(app.richtext.ResourcesKt.getColorFromBinding(binding, R.color.encyclopedia_ask_button_text));
        }
    }

    @Override
    public ItemWalletWithdrawRecordBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated against parent for layout params but not attached to it.
        ItemWalletWithdrawRecordBinding binding = ItemWalletWithdrawRecordBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
