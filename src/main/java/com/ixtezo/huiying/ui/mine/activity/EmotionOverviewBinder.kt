/*
 * Turns an emotion overview response, which may be null or partial, into fixed-shape views: two
 * header counters, a five-point duration line chart, a five-bar total chart and exactly three
 * best-month cards. bindOverview is the entry point. It runs the fill functions first, so each
 * chart always gets one entry per emotionSlots entry in that order and the card row always gets
 * three entries, then passes the cards to bindMonthlyBest. Card style, icon and slot matching each
 * fall back on title keywords when emotionType alone does not decide, so the type rules and the
 * keyword rules must be changed together.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.richtext.getColorFromBinding
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.EmotionOverviewBean
import com.ixtezo.huiying.bean.EmotionOverviewDurationItem
import com.ixtezo.huiying.bean.EmotionOverviewMonthlyBestItem
import com.ixtezo.huiying.bean.EmotionOverviewTotalItem
import com.ixtezo.huiying.databinding.ItemEmotionOverviewBestMonthBinding
import com.ixtezo.huiying.databinding.LayoutEmotionOverviewContentBinding
import com.ixtezo.huiying.widget.EmotionBarChartView
import com.ixtezo.huiying.widget.EmotionLineChartView
import mine.EmotionMoodOptions
import androidx.viewbinding.ViewBinding

/**
 * 情感总览数据绑定与格式化
 */
object EmotionOverviewBinder {
    // 默认支持的情感档位
    data class EmotionSlot(
        val type: Int,
        val name: String
    )

    /**
     * The order of this list sets the chart order. Types 1 to 5 are the only ones the fill
     * functions emit, so input items with any other type are dropped.
     */
    val emotionSlots = listOf(
        EmotionSlot(1, "兴奋"),
        EmotionSlot(2, "愉悦"),
        EmotionSlot(3, "平静"),
        EmotionSlot(4, "一般"),
        EmotionSlot(5, "悲伤")
    )

    data class MonthlyBestSlot(
        val type: Int,
        val title: String
    )

    /**
     * matchesSlot decides the mapping: slot 1 takes types 1 and 2, slot 3 takes type 3, and slot 5
     * takes type 4 and above.
     */
    val monthlyBestSlots = listOf(
        // 固定输出 3 张卡片，顺序保持不变
        MonthlyBestSlot(1, "最兴奋愉悦的月份"),
        MonthlyBestSlot(3, "最从容平静的月份"),
        MonthlyBestSlot(5, "最难过悲伤的月份")
    )

    /**
     * A null bean is replaced by a default-constructed bean, so the header and charts still render
     * with whatever defaults that class gives.
     */
    fun bindOverview(
        contentBinding: LayoutEmotionOverviewContentBinding,
        parentBinding: ViewBinding,
        bean: EmotionOverviewBean?,
    ) {
        // 统一兜底
        val safeData = bean ?: EmotionOverviewBean()
        // 头部统计
        contentBinding.tvTotalDays.text = safeData.totalDays.toString()
        contentBinding.tvMaxContinuousDays.text = safeData.maxContinuousDays.toString()

        // 情绪时长折线图
        val durationSlots = fillDurationSlots(safeData.emotionDuration)
        contentBinding.lineChart.setItems(
            durationSlots.map { item ->
                EmotionLineChartView.ChartItem(
                    label = item.emotionName.orEmpty(),
                    value = item.duration
                )
            }
        )

        // 情绪总数柱状图
        val totalSlots = fillTotals(safeData.emotionTotal)
        contentBinding.barChart.setItems(
            totalSlots.map { item ->
                EmotionBarChartView.ChartItem(
                    label = item.emotionName.orEmpty(),
                    value = item.total
                )
            }
        )

        // 月度最佳卡片（保证 3 张）
        val bestList = fillMonthlyBest(safeData.monthlyBest)
        bindMonthlyBest(contentBinding, parentBinding, bestList)
    }

