/*
 * Binds group management rows whose items are plain strings; bindGroupManagerItem sets nothing
 * from the item, so each row shows its inflated layout as is. Taps on tv_entry_group and
 * tv_group_dismiss are reported as child clicks for the host to handle.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemGroupManagerBinding;

public final class GroupManagerAdapter extends BaseAdapter {

    public GroupManagerAdapter() {
        super();
        addChildClickViewIds(R.id.tv_entry_group,R.id.tv_group_dismiss);

    }

    @Override
    public void convert(androidx.viewbinding.ViewBinding viewBinding, Object o, int position) {
        bindGroupManagerItem((ItemGroupManagerBinding) viewBinding, (String) o, position);
    }

    public void bindGroupManagerItem(ItemGroupManagerBinding binding, String item, int i) {
    }

    @Override
    public ItemGroupManagerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemGroupManagerBinding.inflate(inflater, parent, false);
    }
}
