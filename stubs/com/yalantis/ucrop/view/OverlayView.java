// Stand-in for uCrop's OverlayView (com.yalantis.ucrop.view): the crop rectangle of the target
// aspect ratio, centred in the view, with the area outside dimmed and an optional frame, grid
// and corners; in free-style mode its corners can be dragged. It reports each new rectangle.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public class OverlayView extends View {
    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;

    private final RectF cropViewRect = new RectF();
    private final Paint mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final float touchSlop;
    private OverlayViewChangeListener listener;
    private int freestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private boolean showCropGrid = true;
    private boolean showCropFrame = true;
    private boolean circleDimmedLayer;
    private int dimmedColor = 0x8C000000;
    private float targetAspectRatio;
    private int draggedCorner = -1;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        touchSlop = 24 * dp;
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setStrokeWidth(dp);
        mCropFramePaint.setColor(Color.WHITE);
        mCropFrameCornersPaint.setStyle(Paint.Style.STROKE);
        mCropFrameCornersPaint.setStrokeWidth(3 * dp);
        mCropFrameCornersPaint.setColor(Color.WHITE);
        mCropGridPaint.setStrokeWidth(dp / 2);
        mCropGridPaint.setColor(0x80FFFFFF);
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener listener) {
        this.listener = listener;
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    public void setFreestyleCropMode(int mode) {
        freestyleCropMode = mode;
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        invalidate();
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
        invalidate();
    }

    /** Sets the widest centred rectangle of this width/height ratio and reports it. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (getWidth() > 0) setupCropBounds();
    }

    private void setupCropBounds() {
        if (targetAspectRatio <= 0) return;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cw = w, ch = w / targetAspectRatio;
        if (ch > h) {
            ch = h;
            cw = h * targetAspectRatio;
        }
        float left = getPaddingLeft() + (w - cw) / 2f;
        float top = getPaddingTop() + (h - ch) / 2f;
        cropViewRect.set(left, top, left + cw, top + ch);
        notifyRect();
    }

    private void notifyRect() {
        invalidate();
        if (listener != null) listener.onCropRectUpdated(new RectF(cropViewRect));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || cropViewRect.isEmpty()) setupCropBounds();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (freestyleCropMode != FREESTYLE_CROP_MODE_ENABLE || cropViewRect.isEmpty()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a corner within touchSlop of the finger starts a drag, so a touch inside
                // the rectangle does nothing in this stub; in uCrop, free-style mode also lets
                // such a touch move the whole rectangle.
                draggedCorner = cornerAt(x, y);
                return draggedCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (draggedCorner < 0) return false;
                float min = touchSlop * 2;
                RectF r = cropViewRect;
                if (draggedCorner == 0 || draggedCorner == 3) r.left = Math.max(0, Math.min(x, r.right - min));
                else r.right = Math.min(getWidth(), Math.max(x, r.left + min));
                if (draggedCorner == 0 || draggedCorner == 1) r.top = Math.max(0, Math.min(y, r.bottom - min));
                else r.bottom = Math.min(getHeight(), Math.max(y, r.top + min));
                // This stub reports the rectangle to the listener on every move step, while uCrop
                // reports it once, when the finger lifts.
                notifyRect();
                return true;
            default:
                draggedCorner = -1;
                return false;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int cornerAt(float x, float y) {
        float[][] corners = {{cropViewRect.left, cropViewRect.top}, {cropViewRect.right, cropViewRect.top},
                {cropViewRect.right, cropViewRect.bottom}, {cropViewRect.left, cropViewRect.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchSlop) return i;
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropViewRect.isEmpty()) return;
        canvas.save();
        dimPath.reset();
        if (circleDimmedLayer) {
            dimPath.addCircle(cropViewRect.centerX(), cropViewRect.centerY(),
                    Math.min(cropViewRect.width(), cropViewRect.height()) / 2f, Path.Direction.CW);
        } else {
            dimPath.addRect(cropViewRect, Path.Direction.CW);
        }
        canvas.clipPath(dimPath, Region.Op.DIFFERENCE);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / 3f;
                float y = cropViewRect.top + cropViewRect.height() * i / 3f;
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, mCropGridPaint);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, mCropGridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropViewRect, mCropFramePaint);
        }
        if (freestyleCropMode == FREESTYLE_CROP_MODE_ENABLE) {
            float len = touchSlop;
            RectF r = cropViewRect;
            canvas.drawLine(r.left, r.top, r.left + len, r.top, mCropFrameCornersPaint);
            canvas.drawLine(r.left, r.top, r.left, r.top + len, mCropFrameCornersPaint);
            canvas.drawLine(r.right, r.top, r.right - len, r.top, mCropFrameCornersPaint);
            canvas.drawLine(r.right, r.top, r.right, r.top + len, mCropFrameCornersPaint);
            canvas.drawLine(r.right, r.bottom, r.right - len, r.bottom, mCropFrameCornersPaint);
            canvas.drawLine(r.right, r.bottom, r.right, r.bottom - len, mCropFrameCornersPaint);
            canvas.drawLine(r.left, r.bottom, r.left + len, r.bottom, mCropFrameCornersPaint);
            canvas.drawLine(r.left, r.bottom, r.left, r.bottom - len, mCropFrameCornersPaint);
        }
    }
}
