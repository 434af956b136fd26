/*
 * Lists partner categories by name with single selection, marking the row whose bound position
 * equals selectedPosition.
 */
package app.ui.adapter;

import app.richtext.BaseViewHolderKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.PartnerCategoryBean;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerCategoryAdapter extends BaseQuickAdapter<PartnerCategoryBean, BaseViewHolder> {
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public PartnerCategoryAdapter() {
        super(R.layout.item_small_features, null);
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redraws every row, so both the old and the new selected rows update.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, PartnerCategoryBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The selected state compares positions, not items, so it stays on the same position when
        // the list changes.
        BaseViewHolderKt.setSelected2(holder, R.id.tvName, this.selectedPosition == holder.getBindingAdapterPosition()).setText(R.id.tvName, item.getName());
    }
}
