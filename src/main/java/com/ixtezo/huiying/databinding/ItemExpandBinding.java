/*
 * Wraps the single-text expand item inflated from item_expand, exposing its FrameLayout root and
 * the tvExpand text. inflate builds the view, and bind finds the one child, throwing if it is
 * missing.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 展开入口 Item 布局 Binding。
 *
 * 布局文件：item_expand.xml
 * 展示内容：
 * - 展开文字（tvExpand）
 */
public final class ItemExpandBinding implements ViewBinding {
    /**
     * Root view cast from the argument to bind; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvExpand;

    public ItemExpandBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvExpand) {
        this.rootView = rootView;
        this.tvExpand = tvExpand;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpandBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Detached inflation so the item itself is returned; attaching below requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandBinding bind(@NonNull View rootView) {
        int id = R.id.tv_expand;
        // With only one lookup, a break always means tv_expand was not found.
        missingId: {
            AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ItemExpandBinding((FrameLayout) rootView, tvExpand);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
