/*
 * Wraps one calendar-day cell inflated from item_emotion_calendar_day and gives typed access to
 * its mood icon, chip text and day text. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child below that root and hands them all to the constructor.
 * The public final fields never change after that, instances share no state, and bind throws
 * rather than return a binding with a missing view.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 情绪日历单日单元格 Item 布局 Binding。
 *
 * 布局文件：item_emotion_calendar_day.xml
 * 展示内容：
 * - 日期（tvDay）
 * - 心情图标（ivMood）
 * - 心情标签（tvChip）
 */
public final class ItemEmotionCalendarDayBinding implements ViewBinding {
    /**
     * Same object the caller passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivMood;

    @NonNull
    public final AppCompatTextView tvChip;

    @NonNull
    public final AppCompatTextView tvDay;

    public ItemEmotionCalendarDayBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatImageView ivMood,
                                         @NonNull AppCompatTextView tvChip,
                                         @NonNull AppCompatTextView tvDay) {
        this.rootView = rootView;
        this.ivMood = ivMood;
        this.tvChip = tvChip;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmotionCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmotionCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so inflate returns the cell itself rather than the parent; a
        // given parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_emotion_calendar_day, parent, false);
        if (attachToParent) {
            // A true attachToParent therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmotionCalendarDayBinding bind(@NonNull View rootView) {
        int id = R.id.iv_mood;
        // id is reassigned before every lookup, so after a break it holds the id that failed: with
        // iv_mood found but tv_chip absent, the message names tv_chip.
        missingId: {
            AppCompatImageView ivMood = ViewBindings.findChildViewById(rootView, id);
            if (ivMood == null) {
                break missingId;
            }

            id = R.id.tv_chip;
            AppCompatTextView tvChip = ViewBindings.findChildViewById(rootView, id);
            if (tvChip == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a LinearLayout.
            return new ItemEmotionCalendarDayBinding((LinearLayout) rootView, ivMood, tvChip, tvDay);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
