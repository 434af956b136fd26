/*
 * Binds report reason strings into rows and shows each row as selected from a map of flags keyed
 * by position, so several positions can be selected at once.
 */
package app.ui.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemReportTypeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTypeAdapter extends BaseAdapter<String, ItemReportTypeBinding> {
    // Selection state keyed by adapter position
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    @Override
    public void bindItem(ItemReportTypeBinding binding, String item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.titleText.setText(item);
        // Positions that were never set read as false, so rows start unselected.
        binding.titleText.setSelected(selectedPositions.get(position));
    }

    @Override
    public ItemReportTypeBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemReportTypeBinding inflate = ItemReportTypeBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final void setSelected(int position, boolean selected) {
        // Only stores the flag. No notify call is made here, so the row shows the change the next
        // time it is bound.
        selectedPositions.put(position, selected);
    }
}
