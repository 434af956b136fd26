/*
 * Shows an image either center-cropped or, in matrix mode, scaled so its width fills the padded
 * content width and shifted vertically by half the leftover height. The mode flag set by
 * setPanoramaFillNineSixteen gates updateMatrix, which runs again on size change, on frame
 * assignment and on each new drawable, so the matrix follows the current bounds and image. Drawing
 * is skipped while the current BitmapDrawable holds a recycled bitmap. In draw and onDraw, a
 * RuntimeException whose message mentions a recycled bitmap is swallowed, and any other exception
 * is rethrown.
 */
package com.ixtezo.huiying.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 全景图展示位：要么缩放铺满、居中裁切（见 [setPanoramaFillNineSixteen]）；
 * 要么进入 MATRIX 模式，等比缩放到宽度铺满，高度不足时在纵向居中。
 *
 * 绘制时跳过已回收的 bitmap，并吞掉"画回收 bitmap"抛出的异常。
 */
class SafeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * `true`：`CENTER_CROP`；
     * `false`：矩阵 MATRIX：宽度铺满、高度不足时纵向居中；
     * `null`：尚未设置，不做矩阵调整。
     */
    private var panoramaFillNineSixteen: Boolean? = null

    /**
     * With true, imageMatrix is reset to identity. With false, the matrix is computed at once, but
     * it returns early before layout; onSizeChanged and setFrame compute it again later.
     * adjustViewBounds is turned off so the view's bounds are not resized to the image's aspect
     * ratio.
     */
    fun setPanoramaFillNineSixteen(fill: Boolean) {
        panoramaFillNineSixteen = fill
        adjustViewBounds = false
        when (fill) {
            true -> {
                scaleType = ScaleType.CENTER_CROP
                imageMatrix = Matrix()
            }
            false -> {
                scaleType = ScaleType.MATRIX
                updateMatrix()
            }
        }
        invalidate()
    }

    /** 设置矩阵，等比缩放到 View 宽度，高度不足时纵向居中（仅 MATRIX 且非 CENTER_CROP） */
    fun updateMatrix() {
        // Example: a 1080x600 content area and a 2000x500 image give scale 0.54, a scaled height
        // of 270 and dy = (600 - 270) / 2 = 165. If the scaled height is larger than the view, dy
        // is negative and equal amounts are cropped from the top and bottom.
        if (panoramaFillNineSixteen == false && scaleType == ScaleType.MATRIX) {
            val d = drawable ?: return
            val viewW = width - paddingLeft - paddingRight
            val viewH = height - paddingTop - paddingBottom
            // Before layout the content size is zero, so the matrix is left unchanged.
            if (viewW <= 0 || viewH <= 0) return
            val srcW = d.intrinsicWidth.toFloat()
            val srcH = d.intrinsicHeight.toFloat()
            // Drawables without an intrinsic size (-1, as with color drawables) leave the matrix
            // unchanged.
            if (srcW <= 0 || srcH <= 0) return
            val scale = viewW.toFloat() / srcW
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            val dy = (viewH - srcH * scale) / 2f
            matrix.postTranslate(0f, dy)
            imageMatrix = matrix
        }
    }

    /**
     * Only a BitmapDrawable can report true; every other drawable type, and a null drawable, gives
     * false.
     */
    fun isBitmapRecycled(): Boolean {
        val d = drawable
        return d is BitmapDrawable && d.bitmap?.isRecycled == true
    }

    override fun draw(canvas: Canvas) {
        // Returning here skips the whole view draw, including background and foreground, not just
        // the image.
        if (isBitmapRecycled()) return
        try {
            super.draw(canvas)
        } catch (e: RuntimeException) {
            // A null message, or one without this text, is rethrown unchanged.
            if (e.message?.contains("trying to use a recycled bitmap") != true) throw e
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (isBitmapRecycled()) return
        try {
            super.onDraw(canvas)
        } catch (e: RuntimeException) {
            if (e.message?.contains("trying to use a recycled bitmap") != true) throw e
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    /**
     * Runs after every frame assignment, including ones that keep the same size, where
     * onSizeChanged is not called.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        updateMatrix()
        return changed
    }

    /**
     * Called after super so that drawable already returns the new image, whose intrinsic size sets
     * the scale.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix()
    }

    companion object
}
