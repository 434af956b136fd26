/*
 * Binds one selectable mood item from item_emotion_mood to typed fields for its icon,
 * selected-state background and name. inflate creates the views, bind collects the three children
 * from under the root, and the constructor stores them with the root. Each binding is independent
 * and immutable after construction.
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
 * 心情选择项 Item 布局 Binding。
 *
 * 布局文件：item_emotion_mood.xml
 * 展示内容：
 * - 可选心情卡片（图标 + 名称）
 * - 选中态背景高亮（ivSelectedBg）
 */
public final class ItemEmotionMoodBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivMood;

    @NonNull
    public final AppCompatImageView ivSelectedBg;

    @NonNull
    public final AppCompatTextView tvName;

    public ItemEmotionMoodBinding(@NonNull LinearLayout rootView,
                                  @NonNull AppCompatImageView ivMood,
                                  @NonNull AppCompatImageView ivSelectedBg,
                                  @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivMood = ivMood;
        this.ivSelectedBg = ivSelectedBg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmotionMoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is not added to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmotionMoodBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false keeps inflate's return value as the item root; when a parent is given it
        // is used only for layout params.
        View root = inflater.inflate(R.layout.item_emotion_mood, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmotionMoodBinding bind(@NonNull View rootView) {
        int id = R.id.iv_mood;
        // Every break leaves id at the lookup that just failed; if iv_mood and iv_selected_bg
        // exist but tv_name does not, the exception names tv_name.
        missingId: {
            AppCompatImageView ivMood = ViewBindings.findChildViewById(rootView, id);
            if (ivMood == null) {
                break missingId;
            }

            id = R.id.iv_selected_bg;
            AppCompatImageView ivSelectedBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout causes a ClassCastException here.
            return new ItemEmotionMoodBinding((LinearLayout) rootView, ivMood, ivSelectedBg, tvName);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
