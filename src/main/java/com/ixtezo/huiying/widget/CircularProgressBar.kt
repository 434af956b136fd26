/*
 * Setting progress or progressMax invalidates the view, and onDraw recomputes the ring from the
 * current padding and size on every draw.
 */
package com.ixtezo.huiying.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixtezo.huiying.R

/**
 * 环形进度条：从 12 点方向顺时针绘制 progress / progressMax 的弧
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    // The recorder's ring (RecordVoiceDialog) gives seconds and stops at 60 (AudioController); others set their own.
    var progressMax = 60f
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Four density-independent pixels, shared by the track and the arc.
     */
    private val stroke = resources.displayMetrics.density * 4
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = context.getColor(R.color.theme_line)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = context.getColor(R.color.theme_primary)
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting by half the stroke keeps the ring inside
        // the padding.
        val half = stroke / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // A zero or negative max leaves only the track and avoids dividing by zero.
        if (progressMax <= 0f) return
        // For example, progress 15 of 60 gives 0.25 and a 90° arc, while 75 of 60 is clamped to a
        // full circle.
        val sweep = 360f * (progress / progressMax).coerceIn(0f, 1f)
        // Canvas angle 0 points to 3 o'clock and positive sweeps run clockwise, so -90 starts the
        // arc at 12 o'clock.
        canvas.drawArc(oval, -90f, sweep, false, progressPaint)
    }
}
