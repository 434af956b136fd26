/*
 * Binds the sign success dialog layout, whose root is a FrameLayout with one required mood image.
 * bind finds that image by ID and returns a new binding. If the image is absent, it throws a
 * NullPointerException naming its ID.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class DialogEmotionSignSuccessBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView ivMood;

    public DialogEmotionSignSuccessBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivMood) {
        this.rootView = rootView;
        this.ivMood = ivMood;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmotionSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmotionSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_emotion_sign_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmotionSignSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure here always reports iv_mood.
            id = R.id.iv_mood;
            AppCompatImageView ivMood = ViewBindings.findChildViewById(rootView, id);
            if (ivMood == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or the cast throws a ClassCastException.
            return new DialogEmotionSignSuccessBinding((FrameLayout) rootView, ivMood);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
