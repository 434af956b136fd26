// Stand-in for uCrop's OverlayViewChangeListener (com.yalantis.ucrop.callback): told when the
// overlay's crop rectangle changes.
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);

    void postTranslate(float deltaX, float deltaY);
}
