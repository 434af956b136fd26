// Stand-in for uCrop's CropBoundsChangeListener (com.yalantis.ucrop.callback): told the crop
// aspect ratio the image view wants, so the overlay can take it up.
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
