package app.wallet2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.CoinRecordBean;
import com.ixtezo.huiying.databinding.ItemCoinRecordBinding;

import n3.a_2;

import xf.m_2;

public final class CoinRecordAdapter extends BaseAdapter {

    @Override
    public void convert(a_2 viewBinding, Object obj, int position) {
        bindItem((ItemCoinRecordBinding) viewBinding, (CoinRecordBean) obj, position);
    }

    public void bindItem(ItemCoinRecordBinding binding, CoinRecordBean item, int position) {
        m_2.f(binding, "binding");
        m_2.f(item, "item");
        binding.tvTitle.setText(item.getMemo());
        binding.tvDateTime.setText(item.getCreateTimeText());
        // "-" is shown only when the balance fell. Equal balances show "+". Example: before 100,
        // after 80, score 20 gives "-20".
        binding.tvCoin.setText((item.getAfter() < item.getBefore() ? "-" : "+") + item.getScore());
        // Selected only when the balance rose, so an unchanged balance shows "+" without the
        // selected state.
        binding.tvCoin.setSelected(item.getAfter() > item.getBefore());
    }

    @Override
    public ItemCoinRecordBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        m_2.f(inflater, "inflater");
        m_2.f(parent, "parent");
        ItemCoinRecordBinding binding = ItemCoinRecordBinding.inflate(inflater, parent, false);
        m_2.e(binding, "inflate(...)");
        return binding;
    }
}
