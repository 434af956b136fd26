/*
 * Moves a tab indicator between two tabs with sine easing, using a different curve for each edge
 * so the indicator stretches during the move and settles at the target width. Both tabs' indicator
 * bounds are computed again on each update, and only the drawable's left and right edges change;
 * top and bottom are kept.
 */
package pelrovan;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.animation.AnimationUtils;

/**
 * An ease based {@link TabIndicatorInterpolator}.
 * <p>
 * This implementation uses an easing algorithm to interpolate its animation.
 */
public class EaseTabTransform extends TabIndicatorInterpolator {

    @Override
    public void updateIndicatorForOffset(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float progress,
            Drawable indicator) {
        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);

        float easeLeft;
        float easeRight;
        // Moving right, the left edge starts slowly and the right edge leads; moving left, the
        // roles swap. At progress 0.5, ease-in gives about 0.29 and ease-out about 0.71.
        if (startBounds.left < endBounds.left) {
            easeLeft = easeInSine(progress);
            easeRight = easeOutSine(progress);
        } else {
            easeRight = easeInSine(progress);
            easeLeft = easeOutSine(progress);
        }

        indicator.setBounds(
                AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, easeLeft),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, easeRight),
                indicator.getBounds().bottom);
    }

    public static float easeInSine(float progress) {
        return (float) (1 - Math.cos(progress * Math.PI / 2));
    }

    public static float easeOutSine(float progress) {
        return (float) Math.sin(progress * Math.PI / 2);
    }
}
