/*
 * Shows a ranked list of hot search categories, where each row gets its position number and title,
 * and the first three positions also get a distinct badge background.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.PartnerCategoryBean;
import com.ixtezo.huiying.databinding.ItemSearchHotBinding;

public final class SearchHotAdapter extends BaseAdapter<PartnerCategoryBean, ItemSearchHotBinding> {
    public SearchHotAdapter() {}

    @Override
    public void convert(ItemSearchHotBinding vb, PartnerCategoryBean item, int position) {
        bindRank((ItemSearchHotBinding) vb, (PartnerCategoryBean) item, position);
    }

    public void bindRank(ItemSearchHotBinding binding, PartnerCategoryBean item, int index) {
        // The badge view is shown only for indexes 0 to 2, yet the number text is set for every
        // row, so row 4 reads "4" with its badge hidden.
        binding.ivSequence.setVisibility(index < 3 ? View.VISIBLE : View.GONE);
        binding.tvSequence.setText(String.valueOf(index + 1));
        binding.tvTitle.setText(item.getName());
        switch (index) {
            case 0:
                binding.ivSequence.setBackgroundResource(R.drawable.bg_first);
                break;
            case 1:
                binding.ivSequence.setBackgroundResource(R.drawable.bg_second);
                break;
            case 2:
                binding.ivSequence.setBackgroundResource(R.drawable.bg_third);
                break;
            default:
                // The background is cleared for lower ranks because recycled rows may still hold a
                // top-three badge.
                binding.ivSequence.setBackground(null);
                break;
        }
    }

    @Override
    public ItemSearchHotBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemSearchHotBinding.inflate(inflater, parent, false);
    }
}
