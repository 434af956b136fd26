/*
 * Shows history entries of mixed kinds in ItemHistoryBinding rows, where the title comes from the
 * type of each item.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.bean.PartnerCategoryBean;
import com.ixtezo.huiying.databinding.ItemHistoryBinding;

public final class HistoryAdapter extends BaseAdapter<Object, ItemHistoryBinding> {

    @Override
    public ItemHistoryBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemHistoryBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(ItemHistoryBinding holder, Object item, int position) {
        bindHistoryItem(holder, item, position);
    }

    public void bindHistoryItem(ItemHistoryBinding binding, Object item, int position) {
        // A String is shown as is, a DynamicListBean by its content, and a PartnerCategoryBean by
        // its name. Any other type leaves the title as it was in the reused row.
        if (item instanceof String) {
            binding.tvTitle.setText((CharSequence) item);
        } else if (item instanceof DynamicListBean) {
            binding.tvTitle.setText(((DynamicListBean) item).getContent());
        } else if (item instanceof PartnerCategoryBean) {
            binding.tvTitle.setText(((PartnerCategoryBean) item).getName());
        }
    }
}
