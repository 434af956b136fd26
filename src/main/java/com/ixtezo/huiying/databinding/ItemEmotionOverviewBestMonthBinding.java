/*
 * Provides typed references into the best-month card inflated from
 * item_emotion_overview_best_month: the card background image, the emotion icon, and the month and
 * title texts. inflate builds the tree and calls bind, which looks up the four children below a
 * ConstraintLayout root and passes them to the constructor. The binding keeps no other state; when
 * any child is missing, bind throws and no binding is created.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 情绪概览最佳月份卡片 Item 布局 Binding。
 *
 * 布局文件：item_emotion_overview_best_month.xml
 * 展示内容：
 * - 月份信息（tvMonth/tvTitle）
 * - 情绪图标（ivEmotionIcon）
 * - 卡片背景（ivCardBg）
 */
public final class ItemEmotionOverviewBestMonthBinding implements ViewBinding {
    /**
     * The card root; bind casts the given view to ConstraintLayout, so the layout's top element
     * has to be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCardBg;

    @NonNull
    public final AppCompatImageView ivEmotionIcon;

    @NonNull
    public final AppCompatTextView tvMonth;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemEmotionOverviewBestMonthBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppCompatImageView ivCardBg,
                                               @NonNull AppCompatImageView ivEmotionIcon,
                                               @NonNull AppCompatTextView tvMonth,
                                               @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivCardBg = ivCardBg;
        this.ivEmotionIcon = ivEmotionIcon;
        this.tvMonth = tvMonth;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmotionOverviewBestMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmotionOverviewBestMonthBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // false keeps the inflated card as the return value; the optional parent only lends layout
        // params.
        View root = inflater.inflate(R.layout.item_emotion_overview_best_month, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmotionOverviewBestMonthBinding bind(@NonNull View rootView) {
        int id = R.id.iv_card_bg;
        // The order of lookups sets which id is reported: with both tv_month and tv_title missing,
        // only tv_month appears in the message, since the break happens there first.
        missingId: {
            AppCompatImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg == null) {
                break missingId;
            }

            id = R.id.iv_emotion_icon;
            AppCompatImageView ivEmotionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmotionIcon == null) {
                break missingId;
            }

            id = R.id.tv_month;
            AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all four lookups returned non-null views.
            return new ItemEmotionOverviewBestMonthBinding((ConstraintLayout) rootView, ivCardBg, ivEmotionIcon, tvMonth,
                    tvTitle);
        }
        // getResourceName resolves the last assigned id, which is the one that failed.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
