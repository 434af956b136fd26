/*
 * Shows category topics as plain rows, inflating each with createBinding and setting only the
 * title through convert and bindTopic.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.PartnerCategoryBean;
import com.ixtezo.huiying.databinding.ItemTopicBinding;

public final class TopicAdapter2 extends BaseAdapter<PartnerCategoryBean, ItemTopicBinding> {
    public TopicAdapter2() {}

    @Override
    public void convert(ItemTopicBinding vb, PartnerCategoryBean item, int position) {
        bindTopic((ItemTopicBinding) vb, (PartnerCategoryBean) item, position);
    }

    /**
     * The position is accepted but not used, so every row looks the same apart from its name.
     */
    public void bindTopic(ItemTopicBinding binding, PartnerCategoryBean item, int position) {
        binding.tvTitle.setText(item.getName());
    }

    @Override
    public ItemTopicBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemTopicBinding.inflate(inflater, parent, false);
    }
}
