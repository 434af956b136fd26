/*
 * setPercent clamps and stores the value and then invalidates. onDraw measures the label first and
 * sizes the bar to fit the room left of it.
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
 * 心意率：横向进度条，按 setPercent 的百分数（0~100）填充，右端写“xx.x%”
 */
class CreatorWorkHeartRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var percent = 0f
    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.theme_line) }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.theme_primary) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.theme_text_primary)
        textSize = resources.getDimension(R.dimen.sp_13)
        textAlign = Paint.Align.RIGHT
    }
    private val bar = RectF()

    fun setPercent(percent: Float) {
        // Out-of-range input is clamped, so 120 draws as 100.0% and -5 as 0.0%.
        this.percent = percent.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = "${"%.1f".format(percent)}%"
        val textWidth = textPaint.measureText(text)
        // The bar ends before the label plus an 8 dp gap.
        val right = width - paddingRight - textWidth - 8 * density
        val barHeight = 8 * density
        val cy = height / 2f
        // When there is no room for any bar, nothing is drawn, not even the label.
        if (right <= paddingLeft) return
        bar.set(paddingLeft.toFloat(), cy - barHeight / 2, right, cy + barHeight / 2)
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, trackPaint)
        // The fill scales the track length; for example, a track from 0 to 200 px at 25% ends at
        // 50 px.
        bar.right = paddingLeft + (right - paddingLeft) * percent / 100f
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, fillPaint)
        // The label is right-aligned at the inner right edge, and subtracting half of ascent plus
        // descent centres the glyphs on cy.
        canvas.drawText(text, (width - paddingRight).toFloat(), cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
