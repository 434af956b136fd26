/*
 * Binds plain strings into action rows. Text is red (#FF3838) when it equals one of three fixed
 * labels, and the theme's primary text color otherwise.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemActionBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class ActionItemAdapter extends BaseAdapter<String, ItemActionBinding> {
    // Actions drawn in the warning color
    public final List<String> actions = CollectionsKt.mutableListOf(
        "确定删除好友",
        "确定清空记录",
        "删除"
    );

    @Override
    public void bindItem(ItemActionBinding binding, String item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvTitle.setText(item);
        // The match uses exact string equality, so a label with any other wording or spacing gets
        // the theme color.
        if (actions.contains(item)) {
            binding.tvTitle.setTextColor(Color.parseColor("#FF3838"));
        } else {
            // Both branches set a color on every bind, so a recycled row that was red does not
            // keep that color.
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_text_primary));
        }
    }

    @Override
    public ItemActionBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching it to the parent; the parent only supplies layout
        // parameters.
        ItemActionBinding inflate = ItemActionBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
