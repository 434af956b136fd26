// Stand-in for the face/OCR SDK's image helpers: cuts the ID-card frame out of a photo and scales
// the cut down for upload.
package image;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** Cuts out the part of the bitmap that rect gives as fractions (0..1) of its width and height. */
    public static Bitmap crop(Bitmap bitmap, RectF rect) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = clamp(Math.round(rect.left * width), 0, width - 1);
        int top = clamp(Math.round(rect.top * height), 0, height - 1);
        int right = clamp(Math.round(rect.right * width), left + 1, width);
        int bottom = clamp(Math.round(rect.bottom * height), top + 1, height);
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** Scales the bitmap down so that its longer side is at most maxSide; a smaller one is kept. */
    public static Bitmap resize(Bitmap bitmap, int maxSide) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSide) {
            return bitmap;
        }
        float scale = maxSide / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
