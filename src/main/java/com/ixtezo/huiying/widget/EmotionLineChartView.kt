/*
 * Draws a smoothed line chart of integer values, with one point per ChartItem spaced evenly from
 * left to right. Each point gets a dashed vertical guide, a dot, its value above it and its label
 * below it. setItems stores the list and invalidates. onDraw then rounds the axis maximum up, lays
 * out the plot area inside the padding, converts the items to pixel Points once and passes that
 * list to each draw helper from back to front. The Paint, Path and Rect fields are reused across
 * frames rather than allocated during drawing. axisTextPaint is shared by the y labels, the x
 * labels and label measuring.
 */
package com.ixtezo.huiying.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.ixtezo.huiying.R
import kotlin.math.ceil
import kotlin.math.max

class EmotionLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Public input row: label is drawn under the point, and value sets the point's height relative
     * to the axis maximum.
     */
    data class ChartItem(
        val label: String,
        val value: Int,
    )

    /**
     * Pixel position of one item, carrying its value and label so the draw helpers need no second
     * lookup into items.
     */
    private data class Point(
        val x: Float,
        val y: Float,
        val value: Int,
        val label: String,
    )

    /**
     * Right-aligned by default so y-axis labels end at a fixed x; drawXLabels switches it to
     * centred only while drawing x labels.
     */
    private val axisTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.emotion_overview_chart_axis_text)
        textSize = resources.getDimension(R.dimen.sp_13)
        textAlign = Paint.Align.RIGHT
    }
    private val valueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.emotion_overview_chart_value_text)
        textSize = resources.getDimension(R.dimen.sp_14)
        textAlign = Paint.Align.CENTER
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.theme_line)
        strokeWidth = dp(1f)
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(dp(4f), dp(4f)), 0f)
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.theme_primary)
        strokeWidth = dp(2.2f)
        style = Paint.Style.STROKE
    }
    private val pointOuterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.emotion_overview_chart_point_outer)
        style = Paint.Style.FILL
    }
    private val pointInnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.theme_primary)
        style = Paint.Style.FILL
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textBounds = Rect()
    private val linePath = Path()
    private val fillPath = Path()
    private val gridPath = Path()

    /**
     * Replaced as a whole by setItems; an empty list makes onDraw return before drawing anything.
     */
    private var items: List<ChartItem> = emptyList()

    fun setItems(data: List<ChartItem>) {
        items = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning here also guarantees a non-empty points list, which first(), last() and minOf
        // in the helpers rely on.
        if (items.isEmpty() || width <= 0 || height <= 0) return

        val rawMaxValue = items.maxOf { it.value }
        // Example: a raw maximum of 37 becomes 40 with step 8, giving labels 40, 32, 24, 16, 8 and
        // 0; a raw maximum of 10 becomes 25 with step 5.
        val maxValue = computeNiceMax(rawMaxValue)
        // computeNiceMax returns a multiple of 5, so this division is exact and the top label, 5 *
        // step, equals maxValue at the top of the plot.
        val axisValueStep = max(1, maxValue / 5)
        // Reserves room for the y labels using maxValue's text, since every other label is a
        // smaller non-negative multiple of the step.
        val yAxisWidth = measureLabelWidth(maxValue)
        val paddingLeftValue = paddingLeft + yAxisWidth + dp(14f)
        val paddingRightValue = width - paddingRight - dp(14f)
        val paddingTopValue = paddingTop + dp(14f)
        val xAxisHeight = axisTextPaint.fontMetrics.bottom - axisTextPaint.fontMetrics.top
        // Leaves space under the plot for the x labels, which are drawn at paddingBottomValue plus
        // 26dp.
        val paddingBottomValue = height - paddingBottom - xAxisHeight - dp(18f)
        val contentHeight = paddingBottomValue - paddingTopValue
        // Despite its name this is the full plot width; a non-positive width or height means the
        // view is too small, so nothing is drawn.
        val stepX = paddingRightValue - paddingLeftValue

        if (stepX <= 0f || contentHeight <= 0f) return

        val points = buildPoints(
            items = items,
            left = paddingLeftValue,
            right = paddingRightValue,
            bottom = paddingBottomValue,
            contentHeight = contentHeight,
            maxValue = maxValue,
        )

        // Later calls paint over earlier ones: guides sit under the fill, the line sits over the
        // fill, dots cover the line's joints, and text comes last.
        drawYAxisLabels(canvas, paddingLeftValue - dp(12f), paddingTopValue, paddingBottomValue, axisValueStep)
        drawGridLines(canvas, points, paddingTopValue, paddingBottomValue)
        drawGradientFill(canvas, points, paddingBottomValue)
        drawLine(canvas, points)
        drawPoints(canvas, points)
        drawValueLabels(canvas, points, paddingTopValue)
        drawXLabels(canvas, points, paddingBottomValue + dp(26f))
    }

    private fun buildPoints(
        items: List<ChartItem>,
        left: Float,
        right: Float,
        bottom: Float,
        contentHeight: Float,
        maxValue: Int,
    ): List<Point> {
        // With one item the step is 0, so the point sits at left; with n items the first and last
        // points land exactly on left and right.
        val stepX = if (items.size <= 1) 0f else (right - left) / (items.size - 1)
        return items.mapIndexed { index, item ->
            val normalized = item.value.toFloat() / maxValue.toFloat()
            Point(
                x = left + stepX * index,
                y = bottom - normalized * contentHeight,
                value = item.value,
                label = item.label,
            )
        }
    }

    /**
     * Each cubic segment puts both control points at the midpoint x, copying the y of each end, so
     * the curve leaves and enters every point horizontally. Each segment's y stays between its two
     * end values, so the whole curve stays within the points' y range. drawGradientFill relies on
     * this when it takes its gradient top from the points.
     */
    private fun addSmoothCurve(path: Path, points: List<Point>) {
        if (points.isEmpty()) return
        path.moveTo(points.first().x, points.first().y)
        for (i in 1 until points.size) {
            val previous = points[i - 1]
            val current = points[i]
            val controlX = (previous.x + current.x) / 2f
            path.cubicTo(
                controlX,
                previous.y,
                controlX,
                current.y,
                current.x,
                current.y,
            )
        }
    }

    private fun drawGradientFill(
        canvas: Canvas,
        points: List<Point>,
        bottom: Float,
    ) {
        // The curve is closed down to the bottom line at both ends, so the filled area lies
        // between the curve and the baseline.
        fillPath.reset()
        addSmoothCurve(fillPath, points)
        fillPath.lineTo(points.last().x, bottom)
        fillPath.lineTo(points.first().x, bottom)
        fillPath.close()
        // The gradient is chosen by the night-mode bits of the current configuration, and a new
        // shader is built on every draw.
        fillPaint.shader = if ((resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ) {
            // The smallest y is the highest point, so the gradient spans from the peak down to the
            // baseline, and CLAMP holds the end colours outside that span.
            val top = points.minOf { it.y }
            LinearGradient(
                0f,
                top,
                0f,
                bottom,
                intArrayOf(
                    Color.parseColor("#724D2E8E"),
                    Color.parseColor("#2A3E235E"),
                    Color.TRANSPARENT,
                ),
                floatArrayOf(0f, 0.7f, 1f),
                Shader.TileMode.CLAMP,
            )
        } else {
            val top = points.minOf { it.y }
            LinearGradient(
                0f,
                top,
                0f,
                bottom,
                intArrayOf(
                    Color.parseColor("#4DB463DF"),
                    Color.parseColor("#00B463DF"),
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP,
            )
        }
        canvas.drawPath(fillPath, fillPaint)
    }

    private fun drawGridLines(
        canvas: Canvas,
        points: List<Point>,
        top: Float,
        bottom: Float,
    ) {
        // One dashed guide per point spans the full plot height; the path is reset each time so
        // only the current segment is drawn.
        points.forEach { point ->
            gridPath.reset()
            gridPath.moveTo(point.x, top)
            gridPath.lineTo(point.x, bottom)
            canvas.drawPath(gridPath, gridPaint)
        }
    }

    private fun drawLine(canvas: Canvas, points: List<Point>) {
        linePath.reset()
        addSmoothCurve(linePath, points)
        canvas.drawPath(linePath, linePaint)
    }

    private fun drawPoints(canvas: Canvas, points: List<Point>) {
        // The larger circle is drawn first and the smaller one on top, forming a ring around a
        // filled dot.
        val outerRadius = dp(6.8f)
        val innerRadius = dp(4.1f)
        points.forEach { point ->
            canvas.drawCircle(point.x, point.y, outerRadius, pointOuterPaint)
            canvas.drawCircle(point.x, point.y, innerRadius, pointInnerPaint)
        }
    }

    private fun drawValueLabels(
        canvas: Canvas,
        points: List<Point>,
        top: Float,
    ) {
        points.forEach { point ->
            // Keep the label below the top edge of the chart area
            val textY = (point.y - dp(14f)).coerceAtLeast(top + dp(12f))
            canvas.drawText(point.value.toString(), point.x, textY, valueTextPaint)
        }
    }

    private fun drawXLabels(
        canvas: Canvas,
        points: List<Point>,
        y: Float,
    ) {
        // Restored to RIGHT below, because the y labels and measureLabelWidth use this same paint
        // on the next frame.
        axisTextPaint.textAlign = Paint.Align.CENTER
        points.forEach { point ->
            canvas.drawText(point.label, point.x, y, axisTextPaint)
        }
        axisTextPaint.textAlign = Paint.Align.RIGHT
    }

    private fun drawYAxisLabels(
        canvas: Canvas,
        right: Float,
        top: Float,
        bottom: Float,
        step: Int,
    ) {
        // Six labels mark five equal bands: index 0 is the top (5 * step) and index 5 the bottom
        // (0).
        val ySpace = (bottom - top) / 5f
        for (index in 0..5) {
            val y = top + ySpace * index + getBaselineOffset(axisTextPaint)
            canvas.drawText(((5 - index) * step).toString(), right, y, axisTextPaint)
        }
    }

    private fun measureLabelWidth(maxValue: Int): Int {
        val text = maxValue.toString()
        axisTextPaint.getTextBounds(text, 0, text.length, textBounds)
        return textBounds.width()
    }

    private fun computeNiceMax(rawMax: Int): Int {
        val minTop = 25
        // Raises the maximum to at least 25, then up to the next multiple of 5: 37 gives 40, 40
        // stays 40, and 12 gives 25.
        return ceil(max(minTop, rawMax) / 5f).toInt() * 5
    }

    private fun getBaselineOffset(paint: Paint): Float {
        val fm = paint.fontMetrics
        // ascent is negative and descent positive, so half their negated sum moves the baseline
        // down until the glyphs are centred on the given y.
        return -(fm.ascent + fm.descent) / 2f
    }

    private fun dp(value: Float): Float {
        // Converts dp to pixels with the display density; for example, 14dp at density 3 is 42px.
        return value * resources.displayMetrics.density
    }
}
