// Stand-in for uCrop's TransformImageView (com.yalantis.ucrop.view): loads the source image
// (through the app's UCropImageEngine when asked, else by decoding the uri), shows it through a
// matrix that can be moved, scaled and turned, and tells its listener how loading went.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.yalantis.ucrop.UCrop;

import java.io.IOException;
import java.io.InputStream;

public class TransformImageView extends AppCompatImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix currentImageMatrix = new Matrix();
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected TransformImageListener transformImageListener;
    protected Bitmap bitmap;
    private Uri imageInputUri;
    private Uri imageOutputUri;
    private boolean laidOutPending;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    public Uri getImageInputUri() {
        return imageInputUri;
    }

    public Uri getImageOutputUri() {
        return imageOutputUri;
    }

    /** Loads the image; the third argument routes loading through the app's UCropImageEngine. */
    public void setImageUri(Uri imageUri, Uri outputUri, boolean useImageEngine) {
        imageInputUri = imageUri;
        imageOutputUri = outputUri;
        int max = maxBitmapSize();
        if (useImageEngine && UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(getContext(), imageUri, max, max, data -> {
                if (data == null) onLoaded(null, new IOException("image engine returned no bitmap: " + imageUri));
                else onLoaded(data, null);
            });
            return;
        }
        new Thread(() -> {
            try {
                Bitmap decoded = decode(imageUri, max);
                mainHandler.post(() -> onLoaded(decoded, null));
            } catch (Exception e) {
                mainHandler.post(() -> onLoaded(null, e));
            }
        }).start();
    }

    private int maxBitmapSize() {
        int screen = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        return Math.max(2048, screen * 2);
    }

    /**
     * Only halves the sample size and never reads EXIF orientation, unlike uCrop's loader, which
     * also turns the bitmap by the photo's EXIF orientation.
     */
    private Bitmap decode(Uri uri, int max) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (bounds.outWidth / opts.inSampleSize > max || bounds.outHeight / opts.inSampleSize > max) {
            opts.inSampleSize *= 2;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in, null, opts);
            if (decoded == null) throw new IOException("cannot decode image: " + uri);
            return decoded;
        }
    }

    private void onLoaded(Bitmap loaded, Exception error) {
        if (loaded == null) {
            if (transformImageListener != null) transformImageListener.onLoadFailure(error);
            return;
        }
        bitmap = loaded;
        setImageBitmap(loaded);
        if (getWidth() > 0 && getHeight() > 0) onImageLaidOut();
        else laidOutPending = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (laidOutPending && getWidth() > 0) {
            laidOutPending = false;
            onImageLaidOut();
        }
    }

    /** The image is loaded and the view has a size: place the image, then tell the listener. */
    protected void onImageLaidOut() {
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        currentImageMatrix.setScale(scale, scale);
        currentImageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        setImageMatrix(currentImageMatrix);
        if (transformImageListener != null) transformImageListener.onLoadComplete();
    }

    /** The matrix set becomes the current one, so a crop draws through it. */
    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        currentImageMatrix.set(matrix);
    }

    public float getCurrentScale() {
        float[] v = new float[9];
        currentImageMatrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        float[] v = new float[9];
        currentImageMatrix.getValues(v);
        return (float) -Math.toDegrees(Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X]));
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX == 0 && deltaY == 0) return;
        currentImageMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(currentImageMatrix);
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale == 0) return;
        currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
        setImageMatrix(currentImageMatrix);
        if (transformImageListener != null) transformImageListener.onScale(getCurrentScale());
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle == 0) return;
        currentImageMatrix.postRotate(deltaAngle, px, py);
        setImageMatrix(currentImageMatrix);
        if (transformImageListener != null) transformImageListener.onRotate(getCurrentAngle());
    }
}
