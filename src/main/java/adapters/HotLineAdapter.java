package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.HotLineBean;
import com.ixtezo.huiying.databinding.ItemHotLineBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds each hotline row: name to title, tel to phone. No click handling is set here.
 */
public final class HotLineAdapter extends BaseAdapter<HotLineBean, ItemHotLineBinding> {

    @Override
    public void convert(ItemHotLineBinding binding, HotLineBean item, int position) {
        bindHotLine(binding, item, position);
    }

    public void bindHotLine(@NonNull ItemHotLineBinding binding, @NonNull HotLineBean item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvTitle.setText(item.getName());
        binding.tvPhone.setText(item.getTel());

    }

    @NonNull
    @Override
    public ItemHotLineBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false; the list attaches the row itself.
        ItemHotLineBinding binding = ItemHotLineBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
