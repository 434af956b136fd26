/*
 * Provides typed references into one friend row from item_friend: the shaped avatar, nickname and
 * signature texts. inflate creates the tree, and bind looks up the three children below the
 * ConstraintLayout root before the constructor stores them. Bindings are immutable and
 * independent, and bind throws instead of returning one with a missing view.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 好友列表 Item 布局 Binding。
 *
 * 布局文件：item_friend.xml
 * 展示内容：
 * - 头像（ivAvatar）
 * - 昵称（tvNickname）
 * - 签名（tvSignature）
 */
public final class ItemFriendBinding implements ViewBinding {
    /**
     * The row root after bind's ConstraintLayout cast, returned as-is by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Material ShapeableImageView; bind expects the view at iv_avatar to be of this type.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvSignature;

    public ItemFriendBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ShapeableImageView ivAvatar,
                             @NonNull AppCompatTextView tvNickname,
                             @NonNull AppCompatTextView tvSignature) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvSignature = tvSignature;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the row detached, with no container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // false keeps the row as the return value; a parent, when passed, only affects layout
        // params, and attaching below needs it non-null.
        View root = inflater.inflate(R.layout.item_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendBinding bind(@NonNull View rootView) {
        int id = R.id.iv_avatar;
        // id tracks the current lookup so that the message names the first missing view, in the
        // order iv_avatar, tv_nickname, tv_signature.
        missingId: {
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout or this cast fails.
            return new ItemFriendBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, tvSignature);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
