/*
 * Lists ShengMingBean choices for a single-selection picker. Each row shows the name, or an empty
 * string when the name is null. Its icon is the selected one only when the row's id equals
 * selectedId. setSelectedId moves the selection and redraws every row.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.ShengMingBean;
import com.ixtezo.huiying.databinding.ItemProjectPublishStatementBinding;

public final class ProjectPublishStatementAdapter extends BaseAdapter<ShengMingBean, ItemProjectPublishStatementBinding> {

    public int selectedId;

    public ProjectPublishStatementAdapter(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public ItemProjectPublishStatementBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemProjectPublishStatementBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindItem(ItemProjectPublishStatementBinding binding, ShengMingBean item, int position) {
        binding.tvTitle.setText(item.getName() != null ? item.getName() : "");
        // 根据selectedId确定是否选中
        binding.ivStatus.setImageResource(item.getId() == selectedId
                ? R.drawable.ic_project_publish_selected
                : R.drawable.ic_project_publish_unselected);
    }

    public final void setSelectedId(int id) {
        // An unchanged id returns before notifyDataSetChanged, so repeated calls with the current
        // selection cost nothing.
        if (this.selectedId == id) return;
        this.selectedId = id;
        notifyDataSetChanged();
    }
}
