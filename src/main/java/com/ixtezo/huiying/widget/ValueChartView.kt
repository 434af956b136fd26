package com.ixtezo.huiying.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixtezo.huiying.R

/**
 * 带横轴标签的数值图的共用部分：每项占相同宽度，底部写标签，数值按最大值等比换算成高度并写在图形上方。
 */
abstract class ValueChartView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    protected class Entry(val label: String, val value: Int)

    private var entries: List<Entry> = emptyList()
    protected val density = resources.displayMetrics.density
    protected val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.theme_primary) }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.emotion_overview_chart_axis_text)
        textSize = resources.getDimension(R.dimen.sp_10)
        textAlign = Paint.Align.CENTER
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.emotion_overview_chart_value_text)
        textSize = resources.getDimension(R.dimen.sp_10)
        textAlign = Paint.Align.CENTER
    }

    protected fun setEntries(list: List<Entry>) {
        entries = list
        invalidate()
    }

    /** 画出各项的图形；xs 为各项中心横坐标，ys 为数值对应的纵坐标，bottom 为零值基线 */
    protected abstract fun drawShapes(canvas: Canvas, xs: FloatArray, ys: FloatArray, bottom: Float, slot: Float)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (entries.isEmpty()) return
        val slot = (width - paddingLeft - paddingRight).toFloat() / entries.size
        val bottom = height - paddingBottom - labelPaint.textSize * 2
        val top = paddingTop + valuePaint.textSize * 2
        if (bottom <= top) return
        val max = entries.maxOf { it.value }.coerceAtLeast(1)
        val xs = FloatArray(entries.size) { paddingLeft + slot * (it + 0.5f) }
        val ys = FloatArray(entries.size) { bottom - (bottom - top) * entries[it].value.coerceAtLeast(0) / max }
        drawShapes(canvas, xs, ys, bottom, slot)
        for (i in entries.indices) {
            canvas.drawText(entries[i].label, xs[i], height - paddingBottom - labelPaint.textSize * 0.6f, labelPaint)
            canvas.drawText(entries[i].value.toString(), xs[i], ys[i] - valuePaint.textSize * 0.6f, valuePaint)
        }
    }
}

/** 情绪总数柱状图 */
class EmotionBarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ValueChartView(context, attrs, defStyleAttr) {
    data class ChartItem(val label: String, val value: Int)

    private val bar = RectF()

    fun setItems(items: List<ChartItem>) = setEntries(items.map { Entry(it.label, it.value) })

    override fun drawShapes(canvas: Canvas, xs: FloatArray, ys: FloatArray, bottom: Float, slot: Float) {
        val half = slot * 0.25f
        for (i in xs.indices) {
            bar.set(xs[i] - half, ys[i], xs[i] + half, bottom)
            canvas.drawRoundRect(bar, 4 * density, 4 * density, shapePaint)
        }
    }
}

/** 作品数据的近七日趋势折线图 */
class CreatorWorkTrendChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ValueChartView(context, attrs, defStyleAttr) {
    data class ChartItem(val label: String, val value: Int)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.theme_primary)
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val line = Path()

    fun setItems(items: List<ChartItem>) = setEntries(items.map { Entry(it.label, it.value) })

    override fun drawShapes(canvas: Canvas, xs: FloatArray, ys: FloatArray, bottom: Float, slot: Float) {
        line.reset()
        for (i in xs.indices) if (i == 0) line.moveTo(xs[i], ys[i]) else line.lineTo(xs[i], ys[i])
        canvas.drawPath(line, linePaint)
        for (i in xs.indices) canvas.drawCircle(xs[i], ys[i], 3 * density, shapePaint)
    }
}
