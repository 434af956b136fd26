/*
 * Checks that binding a partial emotion overview shows its total days and three best-month cards,
 * and that the binder's helpers pad the server lists out to fixed slots. bindOverview gets the
 * same binding for both of its layout arguments. fillTotals, fillMonthlyBest and formatMonth are
 * then called on the bean's lists, to check the values the chart and cards are built from.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.view.LayoutInflater
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.EmotionOverviewBean
import com.ixtezo.huiying.bean.EmotionOverviewMonthlyBestItem
import com.ixtezo.huiying.bean.EmotionOverviewTotalItem
import com.ixtezo.huiying.databinding.LayoutEmotionOverviewContentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmotionOverviewBinderTest {

    @Test
    fun partialOverviewFillsEveryChartSlotAndThreeCards() {
        // The theme is set before inflation, so the theme attributes the layout refers to can
        // resolve under Robolectric.
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
        val content = LayoutEmotionOverviewContentBinding.inflate(LayoutInflater.from(context))
        val bean = EmotionOverviewBean(
            totalDays = 12, maxContinuousDays = 4,
            monthlyBest = listOf(EmotionOverviewMonthlyBestItem(null, "2026-3", 3)),
            emotionTotal = listOf(EmotionOverviewTotalItem(emotionType = 5, emotionName = "", total = 2)),
        )
        EmotionOverviewBinder.bindOverview(content, content, bean)
        assertEquals("12", content.tvTotalDays.text.toString())
        // Three cards appear although the bean carries one best-month item.
        assertEquals(3, content.layoutBestContainer.childCount)
        // Missing slots are filled in chart order with 0; a blank name takes the slot's name.
        val totals = EmotionOverviewBinder.fillTotals(bean.emotionTotal)
        assertEquals(listOf(0, 0, 0, 0, 2), totals.map { it.total })
        assertEquals("悲伤", totals[4].emotionName)
        val best = EmotionOverviewBinder.fillMonthlyBest(bean.monthlyBest)
        assertEquals(listOf("--", "2026-3", "--"), best.map { it.month })
        assertEquals("最从容平静的月份", best[1].title)
        assertEquals("2026年03月", EmotionOverviewBinder.formatMonth(best[1].month))
    }
}
