/*
 * Lists GroupBean choices for a single-selection picker. Each row shows the group name, or an
 * empty string when the name is null. Its icon is the selected one only when the row's id equals
 * selectedId. setSelectedId moves the selection and refreshes all rows.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.GroupBean;
import com.ixtezo.huiying.databinding.ItemProjectPublishGroupBinding;

public final class ProjectPublishGroupAdapter extends BaseAdapter<GroupBean, ItemProjectPublishGroupBinding> {

    public int selectedId;

    public ProjectPublishGroupAdapter(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public ItemProjectPublishGroupBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemProjectPublishGroupBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindItem(ItemProjectPublishGroupBinding binding, GroupBean item, int position) {
        binding.tvTitle.setText(item.getName() != null ? item.getName() : "");
        // 根据selectedId确定是否选中
        binding.ivStatus.setImageResource(item.getId() == selectedId
                ? R.drawable.ic_project_publish_selected
                : R.drawable.ic_project_publish_unselected);
    }

    public final void setSelectedId(int id) {
        // Returning early for an unchanged id avoids a full list refresh when the same id is
        // passed again.
        if (this.selectedId == id) return;
        this.selectedId = id;
        notifyDataSetChanged();
    }
}
