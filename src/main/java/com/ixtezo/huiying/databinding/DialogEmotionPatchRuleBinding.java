/*
 * Holds typed references to the panel, title, content text and confirm button of the patch rule
 * dialog layout. inflate creates the views and passes the root to bind. bind finds the four
 * required children by ID in a fixed order and throws a NullPointerException on the first one that
 * is missing. On success it returns a new binding around the root.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DialogEmotionPatchRuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BLConstraintLayout layoutPanel;
    @NonNull
    public final BLTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogEmotionPatchRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLConstraintLayout layoutPanel, @NonNull BLTextView tvConfirm,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.layoutPanel = layoutPanel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmotionPatchRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmotionPatchRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens by hand afterwards,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_emotion_patch_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmotionPatchRuleBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the missing view's ID, and the code
        // after the block turns that ID into the exception message. Example: if tv_confirm is
        // absent, tv_content and tv_title are never looked up.
        missingId: {
            id = R.id.layout_panel;
            BLConstraintLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or the cast throws a ClassCastException.
            return new DialogEmotionPatchRuleBinding((ConstraintLayout) rootView, layoutPanel,
                    tvConfirm, tvContent, tvTitle);
        }
        // The resource name, not the raw integer, goes into the message, so the missing view can
        // be read off directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
