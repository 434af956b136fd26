/*
 * Shows a drawable fitted and centred in the view, with pinch zoom, double-tap zoom and dragging
 * on top. baseMatrix holds the fit-and-centre transform, and zoomMatrix holds the user's gestures
 * in view coordinates. applyMatrix composes the two into drawMatrix, which becomes the image
 * matrix. Every touch goes to both detectors, scale tracks the zoom level within 1 to 4, and
 * resetZoom returns to the fitted state whenever the drawable or the view size changes.
 */
package com.ixtezo.huiying.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 大图查看：图片居中完整显示，可双指缩放（1~4 倍）、拖动，双击在原始大小与 2 倍之间切换。
 * 单击、长按分别回调 onImageClick / onImageLongClick。
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var onImageClick: (() -> Unit)? = null
    var onImageLongClick: (() -> Unit)? = null

    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onImageClick?.invoke()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // At scale 2.5 the factor is 1/2.5, so the target is 1 and the image is fitted again;
            // at scale 1 it zooms to 2 around the tap point.
            zoomBy(if (scale > 1f) 1f / scale else 2f, e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onImageLongClick?.invoke()
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // At fit scale a drag returns false and stays unconsumed; dx and dy are the previous
            // minus the current position, so negating them makes the image follow the finger.
            if (scale <= 1f) return false
            zoomMatrix.postTranslate(-dx, -dy)
            applyMatrix()
            return true
        }
    })

    init {
        // Only the MATRIX scale type makes ImageView draw with imageMatrix.
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While the image is zoomed, the parent may not intercept, so drags pan the image; at
        // scale 1 the parent can take swipes.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }

    private fun zoomBy(factor: Float, fx: Float, fy: Float) {
        val target = (scale * factor).coerceIn(1f, 4f)
        // The post-scale is relative: from scale 3 with factor 2, the target is clamped to 4 and
        // the matrix scales by 4/3.
        zoomMatrix.postScale(target / scale, target / scale, fx, fy)
        scale = target
        // Back at scale 1, any panning offset is dropped, so the image is centred again.
        if (scale == 1f) zoomMatrix.reset()
        applyMatrix()
    }

    private fun resetZoom() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // For a 1080x1920 view and a 2000x1000 image, fit is min(0.54, 1.92) = 0.54, so the image
        // is drawn 1080x540 and shifted down by (1920-540)/2 = 690.
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        baseMatrix.setScale(fit, fit)
        baseMatrix.postTranslate((width - d.intrinsicWidth * fit) / 2, (height - d.intrinsicHeight * fit) / 2)
        zoomMatrix.reset()
        scale = 1f
        applyMatrix()
    }

    private fun applyMatrix() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        imageMatrix = drawMatrix
    }
}
