/*
 * Gives typed access to the views of one make-up mood option inflated from
 * item_emotion_make_up_mood: the mood icon, the selected-background image, the inner card layout
 * and the name text. The inflate overloads create the tree and delegate to bind. bind finds the
 * four children below the root in a fixed order and builds the binding from them. Fields are
 * assigned once in the constructor and read directly by callers, and a missing child ends bind
 * with an exception instead of a partial object.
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
 * 补卡心情 Item 布局 Binding。
 *
 * 布局文件：item_emotion_make_up_mood.xml
 * 展示内容：
 * - 补卡时可选择的心情项（图标 + 名称）
 * - 选中背景高亮图（ivSelectedBg）
 */
public final class ItemEmotionMakeUpMoodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivMood;

    @NonNull
    public final AppCompatImageView ivSelectedBg;

    /**
     * Distinct from rootView: it is found by the layout_card id below the root, not taken from the
     * root itself.
     */
    @NonNull
    public final LinearLayout layoutCard;

    @NonNull
    public final AppCompatTextView tvName;

    public ItemEmotionMakeUpMoodBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView ivMood,
                                        @NonNull AppCompatImageView ivSelectedBg,
                                        @NonNull LinearLayout layoutCard,
                                        @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivMood = ivMood;
        this.ivSelectedBg = ivSelectedBg;
        this.layoutCard = layoutCard;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmotionMakeUpMoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmotionMakeUpMoodBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated detached so the returned view is the item root; attaching, if asked, happens on
        // the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_emotion_make_up_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmotionMakeUpMoodBinding bind(@NonNull View rootView) {
        int id = R.id.iv_mood;
        // Lookups run in field order, and the first one that returns null decides which id the
        // exception reports.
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

            id = R.id.layout_card;
            // The generic return is cast to LinearLayout, so a layout_card of another view type
            // fails here with ClassCastException.
            LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemEmotionMakeUpMoodBinding((LinearLayout) rootView, ivMood, ivSelectedBg, layoutCard, tvName);
        }
        // Only reached via break; id still holds the failing lookup's id, which getResourceName
        // turns into its name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
