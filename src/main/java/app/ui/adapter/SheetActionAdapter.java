/*
 * Binds sheet action beans into rows, each showing a title, an icon on the left and a text color
 * taken from the bean.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.richtext.ResourcesKt;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.SheetActionBean;
import com.ixtezo.huiying.databinding.ItemSheetActionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SheetActionAdapter extends BaseAdapter<SheetActionBean, ItemSheetActionBinding> {
    @Override
    public void bindItem(ItemSheetActionBinding binding, SheetActionBean item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvAction.setText(item.getTitle());
        // The drawable goes in the left slot, and the zeros leave top, right and bottom empty. A
        // drawable id of 0 shows no icon.
        binding.tvAction.setCompoundDrawablesWithIntrinsicBounds(item.getDrawable(), 0, 0, 0);
        // The bean's text color value is resolved against the adapter's context on each bind, so
        // every row sets its own color.
        binding.tvAction.setTextColor(ResourcesKt.getColor(getContext(), item.getTextColor()));
    }

    @Override
    public ItemSheetActionBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemSheetActionBinding inflate = ItemSheetActionBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
