package pelrovan;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.animation.AnimationUtils;

/**
 * A fade tab based interpolator
 * <p>
 * This implementation uses a simple fade in and fade out variations between the adjacent
 * tabs, providing a simple yet elegant way to animate between tabs.
 */
public class FadeTabTransform extends TabIndicatorInterpolator {

    @Override
    public void updateIndicatorForOffset(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float progress,
            Drawable indicator) {
        // The indicator sits under the start tab for the first half and jumps to the end tab at
        // 0.5; exactly 0.5 already picks the end tab.
        View externalTitle = progress < 0.5f ? startTitle : endTitle;
        RectF externalBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, externalTitle);

        // Fades out over the first half and back in over the second, reaching zero at the switch
        // point so the jump is not visible.
        float alpha =
                progress < 0.5f
                        ? AnimationUtils.lerp(1f, 0f, 0f, 0.5f, progress)
                        : AnimationUtils.lerp(0f, 1f, 0.5f, 1f, progress);

        indicator.setBounds(
                (int) externalBounds.left,
                indicator.getBounds().top,
                (int) externalBounds.right,
                indicator.getBounds().bottom);

        // Drawable alpha runs 0 to 255; the cast truncates, so alpha 0.5 gives 127.
        indicator.setAlpha((int) (255 * alpha));
    }
}
