/*
 * Wraps one group header item from item_group, exposing its BLFrameLayout root and title text.
 * inflate builds the view, and bind finds the title below the root, throwing if it is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 分组列表项 Item 布局 Binding。
 *
 * 布局文件：item_group.xml
 * 展示内容：
 * - 分组标题文字（tvTitle）
 */
public final class ItemGroupBinding implements ViewBinding {
    /**
     * Root from the BL background library, cast from the view passed to bind.
     */
    @NonNull
    public final BLFrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemGroupBinding(@NonNull BLFrameLayout rootView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BLFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the item unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Detached inflation keeps the item as the result; when attachToParent is true the parent
        // must be non-null for the next line.
        View root = inflater.inflate(R.layout.item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View rootView) {
        int id = R.id.tv_title;
        // There is only one lookup, so any break reports tv_title.
        missingId: {
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a BLFrameLayout fails this cast.
            return new ItemGroupBinding((BLFrameLayout) rootView, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
