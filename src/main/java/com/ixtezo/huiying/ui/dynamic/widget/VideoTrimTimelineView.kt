/*
 * Draws a horizontal track with a highlighted kept range between two handles, and turns horizontal
 * drags into a start and end time in milliseconds. Setting durationMs resets the range to the
 * whole clip. xOf and msOf map between a time and an x coordinate inside the handle margins.
 * onDraw uses xOf to paint, and onTouchEvent uses both to pick and move the nearer handle before
 * reporting the clamped range to listener.
 */
package com.ixtezo.huiying.ui.dynamic.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The video's time line with two handles marking the kept part; dragging a handle reports the
 * range. The kept part is at least minRangeMs long.
 */
class VideoTrimTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    fun interface OnRangeChangeListener {
        fun onRangeChanged(startMs: Long, endMs: Long)
    }

    /**
     * Negative values become 0, and the range is reset to cover the whole duration before the view
     * redraws.
     */
    var durationMs: Long = 0L
        set(value) {
            field = value.coerceAtLeast(0L)
            startMs = 0L
            endMs = field
            invalidate()
        }
    var startMs: Long = 0L
        private set
    var endMs: Long = 0L
        private set
    var minRangeMs: Long = 1000L
    var listener: OnRangeChangeListener? = null

    private val handleWidth = 12 * resources.displayMetrics.density
    private val trackPaint = Paint().apply { color = Color.parseColor("#33FFFFFF") }
    private val rangePaint = Paint().apply { color = Color.parseColor("#66B463DF") }
    private val handlePaint = Paint().apply { color = Color.parseColor("#B463DF") }
    /**
     * 0 while no handle is held, 1 while the start handle follows the finger, 2 while the end
     * handle does.
     */
    private var dragging = 0

    /**
     * Time maps linearly onto the track between the two handle margins; with 500 px between the
     * margins and a 1000 ms duration, 250 ms lands at handleWidth + 125.
     */
    private fun xOf(ms: Long): Float =
        if (durationMs <= 0) handleWidth else handleWidth + (width - 2 * handleWidth) * ms / durationMs.toFloat()

    /**
     * Inverse of xOf, clamped to the track: an x left of the inner margin gives 0 and one right of
     * it gives durationMs, while a view too narrow to have a track gives 0.
     */
    private fun msOf(x: Float): Long =
        if (width <= 2 * handleWidth) 0L
        else (((x - handleWidth) / (width - 2 * handleWidth)).coerceIn(0f, 1f) * durationMs).toLong()

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        canvas.drawRect(handleWidth, 0f, width - handleWidth, h, trackPaint)
        val left = xOf(startMs)
        val right = xOf(endMs)
        canvas.drawRect(left, 0f, right, h, rangePaint)
        // The start handle sits left of its time and the end handle right of its time, so neither
        // covers the kept range.
        canvas.drawRect(left - handleWidth, 0f, left, h, handlePaint)
        canvas.drawRect(right, 0f, right + handleWidth, h, handlePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (durationMs <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer handle follows the finger.
                dragging = if (Math.abs(event.x - xOf(startMs)) <= Math.abs(event.x - xOf(endMs))) 1 else 2
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val ms = msOf(event.x)
                // Capping the minimum at the duration keeps the bounds below consistent for a clip
                // shorter than minRangeMs; a 600 ms clip with minRangeMs 1000 uses 600.
                val minRange = minRangeMs.coerceAtMost(durationMs)
                // Start stays at least minRange before end and not below 0, and end stays at least
                // minRange after start and not past durationMs; with end at 8000 and minRange
                // 1000, a finger at 9000 ms puts start at 7000.
                if (dragging == 1) startMs = ms.coerceAtMost(endMs - minRange).coerceAtLeast(0L)
                if (dragging == 2) endMs = ms.coerceAtLeast(startMs + minRange).coerceAtMost(durationMs)
                invalidate()
                // The listener hears every move, even when clamping left the value unchanged.
                listener?.onRangeChanged(startMs, endMs)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = 0
        }
        return true
    }
}
