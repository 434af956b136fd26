/*
 * Binds creator activity records into feed rows that show a rounded cover, a title, an optional
 * subtitle and a date span. Tapping the row, its action label or the cover hands the record to the
 * callback given at construction. convert delegates to bindActivityItem, which builds the span
 * with buildTimeRange, and that formats each endpoint with formatDateText. Timestamps go through
 * one month-day formatter, which the lazy field creates from MonthDayFormatFactory on first use
 * and reuses for every later row of this adapter.
 */
package com.ixtezo.huiying.ui.mine.creator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.CreatorActivityBean;
import com.ixtezo.huiying.databinding.ItemCreatorCenterFeedBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CreatorActivityAdapter
        extends BaseAdapter<CreatorActivityBean, ItemCreatorCenterFeedBinding> {

    public final Function1<CreatorActivityBean, Unit> onItemClick;
    /**
     * Not built until getDateFormat first reads it; the same formatter instance then serves all
     * rows.
     */
    public final Lazy dateFormat = LazyKt.lazy(MonthDayFormatFactory.instance);

    public CreatorActivityAdapter(@NonNull Function1<CreatorActivityBean, Unit> onItemClick) {
        super();
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ItemCreatorCenterFeedBinding createBinding(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return ItemCreatorCenterFeedBinding.inflate(inflater, parent, false);
    }

    public final SimpleDateFormat getDateFormat() {
        return (SimpleDateFormat) dateFormat.getValue();
    }

    @Override
    public void convert(ItemCreatorCenterFeedBinding binding, CreatorActivityBean item, int position) {
        bindActivityItem(binding, item, position);
    }

    /**
     * Joins the two formatted endpoints with a hyphen when both exist, otherwise returns whichever
     * one is non-empty, or an empty string so the caller can hide the meta line.
     */
    public final String buildTimeRange(CreatorActivityBean item) {
        String start = formatDateText(item.getStartTime(), item.getStartTimeText());
        String end = formatDateText(item.getEndTime(), item.getEndTimeText());
        if (start.length() > 0 && end.length() > 0) {
            return start + "-" + end;
        }
        if (start.length() > 0) {
            return start;
        }
        if (end.length() > 0) {
            return end;
        }
        return "";
    }

    /**
     * Formats a timestamp in seconds; without one, reduces the raw text's date part to month and day.
     */
    public final String formatDateText(long timestamp, @Nullable String rawText) {
        // The timestamp is in seconds and Date wants milliseconds, hence the factor of 1000; zero
        // or negative values fall back to the text.
        if (timestamp > 0) {
            return getDateFormat().format(new Date(timestamp * 1000));
        }
        String text = rawText != null ? StringsKt.trim((CharSequence) rawText).toString() : "";
        if (StringsKt.isBlank(text)) {
            return "";
        }
        // Keeps only the date before a space or 'T' separator, then needs at least three
        // hyphen-separated parts; a date part split into a year, "07" and "09" gives 7月9日, while
        // fewer parts return the trimmed text unchanged.
        String datePart = StringsKt.substringBefore(text, ' ', text);
        datePart = StringsKt.substringBefore(datePart, 'T', datePart);
        List<String> parts = StringsKt.split(datePart, new String[]{"-"}, false, 0);
        if (parts.size() >= 3) {
            String month = StringsKt.trimStart(parts.get(1), '0');
            // Trimming an all-zero field such as "00" leaves nothing, so the original field is
            // kept instead.
            if (StringsKt.isBlank(month)) month = parts.get(1);
            String day = StringsKt.trimStart(parts.get(2), '0');
            if (StringsKt.isBlank(day)) day = parts.get(2);
            return month + "月" + day + "日";
        }
        return text;
    }

    public void bindActivityItem(@NonNull ItemCreatorCenterFeedBinding binding,
            @NonNull CreatorActivityBean item, int position) {
        ImageViewKt.loadRounded(binding.ivCover, item.getDisplayCoverUrl(), R.mipmap.mine_exchange_bg);
        String title = item.getTitle();
        binding.tvTitle.setText(title == null ? "" : title);
        String subtitle = item.getSubtitle();
        binding.tvSubtitle.setText(subtitle != null ? subtitle : "");
        // Hidden when the subtitle is null or blank, so an empty line takes no space.
        binding.tvSubtitle.setVisibility(subtitle != null && !StringsKt.isBlank(subtitle) ? View.VISIBLE : View.GONE);
        String timeRange = buildTimeRange(item);
        binding.tvMeta.setText(timeRange);
        binding.tvMeta.setVisibility(StringsKt.isBlank(timeRange) ? View.GONE : View.VISIBLE);
        binding.tvAction.setText("查看");
        // Listeners are replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        binding.getRoot().setOnClickListener(v -> onItemClick.invoke(item));
        binding.tvAction.setOnClickListener(v -> onItemClick.invoke(item));
        binding.ivCover.setOnClickListener(v -> onItemClick.invoke(item));
    }
}
