/*
 * Maps one recent-day entry from item_emotion_recent_day to typed fields: the mood icon, action
 * text and day text. The inflate methods create the tree and route it through bind, which finds
 * the three children below the LinearLayout root and constructs the binding. Fields are final and
 * set only in the constructor, and a missing child stops bind with an exception.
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
 * 情绪最近记录 Item 布局 Binding。
 *
 * 布局文件：item_emotion_recent_day.xml
 * 展示内容：
 * - 最近某天的情绪记录
 * - 情绪图标（ivMood）
 * - 操作文字（tvAction）
 * - 日期（tvDay）
 */
public final class ItemEmotionRecentDayBinding implements ViewBinding {
    /**
     * Root view given to bind after the LinearLayout cast; getRoot hands back this field.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivMood;

    @NonNull
    public final AppCompatTextView tvAction;

    @NonNull
    public final AppCompatTextView tvDay;

    public ItemEmotionRecentDayBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatImageView ivMood,
                                       @NonNull AppCompatTextView tvAction,
                                       @NonNull AppCompatTextView tvDay) {
        this.rootView = rootView;
        this.ivMood = ivMood;
        this.tvAction = tvAction;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmotionRecentDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing to take layout params from and nothing
        // to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmotionRecentDayBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Detached inflation returns the item root itself; the parent, if any, only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.item_emotion_recent_day, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmotionRecentDayBinding bind(@NonNull View rootView) {
        // Each lookup first overwrites id, so the thrown message names the first missing view in
        // the order iv_mood, tv_action, tv_day.
        int id = R.id.iv_mood;
        missingId: {
            AppCompatImageView ivMood = ViewBindings.findChildViewById(rootView, id);
            if (ivMood == null) {
                break missingId;
            }

            id = R.id.tv_action;
            AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a LinearLayout.
            return new ItemEmotionRecentDayBinding((LinearLayout) rootView, ivMood, tvAction, tvDay);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
