/*
 * Shows each GroupBean's name in an ItemGroupBinding row and rounds the row's root background by
 * its place in the list, so the rows stack as one card. A lone row gets 12dp on every corner and a
 * middle row 4dp on every corner. The first and last rows swap which pair of corners gets 12dp and
 * which gets 4dp. All shapes use the theme background colour.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.richtext.ResourcesKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.GroupBean;
import com.ixtezo.huiying.databinding.ItemGroupBinding;
import com.noober.background.drawable.DrawableCreator;

public final class GroupAdapter extends BaseAdapter<GroupBean, ItemGroupBinding> {

    @Override
    public ItemGroupBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemGroupBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(ItemGroupBinding holder, GroupBean item, int position) {
        bindGroupItem(holder, item, position);
    }

    public void bindGroupItem(ItemGroupBinding binding, GroupBean item, int position) {
        // The single-row case must be tested before the plain position-0 case, or a lone row would
        // get the first-row shape.
        if (position == 0 && getData().size() == 1) {
            binding.getRoot().setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(ResourcesKt.getDimen(getContext(), R.dimen.dp_12))
                    .setSolidColor(ResourcesKt.getColor(getContext(), R.color.theme_background))
                    .build());
        } else if (position == 0) {
            // Radii are passed as two 4dp then two 12dp; the last-row branch passes the reverse
            // order.
            binding.getRoot().setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(
                            ResourcesKt.getDimen(getContext(), R.dimen.dp_4),
                            ResourcesKt.getDimen(getContext(), R.dimen.dp_4),
                            ResourcesKt.getDimen(getContext(), R.dimen.dp_12),
                            ResourcesKt.getDimen(getContext(), R.dimen.dp_12))
                    .setSolidColor(ResourcesKt.getColor(getContext(), R.color.theme_background))
                    .build());
        } else if (position == getData().size() - 1) {
            binding.getRoot().setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(
                            ResourcesKt.getDimen(getContext(), R.dimen.dp_12),
                            ResourcesKt.getDimen(getContext(), R.dimen.dp_12),
                            ResourcesKt.getDimen(getContext(), R.dimen.dp_4),
                            ResourcesKt.getDimen(getContext(), R.dimen.dp_4))
                    .setSolidColor(ResourcesKt.getColor(getContext(), R.color.theme_background))
                    .build());
        } else {
            // Every row that is neither first nor last, when there are three or more rows.
            binding.getRoot().setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(ResourcesKt.getDimen(getContext(), R.dimen.dp_4))
                    .setSolidColor(ResourcesKt.getColor(getContext(), R.color.theme_background))
                    .build());
        }
        binding.tvTitle.setText(item.getName());
    }
}
