// Stand-in for uCrop's BitmapCropCallback (com.yalantis.ucrop.callback): told where the cropped
// image was written (and its offset and size in the source image), or why cropping failed.
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
