/*
 * Binds each daily task to one list row: the title, a progress bar with a have/need counter, the
 * reward score, and an entry button that is enabled only while the task is unfinished. convert
 * delegates to bindItem, and createBinding inflates the row and applies excludeViewSystemGestures
 * to the entry button.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.TaskBean;
import com.ixtezo.huiying.databinding.ItemDailyTaskBinding;
import com.noober.background.view.BLTextView;

import app.richtext.ExpandableTextKt;

public final class DailyTaskAdapter extends BaseAdapter<TaskBean, ItemDailyTaskBinding> {

    /**
     * 构造方法，绑定需要监听点击的子控件ID。
     */
    public DailyTaskAdapter() {
        // Registers the entry button for child-click callbacks, so taps on it are reported to the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.tv_entry);
    }

    /**
     * 绑定化视图数据
     *
     * @param binding  ViewBinding
     * @param item     数据
     * @param position 位置
     */
    @Override
    public void convert(ItemDailyTaskBinding binding, TaskBean item, int position) {
        bindItem(binding, item, position);
    }

    public void bindItem(ItemDailyTaskBinding binding, TaskBean item, int position) {
        binding.tvTitle.setText(item.getName());
        binding.progressIndicator.setProgressMax(item.getNeed());
        binding.progressIndicator.setProgress(item.getHave());
        // Caps the displayed count at need: have 5 and need 3 shows "3/3", while have 1 and need 3
        // shows "1/3".
        int current = item.getHave() >= item.getNeed() ? item.getNeed() : item.getHave();
        binding.tvProgress.setText(current + "/" + item.getNeed());
        binding.tvCoin.setText("情绪币+" + item.getScore());
        binding.tvEntry.setEnabled(item.getHave() < item.getNeed());
        // The label follows the enabled state set just above, so these two steps must stay in this
        // order.
        if (binding.tvEntry.isEnabled()) {
            binding.tvEntry.setText("前往");
        } else {
            binding.tvEntry.setText("已完成");
        }
    }

    /**
     * 根据泛型实现，实例化ViewBind
     *
     * @param inflater LayoutInflater
     * @param parent   ViewGroup
     */
    @Override
    public ItemDailyTaskBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        ItemDailyTaskBinding item = ItemDailyTaskBinding.inflate(inflater, parent, false);
        BLTextView entry = item.tvEntry;
        ExpandableTextKt.excludeViewSystemGestures(entry);
        return item;
    }


}
