/*
 * Binds rows of creator live-session statistics: a cover image, optional text fields, five
 * counters and a divider. createBinding inflates the row layout unattached, and bindItem fills
 * every view for the given position, formats counters through formatCount and installs a click
 * listener that passes the bound item to the constructor callback. Each view is set on every bind,
 * so a recycled row never keeps values or visibility from the item it showed before.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class LiveDataAdapter extends BaseAdapter<CreatorLiveListBean, ItemCreatorLiveDataBinding> {
    /**
     * Called with the bound live item when its card is tapped; the returned Unit is ignored.
     */
    public final Function1<CreatorLiveListBean, Unit> onItemClick;

    public LiveDataAdapter(Function1<CreatorLiveListBean, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public ItemCreatorLiveDataBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCreatorLiveDataBinding inflate = ItemCreatorLiveDataBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void bindItem(ItemCreatorLiveDataBinding binding, final CreatorLiveListBean item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // The same placeholder serves both as the loadRounded fallback and as the image shown when
        // the cover URL is null or blank.
        int placeholder = R.mipmap.mine_exchange_bg;
        String coverUrl = item.getCoverUrl();
        // Null, empty and whitespace-only URLs all take the placeholder branch, so no load is
        // started for them.
        if(coverUrl != null && !StringsKt.isBlank(coverUrl)){
            ShapeableImageView ivCover = binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
            ImageViewKt.loadRounded(ivCover, item.getCoverUrl(), placeholder);
        }else{
            ShapeableImageView ivCover = binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
            // Without a URL the view is reset and the placeholder set directly instead of going
            // through loadRounded.
            ImageViewKt.resetImage(ivCover);
            binding.ivCover.setImageResource(placeholder);
        }
        binding.tvTitle.setText(item.getDisplayTitle());
        View tvTitle = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // Each optional text view is GONE when its display text is blank, so missing fields take
        // no space; the same rule repeats for category, time and duration.
        tvTitle.setVisibility(!StringsKt.isBlank(item.getDisplayTitle()) ? View.VISIBLE : View.GONE);
        binding.tvCategory.setText(item.getDisplayCategory());
        View tvCategory = binding.tvCategory;
        Intrinsics.checkNotNullExpressionValue(tvCategory, "tvCategory");
        tvCategory.setVisibility(!StringsKt.isBlank(item.getDisplayCategory()) ? View.VISIBLE : View.GONE);
        binding.tvTime.setText(item.getDisplayTime());
        View tvTime = binding.tvTime;
        Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
        tvTime.setVisibility(!StringsKt.isBlank(item.getDisplayTime()) ? View.VISIBLE : View.GONE);
        binding.tvDuration.setText(item.getDisplayDuration());
        View tvDuration = binding.tvDuration;
        Intrinsics.checkNotNullExpressionValue(tvDuration, "tvDuration");
        tvDuration.setVisibility(!StringsKt.isBlank(item.getDisplayDuration()) ? View.VISIBLE : View.GONE);
        // All four counters go through formatCount, so large and negative values are shown the
        // same way; the gift label is shown verbatim.
        binding.tvPopularityValue.setText(formatCount(item.getPopularity()));
        binding.tvGiftValue.setText(formatCount(item.getGiftNum()));
        binding.tvGiftLabel.setText(item.getGiftLabel());
        binding.tvPraiseValue.setText(formatCount(item.getPraiseNum()));
        binding.tvCommentValue.setText(formatCount(item.getCommentNum()));
        binding.tvShareValue.setText(formatCount(item.getShareNum()));
        View viewDivider = binding.viewDivider;
        Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider");
        // Only the row at the last adapter position hides its divider; e.g. with 3 items, position
        // 2 hides it and positions 0 and 1 show it.
        viewDivider.setVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
        // Each bind replaces the root listener, so a recycled row reports the item it currently
        // shows.
        binding.getRoot().setOnClickListener(view -> onCardClick(this, item, view));
    }

    /**
     * Card-click target: passes the item captured at bind time to onItemClick.
     */
    public static final void onCardClick(LiveDataAdapter this$0, CreatorLiveListBean item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.onItemClick.invoke(item);
    }

    // Counts of 10000 and more are shown in units of 万 with one decimal, a trailing ".0" dropped.
    public final String formatCount(int value) {
        String fmt;
        // Negative counts are clamped to 0, so -5 shows as "0".
        int numericValue = RangesKt.coerceAtLeast(value, 0);
        if (numericValue >= 10000) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Dividing by 10000 and formatting with one decimal rounds: 12345 gives "1.2万" and
            // 99999 gives "10.0万"; Locale.CHINA fixes '.' as the decimal mark, which the next
            // replace relies on.
            fmt = String.format(Locale.CHINA, "%.1f万", Arrays.copyOf(new Object[]{Float.valueOf(((float) numericValue) / 10000.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(fmt, "format(...)");
            // Drops a zero decimal: 10000 gives "1.0万" then "1万", and 99999 ends as "10万"; 15000
            // stays "1.5万".
            fmt = StringsKt.replace(fmt, ".0万", "万", false);
        } else {
            fmt = String.valueOf(numericValue);
        }
        return fmt;
    }
}
