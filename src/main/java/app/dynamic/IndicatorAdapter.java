/*
 * Renders one indicator row per Integer item, but the Integer value is never read; only the
 * position matters. setSelectedPosition stores the current page and rebinds every row, so only the
 * row whose position matches shows secondaryView as selected.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.AdapterIndicatorBinding;

public final class IndicatorAdapter extends BaseAdapter<Integer, AdapterIndicatorBinding> {

    /**
     * Starts at 0, so the first indicator appears selected before any call to setSelectedPosition.
     */
    public int selectedPosition = 0;

    @Override
    public AdapterIndicatorBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return AdapterIndicatorBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindItem(AdapterIndicatorBinding binding, Integer integer, int position) {
        // secondaryView 显示当前选中位置
        binding.secondaryView.setSelected(selectedPosition == position);
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
