/*
 * Binds a creator's published works into data rows: a cover with a play marker for videos, a
 * title, a review status tag, a display time and five engagement counts. convert delegates to
 * bindWorkItem, which gets the status text from VisibilityLabels and passes it to
 * applyStatusStyle, which sets the tag background. bindWorkItem also sends every count through
 * formatCount. Taps on the cover area go to onCoverClick, and taps elsewhere on the row go to
 * onItemClick.
 */
package com.ixtezo.huiying.ui.mine.creator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.richtext.ImageViewKt;
import app.richtext.ResourcesKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.CreatorWorkListBean;
import com.ixtezo.huiying.databinding.ItemCreatorWorkDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlin.ranges.RangesKt;

public final class CreatorWorkListAdapter
        extends BaseAdapter<CreatorWorkListBean, ItemCreatorWorkDataBinding> {

    public final Function1<CreatorWorkListBean, Unit> onCoverClick;
    public final Function1<CreatorWorkListBean, Unit> onItemClick;

    public CreatorWorkListAdapter(@NonNull Function1<CreatorWorkListBean, Unit> onCoverClick,
            @NonNull Function1<CreatorWorkListBean, Unit> onItemClick) {
        super();
        this.onCoverClick = onCoverClick;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ItemCreatorWorkDataBinding createBinding(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return ItemCreatorWorkDataBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(ItemCreatorWorkDataBinding binding, CreatorWorkListBean item, int position) {
        bindWorkItem(binding, item, position);
    }

    public void bindWorkItem(@NonNull ItemCreatorWorkDataBinding binding,
            @NonNull CreatorWorkListBean item, int position) {
        int placeholder = R.mipmap.mine_exchange_bg;
        String coverUrl = item.getCoverUrl();
        // A null or blank cover URL resets the image view and sets the placeholder directly
        // instead of loading.
        if (coverUrl == null || StringsKt.isBlank(coverUrl)) {
            ImageViewKt.resetImage(binding.ivCover);
            binding.ivCover.setImageResource(placeholder);
        } else {
            ImageViewKt.loadRounded(binding.ivCover, item.getCoverUrl(), placeholder);
        }
        binding.ivPlay.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(item.getDisplayTitle());
        binding.tvTitle.setVisibility(StringsKt.isBlank(item.getDisplayTitle()) ? View.GONE : View.VISIBLE);
        // The label depends on the review status together with the is_real and only_me flags, not
        // on the status alone.
        String visibilityLabel = VisibilityLabels.INSTANCE.getVisibilityLabel(
                item.getCheck_status(),
                item.is_real(),
                item.getOnly_me()
        );
        binding.tvStatus.setText(visibilityLabel);
        applyStatusStyle(binding, item, visibilityLabel);
        binding.tvTime.setText(item.getDisplayTime());
        binding.tvTime.setVisibility(StringsKt.isBlank(item.getDisplayTime()) ? View.GONE : View.VISIBLE);
        binding.tvViewValue.setText(formatCount(item.getView_num()));
        binding.tvPraiseValue.setText(formatCount(item.getPraise_num()));
        binding.tvCommentValue.setText(formatCount(item.getComment_num()));
        binding.tvCollectValue.setText(formatCount(item.getCollect_num()));
        binding.tvShareValue.setText(formatCount(item.getShare_num()));
        // Hides the divider under the final row; this is decided at bind time, so a row bound as
        // last keeps it hidden until rebound.
        binding.viewDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        binding.layoutCover.setOnClickListener(v -> onCoverClick.invoke(item));
        binding.getRoot().setOnClickListener(v -> onItemClick.invoke(item));
    }

    public final void applyStatusStyle(@NonNull ItemCreatorWorkDataBinding binding,
            @NonNull CreatorWorkListBean item, @NonNull String visibilityLabel) {
        int background;
        // Status 2 gets the reject background, 0 the pending one, and every other value the normal
        // one; the text is white in all cases.
        switch (item.getCheck_status()) {
            case 2:
                background = R.drawable.bg_creator_work_status_reject;
                break;
            case 0:
                background = R.drawable.bg_creator_work_status_pending;
                break;
            default:
                background = R.drawable.bg_creator_work_status_normal;
                break;
        }
        binding.tvStatus.setBackgroundResource(background);
        binding.tvStatus.setTextColor(ResourcesKt.getColorFromBinding(binding, R.color.white));
    }

    /**
     * Negative counts are clamped to zero before printing, so -3 shows as "0" while 42 shows as
     * "42".
     */
    public final String formatCount(int value) {
        return String.valueOf(RangesKt.coerceAtLeast(value, 0));
    }
}
