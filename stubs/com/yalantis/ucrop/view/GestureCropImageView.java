// Stand-in for uCrop's GestureCropImageView (com.yalantis.ucrop.view): the image under the crop
// rectangle, moved and pinch-scaled by the fingers and kept covering the rectangle; it crops
// the image to exactly that rectangle and writes the result to the output uri.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {
    private final RectF cropRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private CropBoundsChangeListener cropBoundsChangeListener;
    private float targetAspectRatio;
    private float maxScaleMultiplier = 10f;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    private long wrapAnimDuration;
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;
    private boolean gestureEnabled = true;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float max = minCoverScale() * maxScaleMultiplier;
                float factor = detector.getScaleFactor();
                if (max > 0 && getCurrentScale() * factor > max) factor = max / getCurrentScale();
                postScale(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                postTranslate(-dx, -dy);
                return true;
            }
        });
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public boolean isGestureEnabled() {
        return gestureEnabled;
    }

    public void setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
    }

    public void setMaxScaleMultiplier(float multiplier) {
        maxScaleMultiplier = multiplier;
    }

    /** The crop result is scaled down to at most this width. */
    public void setMaxResultImageSizeX(int size) {
        maxResultImageSizeX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        maxResultImageSizeY = size;
    }

    public void setImageToWrapCropBoundsAnimDuration(long duration) {
        wrapAnimDuration = duration;
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** Width / height of the wanted crop; 0 takes the image's own ratio once it is loaded. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio == 0 && bitmap != null ? (float) bitmap.getWidth() / bitmap.getHeight() : ratio;
        if (targetAspectRatio > 0 && cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        setImageToWrapCropBounds();
    }

    @Override
    protected void onImageLaidOut() {
        if (targetAspectRatio == 0) setTargetAspectRatio(0);
        super.onImageLaidOut();
        setImageToWrapCropBounds();
    }

    private RectF imageRect() {
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        currentImageMatrix.mapRect(r);
        return r;
    }

    private float minCoverScale() {
        if (bitmap == null || cropRect.isEmpty()) return 0;
        RectF img = imageRect();
        return getCurrentScale() * Math.max(cropRect.width() / img.width(), cropRect.height() / img.height());
    }

    /** Scales and moves the image as little as needed for it to cover the whole crop rectangle. */
    public void setImageToWrapCropBounds() {
        if (bitmap == null || cropRect.isEmpty()) return;
        RectF img = imageRect();
        float scale = Math.max(cropRect.width() / img.width(), cropRect.height() / img.height());
        if (scale > 1f) {
            postScale(scale, cropRect.centerX(), cropRect.centerY());
            img = imageRect();
        }
        float dx = img.left > cropRect.left ? cropRect.left - img.left
                : img.right < cropRect.right ? cropRect.right - img.right : 0;
        float dy = img.top > cropRect.top ? cropRect.top - img.top
                : img.bottom < cropRect.bottom ? cropRect.bottom - img.bottom : 0;
        postTranslate(dx, dy);
    }

    /** Turns the image about the crop rectangle's centre. */
    public void postRotate(float deltaAngle) {
        RectF around = cropRect.isEmpty() ? new RectF(0, 0, getWidth(), getHeight()) : cropRect;
        postRotate(deltaAngle, around.centerX(), around.centerY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled || bitmap == null) return super.onTouchEvent(event);
        if (scaleEnabled) scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) setImageToWrapCropBounds();
        return true;
    }

    /** Cuts the image to the crop rectangle (as shown), writes it to the output uri, reports on the main thread. */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        if (bitmap == null || cropRect.isEmpty()) {
            callback.onCropFailure(new IllegalStateException("no image or crop area"));
            return;
        }
        setImageToWrapCropBounds();
        final Matrix matrix = new Matrix(currentImageMatrix);
        final RectF crop = new RectF(cropRect);
        final float scale = getCurrentScale();
        final Bitmap source = bitmap;
        final Uri output = getImageOutputUri();
        new Thread(() -> {
            try {
                int width = Math.max(1, Math.round(crop.width() / scale));
                int height = Math.max(1, Math.round(crop.height() / scale));
                float down = 1f;
                if (maxResultImageSizeX > 0) down = Math.min(down, (float) maxResultImageSizeX / width);
                if (maxResultImageSizeY > 0) down = Math.min(down, (float) maxResultImageSizeY / height);
                width = Math.max(1, Math.round(width * down));
                height = Math.max(1, Math.round(height * down));
                Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Matrix toOut = new Matrix(matrix);
                toOut.postTranslate(-crop.left, -crop.top);
                toOut.postScale(width / crop.width(), height / crop.height());
                new Canvas(out).drawBitmap(source, toOut, new Paint(Paint.FILTER_BITMAP_FLAG));
                try (OutputStream stream = open(output)) {
                    out.compress(format, quality, stream);
                }
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                float[] corner = {crop.left, crop.top};
                inverse.mapPoints(corner);
                final int w = width, h = height;
                mainHandler.post(() -> callback.onBitmapCropped(output, Math.round(corner[0]), Math.round(corner[1]), w, h));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onCropFailure(e));
            }
        }).start();
    }

    private OutputStream open(Uri uri) throws IOException {
        if (uri == null) throw new IOException("no output uri");
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            return new FileOutputStream(file);
        }
        OutputStream stream = getContext().getContentResolver().openOutputStream(uri);
        if (stream == null) throw new IOException("cannot write " + uri);
        return stream;
    }
}
