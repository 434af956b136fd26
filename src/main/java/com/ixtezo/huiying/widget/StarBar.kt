package com.ixtezo.huiying.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.ixtezo.huiying.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 五角星评分条：共 5 颗星，按 setStarMark 的分值（0~5，可为小数）从左到右填充
 */
class StarBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var starMark = 0f
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.theme_line) }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.theme_primary) }
    private val star = Path()

    fun setStarMark(mark: Float) {
        starMark = mark.coerceIn(0f, STAR_COUNT.toFloat())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (resources.displayMetrics.density * 14).toInt()
        val gap = size / 3
        setMeasuredDimension(
            resolveSize(size * STAR_COUNT + gap * (STAR_COUNT - 1) + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(height - paddingTop - paddingBottom, (width - paddingLeft - paddingRight) * 3 / (STAR_COUNT * 4 - 1)).toFloat()
        if (size <= 0f) return
        val step = size * 4 / 3
        for (i in 0 until STAR_COUNT) {
            val left = paddingLeft + i * step
            buildStar(left + size / 2, paddingTop + size / 2, size / 2)
            canvas.drawPath(star, emptyPaint)
            val fill = (starMark - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(left, paddingTop.toFloat(), left + size * fill, paddingTop + size)
                canvas.drawPath(star, fillPaint)
                canvas.restore()
            }
        }
    }

    private fun buildStar(cx: Float, cy: Float, radius: Float) {
        star.reset()
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) radius else radius * 0.45f
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    private companion object {
        const val STAR_COUNT = 5
    }
}
