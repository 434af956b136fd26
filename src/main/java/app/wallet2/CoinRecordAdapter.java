/*
 * Binds coin record items into list rows. The base adapter calls createBinding to inflate a row
 * and convert to fill it. convert casts the row and the item and delegates to bindItem, which sets
 * memo, time and a signed score.
 */
package app.wallet2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.CoinRecordBean;
import com.ixtezo.huiying.databinding.ItemCoinRecordBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CoinRecordAdapter extends BaseAdapter {

    @Override
    public void convert(ViewBinding viewBinding, Object obj, int position) {
        bindItem((ItemCoinRecordBinding) viewBinding, (CoinRecordBean) obj, position);
    }

    public void bindItem(ItemCoinRecordBinding binding, CoinRecordBean item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvTitle.setText(item.getMemo());
        binding.tvDateTime.setText(item.getCreateTimeText());
        // The sign comes from comparing balances, not from the score: after 80 and before 100 show
        // "-" and then the score, and equal balances show "+".
        binding.tvCoin.setText((item.getAfter() < item.getBefore() ? "-" : "+") + item.getScore());
        // Only a real increase is selected, so equal balances show "+" but stay unselected; the
        // selected state is free to differ from the sign in that one case.
        binding.tvCoin.setSelected(item.getAfter() > item.getBefore());
    }

    @Override
    public ItemCoinRecordBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves the row unattached to parent here.
        ItemCoinRecordBinding binding = ItemCoinRecordBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
