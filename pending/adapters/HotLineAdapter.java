package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.HotLineBean;
import com.ixtezo.huiying.databinding.ItemHotLineBinding;

import xf.m_2;

/**
 * Binds each hotline row: name to title, tel to phone. No click handling is set here.
 */
public final class HotLineAdapter extends BaseAdapter<HotLineBean, ItemHotLineBinding> {

    @Override
    public void convert(ItemHotLineBinding binding, HotLineBean item, int position) {
        bindHotLine(binding, item, position);
    }

    public void bindHotLine(@NonNull ItemHotLineBinding binding, @NonNull HotLineBean item, int position) {
        m_2.f(binding, "binding");
        m_2.f(item, "item");
        binding.title.setText(item.getName());
        binding.phone.setText(item.getTel());

    }

    @NonNull
    @Override
    public ItemHotLineBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        m_2.f(inflater, "inflater");
        m_2.f(parent, "parent");
        // Inflated with attachToRoot false; the list attaches the row itself.
        ItemHotLineBinding binding = ItemHotLineBinding.inflate(inflater, parent, false);
        m_2.e(binding, "inflate(...)");
        return binding;
    }
}