    fun bindMonthlyBest(
        binding: LayoutEmotionOverviewContentBinding,
        parentBinding: ViewBinding,
        list: List<EmotionOverviewMonthlyBestItem>,
    ) {
        // Clearing the container first means a repeated bind replaces the cards instead of
        // appending another row.
        binding.layoutBestContainer.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        list.forEachIndexed { index, item ->
            val itemBinding = ItemEmotionOverviewBestMonthBinding.inflate(
                inflater,
                binding.layoutBestContainer,
                false
            )
            // With width 0 and weight 1, the cards split the row equally. Only cards after the
            // first get a start margin, so three cards have two 16dp gaps.
            itemBinding.root.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                // 卡片之间 16dp 间距
                if (index > 0) {
                    marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.dp_16)
                }
            }
            val style = cardStyle(item)
            itemBinding.ivCardBg.setImageResource(style.backgroundRes)
            itemBinding.tvMonth.text = formatMonth(item.month)
            itemBinding.tvMonth.setTextColor(parentBinding.getColorFromBinding(style.monthColorRes))
            // fillMonthlyBest already fills blank titles, so this placeholder only appears when a
            // list is passed in directly.
            itemBinding.tvTitle.text = item.title?.takeIf { it.isNotBlank() } ?: "暂无数据"
            itemBinding.tvTitle.visibility = if (style.showTitle) View.VISIBLE else View.GONE
            itemBinding.ivEmotionIcon.setImageResource(resolveIconRes(item))
            binding.layoutBestContainer.addView(itemBinding.root)
        }
    }

    data class BestCardStyle(
        val backgroundRes: Int,
        val monthColorRes: Int,
        val showTitle: Boolean,
    )

    fun cardStyle(item: EmotionOverviewMonthlyBestItem): BestCardStyle {
        val title = item.title.orEmpty()
        return when {
            // Branch order matters: a title containing both 平静 and 悲 gets blue. Title keywords are
            // checked before type, so type 1 titled 最难过悲伤的月份 gets purple. Types 1, 2, 0 or
            // negative with no keyword fall through to orange.
            title.contains("平静") || title.contains("从容") || item.emotionType == 3 -> {
                BestCardStyle(R.mipmap.emotion_overview_card_blue, R.color.color_emotion_overview_blue, true)
            }

            title.contains("一般") || title.contains("悲") || title.contains("难过") || item.emotionType >= 4 -> {
                BestCardStyle(R.mipmap.emotion_overview_card_purple, R.color.color_emotion_overview_purple, true)
            }

            else -> {
                // Unlike the other two styles, the orange background is a drawable rather than a
                // mipmap.
                BestCardStyle(
                    R.drawable.bg_emotion_overview_best_card_orange,
                    R.color.color_emotion_overview_orange,
                    true
                )
            }
        }
    }

    fun resolveIconRes(item: EmotionOverviewMonthlyBestItem): Int {
        val resolvedType = resolveEmotionType(item)
        // If the lookup yields null, the excited icon is shown.
        return EmotionMoodOptions.INSTANCE.getIconResByType(resolvedType)
            ?: R.drawable.emotion_sign_dialog_excited_icon
    }

    fun resolveEmotionType(item: EmotionOverviewMonthlyBestItem): Int {
        // A type from 1 to 5 wins over the title. Otherwise keywords are tried in order, so 愉悦一般
        // resolves to 2, and text with no keyword resolves to 1.
        if (item.emotionType in 1..5) return item.emotionType
        val title = item.title.orEmpty()
        return when {
            title.contains("兴奋") -> 1
            title.contains("愉悦") || title.contains("愉快") -> 2
            title.contains("平静") || title.contains("从容") -> 3
            title.contains("一般") -> 4
            title.contains("悲") || title.contains("难过") -> 5
            else -> 1
        }
    }

    fun formatMonth(value: String?): String {
        val raw = value?.trim().orEmpty()
        if (raw.isBlank()) return "--"
        // For example, 2024-3 becomes 2024年03月 and 2024/11 becomes 2024年11月. Because of the
        // anchors, 2024-03-05 matches neither pattern and is returned trimmed but otherwise
        // unchanged, and so is the -- placeholder.
        val match = Regex("^(\\d{4})-(\\d{1,2})$").find(raw)
        if (match != null) {
            val year = match.groupValues[1]
            val month = match.groupValues[2].padStart(2, '0')
            return "${year}年${month}月"
        }
        val match2 = Regex("^(\\d{4})/(\\d{1,2})$").find(raw)
        if (match2 != null) {
            val year = match2.groupValues[1]
            val month = match2.groupValues[2].padStart(2, '0')
            return "${year}年${month}月"
        }
        return raw
    }

    // 补齐情绪时长字段
    fun fillDurationSlots(
        list: List<EmotionOverviewDurationItem>
    ): List<EmotionOverviewDurationItem> {
        // associateBy keeps the last item when types repeat, so a duplicate type overrides the
        // earlier entry.
        val map = list.associateBy { it.emotionType }
        return emotionSlots.map { slot ->
            val item = map[slot.type]
            if (item == null) {
                EmotionOverviewDurationItem(
                    emotionType = slot.type,
                    emotionName = slot.name,
                    duration = 0
                )
            } else {
                // copy keeps the server duration and only fills in a missing or blank name from
                // the slot.
                item.copy(
                    emotionName = item.emotionName?.takeIf { it.isNotBlank() } ?: slot.name
                )
            }
        }
    }

    // 补齐情绪总数字段
    fun fillTotals(
        list: List<EmotionOverviewTotalItem>
    ): List<EmotionOverviewTotalItem> {
        // Same as the duration fill: the last duplicate wins, missing types get total 0, and blank
        // names take the slot name.
        val map = list.associateBy { it.emotionType }
        return emotionSlots.map { slot ->
            val item = map[slot.type]
            if (item == null) {
                EmotionOverviewTotalItem(
                    emotionType = slot.type,
                    emotionName = slot.name,
                    total = 0
                )
            } else {
                item.copy(
                    emotionName = item.emotionName?.takeIf { it.isNotBlank() } ?: slot.name
                )
            }
        }
    }

    // 补齐月度最佳字段
    fun fillMonthlyBest(
        list: List<EmotionOverviewMonthlyBestItem>
    ): List<EmotionOverviewMonthlyBestItem> {
        // firstOrNull means the first matching item in input order fills the slot. One item can
        // fill two slots, for example type 1 titled 平静 matches both slot 1 and slot 3.
        return monthlyBestSlots.map { slot ->
            val item = list.firstOrNull { matchesSlot(slot.type, it) }
            if (item == null) {
                // The placeholder carries the slot type so cardStyle and resolveIconRes still pick
                // orange, blue or purple for slots 1, 3 and 5.
                EmotionOverviewMonthlyBestItem(
                    title = slot.title,
                    month = "--",
                    emotionType = slot.type
                )
            } else {
                item.copy(
                    title = item.title?.takeIf { it.isNotBlank() } ?: slot.title,
                    month = item.month?.takeIf { it.isNotBlank() } ?: "--"
                )
            }
        }
    }

    fun matchesSlot(
        slotType: Int,
        item: EmotionOverviewMonthlyBestItem
    ): Boolean {
        val title = item.title.orEmpty()
        return when (slotType) {
            // Any slotType other than 1 or 3 falls into the last branch, so it matches types 4 and
            // up and sad-word titles.
            1 -> item.emotionType in 1..2 || title.contains("兴奋") || title.contains("愉悦") || title.contains("愉快")
            3 -> item.emotionType == 3 || title.contains("平静") || title.contains("从容")
            else -> {
                // 5: 最难过悲伤
                item.emotionType >= 4 || title.contains("一般") || title.contains("难过") || title.contains("悲")
            }
        }
    }

}
