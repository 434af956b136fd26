/*
 * Gives typed access to the views of the sign dialog layout: close and title images, the subtitle
 * row with its coin icon, prefix and score text, the mood list, the calendar and task entry
 * containers, the shortcuts row and the panel. inflate builds the layout and delegates to bind.
 * bind resolves eleven required children by ID, one after another. The first absent child stops
 * the search and is named in a NullPointerException. Otherwise bind returns a new binding that
 * holds all eleven children and the root.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogEmotionSignBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivSubtitleCoin;
    @NonNull
    public final AppCompatImageView ivTitle;
    /**
     * Filled from R.id.layout_calendar_entry.
     */
    @NonNull
    public final FrameLayout layoutCalendar;
    @NonNull
    public final BLConstraintLayout layoutPanel;
    @NonNull
    public final LinearLayout layoutShortcuts;
    @NonNull
    public final LinearLayout layoutSubtitle;
    /**
     * Filled from R.id.layout_task_entry.
     */
    @NonNull
    public final FrameLayout layoutTask;
    /**
     * Filled from R.id.rv_moods.
     */
    @NonNull
    public final RecyclerView rvMood;
    @NonNull
    public final AppCompatTextView tvSubtitlePrefix;
    /**
     * Filled from R.id.tv_subtitle_score.
     */
    @NonNull
    public final AppCompatTextView tvScore;

    public DialogEmotionSignBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSubtitleCoin,
            @NonNull AppCompatImageView ivTitle, @NonNull FrameLayout layoutCalendar,
            @NonNull BLConstraintLayout layoutPanel, @NonNull LinearLayout layoutShortcuts,
            @NonNull LinearLayout layoutSubtitle, @NonNull FrameLayout layoutTask,
            @NonNull RecyclerView rvMood, @NonNull AppCompatTextView tvSubtitlePrefix,
            @NonNull AppCompatTextView tvScore) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSubtitleCoin = ivSubtitleCoin;
        this.ivTitle = ivTitle;
        this.layoutCalendar = layoutCalendar;
        this.layoutPanel = layoutPanel;
        this.layoutShortcuts = layoutShortcuts;
        this.layoutSubtitle = layoutSubtitle;
        this.layoutTask = layoutTask;
        this.rvMood = rvMood;
        this.tvSubtitlePrefix = tvSubtitlePrefix;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmotionSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment, so the root keeps no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmotionSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout parameters. The explicit addView below does
        // the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_emotion_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmotionSignBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so the code after the labeled block always knows
        // which view was missing.
        int id;
        missingId: {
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

            id = R.id.iv_title;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            // Example of the early stop: if layout_calendar_entry is absent, the seven lookups
            // after it never run, and the message names that ID.
            id = R.id.layout_calendar_entry;
            FrameLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalendar == null) {
                break missingId;
            }

            id = R.id.layout_panel;
            BLConstraintLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanel == null) {
                break missingId;
            }

            id = R.id.layout_shortcuts;
            LinearLayout layoutShortcuts = ViewBindings.findChildViewById(rootView, id);
            if (layoutShortcuts == null) {
                break missingId;
            }

            id = R.id.layout_subtitle;
            LinearLayout layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubtitle == null) {
                break missingId;
            }

            id = R.id.layout_task_entry;
            FrameLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
            if (layoutTask == null) {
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

            // The cast requires rootView to be a ConstraintLayout; any other type fails with a
            // ClassCastException.
            return new DialogEmotionSignBinding((ConstraintLayout) rootView, ivClose,
                    ivSubtitleCoin, ivTitle, layoutCalendar, layoutPanel, layoutShortcuts,
                    layoutSubtitle, layoutTask, rvMood, tvSubtitlePrefix, tvScore);
        }
        // getResourceName converts the integer ID into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
