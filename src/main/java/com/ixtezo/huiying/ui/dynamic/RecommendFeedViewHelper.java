/*
 * Resets the optional parts of a recommend feed item and sizes its bottom anchor.
 * updateBottomAnchor hides the optional views first, so a caller that needs any of them shown must
 * show them after calling it.
 */
package com.ixtezo.huiying.ui.dynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.databinding.ItemRecommendFeedBinding;

import app.richtext.ViewGroupExtKt;

import org.jetbrains.annotations.NotNull;

public final class RecommendFeedViewHelper {
    @NotNull
    public static final RecommendFeedViewHelper instance = new RecommendFeedViewHelper();

    public final void updateBottomAnchor(@NotNull ItemRecommendFeedBinding itemRecommendFeedBinding, boolean showAnchor) {
        hideOptionalViews(itemRecommendFeedBinding);
        View bottomAnchor = itemRecommendFeedBinding.parentBottomAnchor;

        int anchorHeight;
        if (showAnchor) {
            // Anchor height is the dp_84 dimension when shown and 0 otherwise.
            anchorHeight = bottomAnchor.getResources().getDimensionPixelSize(R.dimen.dp_84);
        } else {
            anchorHeight = 0;
        }

        ViewGroup.LayoutParams layoutParams = bottomAnchor.getLayoutParams();

        // Without layout params there is nothing to resize, so the anchor is left as it is.
        if (layoutParams == null) {
            return;
        }
        // Params are reassigned only on a change, which avoids a new layout pass on each rebind at
        // the same height.
        if (layoutParams.height != anchorHeight) {
            layoutParams.height = anchorHeight;
            bottomAnchor.setLayoutParams(layoutParams);
        }
    }

    /**
     * Collapses the detail text, expand label, action rail, author container and search hint
     * through setGone.
     */
    public final void hideOptionalViews(@NotNull ItemRecommendFeedBinding itemRecommendFeedBinding) {
        AppCompatTextView detailText = itemRecommendFeedBinding.tvDetailText;
        ViewGroupExtKt.setGone(detailText);
        AppCompatTextView expandText = itemRecommendFeedBinding.tvExpand;
        ViewGroupExtKt.setGone(expandText);
        LinearLayout actionRail = itemRecommendFeedBinding.actionRail;
        ViewGroupExtKt.setGone(actionRail);
        FrameLayout author = itemRecommendFeedBinding.authorContainer;
        ViewGroupExtKt.setGone(author);
        FrameLayout searchHint = itemRecommendFeedBinding.searchHintLayout;
        ViewGroupExtKt.setGone(searchHint);
    }
}
