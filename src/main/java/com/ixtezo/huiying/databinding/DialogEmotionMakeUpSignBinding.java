/*
 * Holds typed references to the views of the make-up sign dialog layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by ID. It either returns a
 * new binding with all eight children plus the root, or throws a NullPointerException naming the
 * first ID it could not find. Nothing is cached, and each call builds a new binding object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLConstraintLayout;

public final class DialogEmotionMakeUpSignBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivSubtitleCoin;
    @NonNull
    public final BLConstraintLayout layoutPanel;
    @NonNull
    public final LinearLayout layoutSubtitle;
    /**
     * Filled from R.id.rv_moods.
     */
    @NonNull
    public final RecyclerView rvMood;
    @NonNull
    public final AppCompatTextView tvSubtitlePrefix;
    /**
     * Filled from R.id.tv_subtitle_score, so the field name and the ID differ.
     */
    @NonNull
    public final AppCompatTextView tvScore;

    public DialogEmotionMakeUpSignBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBadge, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivSubtitleCoin, @NonNull BLConstraintLayout layoutPanel,
            @NonNull LinearLayout layoutSubtitle, @NonNull RecyclerView rvMood,
            @NonNull AppCompatTextView tvSubtitlePrefix, @NonNull AppCompatTextView tvScore) {
        this.rootView = rootView;
        this.ivBadge = ivBadge;
        this.ivClose = ivClose;
        this.ivSubtitleCoin = ivSubtitleCoin;
        this.layoutPanel = layoutPanel;
        this.layoutSubtitle = layoutSubtitle;
        this.rvMood = rvMood;
        this.tvSubtitlePrefix = tvSubtitlePrefix;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container until it
     * is added to one.
     */
    @NonNull
    public static DialogEmotionMakeUpSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmotionMakeUpSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout parameters are generated from it.
        // Attaching is left to the explicit addView below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_emotion_make_up_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmotionMakeUpSignBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup fails and breaks out of the labeled block,
        // id still names the missing view.
        int id;
        missingId: {
            id = R.id.iv_badge;
            // Lookups run in a fixed order and stop at the first missing view. Example: if both
            // iv_close and rv_moods are absent, the exception names only iv_close.
            AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_subtitle_coin;
            AppCompatImageView ivSubtitleCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivSubtitleCoin == null) {
                break missingId;
            }

            id = R.id.layout_panel;
            BLConstraintLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanel == null) {
                break missingId;
            }

            id = R.id.layout_subtitle;
            LinearLayout layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubtitle == null) {
                break missingId;
            }

            id = R.id.rv_moods;
            RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
            if (rvMood == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_prefix;
            AppCompatTextView tvSubtitlePrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitlePrefix == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_score;
            AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other view type fails with
            // a ClassCastException.
            return new DialogEmotionMakeUpSignBinding((ConstraintLayout) rootView, ivBadge, ivClose,
                    ivSubtitleCoin, layoutPanel, layoutSubtitle, rvMood, tvSubtitlePrefix,
                    tvScore);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
