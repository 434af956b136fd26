package com.ixtezo.huiying.ui.mine.creator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.CreatorLiveListBean;
import com.ixtezo.huiying.databinding.ItemCreatorLiveDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;
import java.util.Locale;

import wf.l_2;

import xf.h0_2;

/**
 * Shows one live session per row with its cover, texts and formatted counts; a row tap passes its
 * CreatorLiveListBean to onItemClick.
 */
public final class LiveDataAdapter extends BaseAdapter<CreatorLiveListBean, ItemCreatorLiveDataBinding> {
    public final l_2 onItemClick;

    public LiveDataAdapter(l_2 onItemClick) {
        xf.m_2.f(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public ItemCreatorLiveDataBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        xf.m_2.f(inflater, "inflater");
        xf.m_2.f(parent, "parent");
        ItemCreatorLiveDataBinding inflate = ItemCreatorLiveDataBinding.inflate(inflater, parent, false);
        xf.m_2.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void bindItem(ItemCreatorLiveDataBinding binding, final CreatorLiveListBean item, int position) {
        xf.m_2.f(binding, "binding");
        xf.m_2.f(item, "item");
        int placeholder = R.mipmap.mine_exchange_bg;
        String coverUrl = item.getCoverUrl();
        // Rows are reused, so the no-cover branch must set the placeholder itself rather than
        // leave the previous row's image in place.
        if(coverUrl != null && !kotlin.text.v_2.a0(coverUrl)){
            ShapeableImageView ivCover = binding.ivCover;
            xf.m_2.e(ivCover, "ivCover");
            ImageViewKt.loadRounded(ivCover, item.getCoverUrl(), placeholder);
        }else{
            ShapeableImageView ivCover = binding.ivCover;
            xf.m_2.e(ivCover, "ivCover");
            ImageViewKt.resetImage(ivCover);
            binding.ivCover.setImageResource(placeholder);
        }
        binding.tvTitle.setText(item.getDisplayTitle());
        View tvTitle = binding.tvTitle;
        xf.m_2.e(tvTitle, "tvTitle");
        // Visibility is set on every bind, both ways, because a reused row may still carry the
        // last item's GONE or VISIBLE state.
        tvTitle.setVisibility(!kotlin.text.v_2.a0(item.getDisplayTitle()) ? View.VISIBLE : View.GONE);
        binding.tvCategory.setText(item.getDisplayCategory());
        View tvCategory = binding.tvCategory;
        xf.m_2.e(tvCategory, "tvCategory");
        tvCategory.setVisibility(!kotlin.text.v_2.a0(item.getDisplayCategory()) ? View.VISIBLE : View.GONE);
        binding.tvTime.setText(item.getDisplayTime());
        View tvTime = binding.tvTime;
        xf.m_2.e(tvTime, "tvTime");
        tvTime.setVisibility(!kotlin.text.v_2.a0(item.getDisplayTime()) ? View.VISIBLE : View.GONE);
        binding.tvDuration.setText(item.getDisplayDuration());
        View tvDuration = binding.tvDuration;
        xf.m_2.e(tvDuration, "tvDuration");
        tvDuration.setVisibility(!kotlin.text.v_2.a0(item.getDisplayDuration()) ? View.VISIBLE : View.GONE);
        binding.tvPopularityValue.setText(formatCount(item.getPopularity()));
        binding.tvGiftValue.setText(formatCount(item.getGiftNum()));
        binding.tvGiftLabel.setText(item.getGiftLabel());
        binding.tvPraiseValue.setText(formatCount(item.getPraiseNum()));
        binding.tvCommentValue.setText(formatCount(item.getCommentNum()));
        binding.tvShareValue.setText(formatCount(item.getShareNum()));
        View viewDivider = binding.viewDivider;
        xf.m_2.e(viewDivider, "viewDivider");
        // Only the last row hides its divider; a row bound as last keeps that state until it is
        // rebound after more items are added.
        viewDivider.setVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(view -> bindCard$lambda$5(this, item, view));
    }

    public static final void bindCard$lambda$5(LiveDataAdapter this$0, CreatorLiveListBean item, View it) {
        xf.m_2.f(this$0, "this$0");
        xf.m_2.f(item, "$item");
        this$0.onItemClick.invoke(item);
    }

    // Counts of 10000 and more are shown in units of 万 with one decimal, a trailing ".0" dropped.
    public final String formatCount(int value) {
        String fmt;
        int numericValue = dg.m_2.d(value, 0);
        // The cut-off is inclusive: exactly 10000 shows as 1万, while 9999 stays 9999.
        if (numericValue >= 10000) {
            h0_2 stringCompanion = h0_2.a;
            // Locale.CHINA pins the decimal point to "." so the ".0万" replacement below matches;
            // 12345 gives 1.2万 and 99999 rounds to 10.0万.
            fmt = String.format(Locale.CHINA, "%.1f万", Arrays.copyOf(new Object[]{Float.valueOf(((float) numericValue) / 10000.0f)}, 1));
            xf.m_2.e(fmt, "format(...)");
            // Only a trailing ".0万" is dropped: 20000 becomes 2万 while 15000 stays 1.5万.
            fmt = kotlin.text.u_2.C(fmt, ".0万", "万", false, 4, null);
        } else {
            fmt = String.valueOf(numericValue);
        }
        return fmt;
    }
}
