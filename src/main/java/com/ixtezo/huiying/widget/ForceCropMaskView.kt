/*
 * Dims everything outside a crop rectangle and draws a three-by-three guide grid inside it.
 * setCropRect copies the rectangle and invalidates the view. onDraw draws nothing until a
 * non-empty rectangle has been set.
 */
package com.ixtezo.huiying.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class ForceCropMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x99000000.toInt()
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xB3FFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.5f,
            resources.displayMetrics,
        )
    }
    private val maskPath = Path()
    private val cropRect = RectF()

    override fun onDraw(canvas: Canvas) {
        if (cropRect.isEmpty) return
        maskPath.reset()
        // Under EVEN_ODD the crop area is covered by both rectangles and is left unfilled, so only
        // the region around it is shaded.
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addRect(cropRect, Path.Direction.CW)
        canvas.drawPath(maskPath, maskPaint)

        // Two lines each way, at one third and two thirds; a 300px-wide rect at left 0 gets
        // vertical lines at x 100 and x 200.
        val stepX = cropRect.width() / 3f
        val stepY = cropRect.height() / 3f
        repeat(2) { index ->
            val x = cropRect.left + stepX * (index + 1)
            val y = cropRect.top + stepY * (index + 1)
            canvas.drawLine(x, cropRect.top, x, cropRect.bottom, borderPaint)
            canvas.drawLine(cropRect.left, y, cropRect.right, y, borderPaint)
        }
    }

    /**
     * Empty or unchanged rectangles are ignored, so repeated calls cause no redraw. The values are
     * copied, so later edits to the caller's RectF have no effect until it is passed in again.
     */
    fun setCropRect(rect: RectF) {
        if (rect.isEmpty) return
        if (cropRect == rect) return
        cropRect.set(rect)
        invalidate()
    }
}
