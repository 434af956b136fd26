/*
 * Inflates the xpopup_like_reward layout and binds its FrameLayout root and four children to typed
 * final fields. Two of the children are BLFrameLayout and BLTextView from the background library
 * rather than platform widgets. Both inflate paths run through bind, which checks each child in
 * turn and throws with the first missing id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopupLikeRewardBinding implements ViewBinding {
    public final BLFrameLayout cardPanel;
    public final AppCompatImageView ivLikeReward;
    public final FrameLayout rootView;
    public final BLTextView tvConfirm;
    public final AppCompatTextView tvCount;

    /**
     * Parameter types all differ after the root, so a wrong argument order fails to compile rather
     * than silently swapping fields.
     */
    public XpopupLikeRewardBinding(FrameLayout frameLayout, BLFrameLayout bLFrameLayout, AppCompatImageView appCompatImageView, BLTextView bLTextView, AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.cardPanel = bLFrameLayout;
        this.ivLikeReward = appCompatImageView;
        this.tvConfirm = bLTextView;
        this.tvCount = appCompatTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static XpopupLikeRewardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. Attaching happens afterwards
     * through addView, and only when z is true.
     */
    public static XpopupLikeRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.xpopup_like_reward, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static XpopupLikeRewardBinding bind(View view) {
        // Lookup order is card_panel, iv_like_reward, tv_confirm, tv_count. i follows it, so the
        // error names the first one absent.
        int i = R.id.card_panel;
        BLFrameLayout bLFrameLayout = (BLFrameLayout) ViewBindings.findChildViewById(view, R.id.card_panel);
        if (bLFrameLayout != null) {
            i = R.id.iv_like_reward;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_like_reward);
            if (appCompatImageView != null) {
                i = R.id.tv_confirm;
                // The cast requires the layout to declare tv_confirm as a BLTextView. A plain
                // TextView with that id would throw ClassCastException instead of the missing-view
                // error.
                BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                if (bLTextView != null) {
                    i = R.id.tv_count;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_count);
                    if (appCompatTextView != null) {
                        return new XpopupLikeRewardBinding((FrameLayout) view, bLFrameLayout, appCompatImageView, bLTextView, appCompatTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
