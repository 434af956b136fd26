/*
 * Shows one month of the user's mood sign-ins as a seven-column grid, with the sign-in streak,
 * coin balance and make-up card progress. It also lets the user sign in today or make up a past
 * day. month holds the first day of the shown month: loadMonth fetches that month, and
 * bindCalendar fills the header and builds the cells through buildDays. A tap on a day opens the
 * sign-in or make-up dialog that matches the cell's chip, and submitListener sends the choice and
 * reloads the month. bean keeps the last loaded month for the tap handlers.
 */
package com.ixtezo.huiying.ui.mine.activity

import adapters.EmotionCalendarDay
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.DialogListener
import app.emotion.dialog.EmotionPatchRuleDialog
import app.emotion.dialog.EmotionSignDialog
import app.emotion.dialog.EmotionSignMakeUpDialog
import app.emotion.dialog.EmotionSignSubmit
import app.emotion.dialog.EmotionSignSuccessDialog
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.EmotionCalendarBean
import com.ixtezo.huiying.bean.EmotionCalendarDayBean
import com.ixtezo.huiying.databinding.ActivityEmotionCalendarBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.mall.ui.ExchangeMallActivity
import com.ixtezo.huiying.ui.mine.dialog.EmotionSignDialogConfig
import com.ixtezo.huiying.ui.task.TaskActivity
import kotlinx.coroutines.launch
import mine.EmotionMoodOptions
import java.util.Calendar

/**
 * 我的情绪日历：按月查看签到心情，今天签到、过去补签，补签卡进度与入口
 */
class EmotionCalendarActivity : BaseActivity<ActivityEmotionCalendarBinding>() {

    private val adapter by lazy(LazyCalendarHelperFactory)
    private val monthFormat by lazy(MonthTitleFormatter)
    private val dayFormat by lazy(DayDateFormatter)
    /**
     * Pinned to the 1st, so changeMonth moves whole months and the day is never clamped at a
     * month's end.
     */
    private val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    /**
     * Null until the first month loads; onDayClick ignores taps until then.
     */
    private var bean: EmotionCalendarBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(mBinding.titleBar, "情绪日历")
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 7)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onDayClick(adapter.getItem(position)) }
        mBinding.ivPreviousMonth.setOnClickListener { changeMonth(-1) }
        mBinding.ivNextMonth.setOnClickListener { changeMonth(1) }
        mBinding.layoutOverview.setOnClickListener { open(EmotionOverviewActivity::class.java) }
        mBinding.layoutDailyTasks.setOnClickListener { open(TaskActivity::class.java, 0) }
        mBinding.layoutGrowthTasks.setOnClickListener { open(TaskActivity::class.java, 1) }
        // The coin balance goes along to the mall, and it is 0 before any month has loaded.
        mBinding.layoutGiftRedemption.setOnClickListener { startActivity(Intent(this, ExchangeMallActivity::class.java).putExtra("coin", bean?.userScore ?: 0)) }
        mBinding.tvPatchCard.setOnClickListener {
            EmotionPatchRuleDialog.newInstance(bean?.makeUpRule.orEmpty()).showInActivity(this)
        }
    }

    override fun initData() {
        loadMonth()
    }

    private fun open(target: Class<*>, type: Int? = null) {
        val intent = Intent(this, target)
        type?.let { intent.putExtra("type", it) }
        startActivity(intent)
    }

    private fun changeMonth(delta: Int) {
        month.add(Calendar.MONTH, delta)
        loadMonth()
    }

    private fun loadMonth() {
        mBinding.tvMonth.text = monthFormat.format(month.time)
        val year = month.get(Calendar.YEAR)
        // Calendar months are 0-based, while the request takes 1 to 12.
        val monthValue = month.get(Calendar.MONTH) + 1
        // Year and month are captured before the request, so the reply can be checked against the
        // month shown when it arrives.
        lifecycleScope.launch {
            val result = ApiRequests.getEmotionCalendar(
                year, monthValue, 0
            ).tryAwaitExt() ?: return@launch
            // Drops a reply for a month the user has already paged away from, so fast paging
            // cannot show an older month's data.
            if (year != month.get(Calendar.YEAR) || monthValue != month.get(Calendar.MONTH) + 1) return@launch
            bean = result
            bindCalendar(result)
        }
    }

    private fun bindCalendar(data: EmotionCalendarBean) {
        mBinding.tvContinuousDays.text = "已连续签到${data.continuousDays}天"
        mBinding.tvEmotionCoinValue.text = data.userScore.toString()
        mBinding.tvPatchCard.text = "补签卡 ${data.emotionSignCard}"
        // max is at least 1 so the division below cannot be by zero, and progress is clamped into
        // 0..max. Progress 3 of 5 shows 3/5 and puts both guidelines at 0.6, while progress 7 of 5
        // shows 5/5.
        val max = data.emotionSignCardProgressMax.coerceAtLeast(1)
        val progress = data.emotionSignCardProgress.coerceIn(0, max)
        mBinding.tvTaskProgress.text = "$progress/$max"
        // The fill and its marker end at the share of the way to the next make-up card.
        mBinding.guidelineProgressFill.setGuidelinePercent(progress.toFloat() / max)
        mBinding.guidelineProgressMarker.setGuidelinePercent(progress.toFloat() / max)
        // Today is passed as a dayFormat string, and buildDays compares it with each day's date
        // text; own is true because this calendar is the user's own.
        adapter.setList(buildDays(data.year, data.month, data.calendar, dayFormat.format(Calendar.getInstance().time), true))
    }

    private fun onDayClick(item: EmotionCalendarDay) {
        val data = bean ?: return
        // Only the sign-in and make-up chips react to a tap; reward cells and cells without a chip
        // do nothing.
        when (item.chipType) {
            CHIP_SIGN -> EmotionSignDialog.newInstance(
                EmotionSignDialogConfig(mode = 0, signDate = item.date, signScore = data.signScore)
            ).showInActivity(this, submitListener)
            CHIP_MAKE_UP -> {
                // With no make-up card left, the rules dialog opens instead of the make-up dialog.
                if (data.emotionSignCard <= 0) {
                    EmotionPatchRuleDialog.newInstance(data.makeUpRule.orEmpty()).showInActivity(this)
                    return
                }
                EmotionSignMakeUpDialog.newInstance(
                    EmotionSignDialogConfig(mode = 1, signDate = item.date, patchCardCount = data.emotionSignCard)
                ).showInActivity(this, submitListener)
            }
        }
    }

    private val submitListener = object : DialogListener {
        override fun onDialog(result: Any, type: Int) {
            // Mode 1 makes up signDate; any other mode signs in today and shows the earned mood.
            if (result !is EmotionSignSubmit) return
            lifecycleScope.launch {
                if (result.mode == 1) {
                    ApiRequests.makeUpEmotionSign(result.signDate.orEmpty(), result.emotionType).tryAwaitExt()
                        ?: return@launch
                    showToast("补签成功")
                } else {
                    val sign = ApiRequests.emotionSign(result.emotionType).tryAwaitExt() ?: return@launch
                    EmotionSignSuccessDialog.newInstance(sign.emotionType, sign.emotionName)
                        .showInActivity(this@EmotionCalendarActivity)
                }
                // Reached only after a successful request; it reloads the month so the grid,
                // streak and card count show the new sign-in.
                loadMonth()
            }
        }
    }

    companion object {
        const val CHIP_SIGN = 1
        const val CHIP_REWARD = 2
        const val CHIP_MAKE_UP = 3

        /**
         * Lays the month out Monday first: blank cells before the 1st, then one cell a day. A signed
         * day shows its mood and the score it earned; today unsigned shows the sign chip and, in
         * the owner's calendar, a past unsigned day the server offers ("补签") shows the make-up chip.
         */
        fun buildDays(
            year: Int, month: Int, days: List<EmotionCalendarDayBean>, today: String, own: Boolean,
        ): List<EmotionCalendarDay> {
            val first = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so (d + 5) % 7 gives 0 blanks for
            // Monday up to 6 for Sunday; a month starting on Wednesday (4) gets 2 blanks.
            val blanks = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7
            val cells = ArrayList<EmotionCalendarDay>()
            // Blank cells carry status -1 and have no day or date.
            repeat(blanks) { cells.add(EmotionCalendarDay(year, month, null, null, true, -1, 0, null, null, 0, 0, false, false)) }
            days.forEach { d ->
                val signed = d.status == 1
                // The order matters: a signed day with a score gets the reward chip before the
                // unsigned cases are tried, and in another user's calendar no chip shows.
                val chipType = when {
                    !own -> 0
                    signed && d.score > 0 -> CHIP_REWARD
                    !signed && d.date == today -> CHIP_SIGN
                    !signed && !d.actionText.isNullOrBlank() -> CHIP_MAKE_UP
                    else -> 0
                }
                val chipText = when (chipType) {
                    CHIP_REWARD -> "+${d.score}"
                    CHIP_SIGN -> "签到"
                    CHIP_MAKE_UP -> d.actionText
                    else -> null
                }
                val icon = if (signed) EmotionMoodOptions.INSTANCE.getIconResByType(d.emotionType) else null
                // The twelfth argument is true only for the sign-in and make-up chips.
                cells.add(
                    EmotionCalendarDay(
                        year, month, d.day, d.date, true, d.status, d.emotionType, icon, chipText, chipType,
                        d.score, chipType == CHIP_SIGN || chipType == CHIP_MAKE_UP, false
                    )
                )
            }
            return cells
        }
    }
}
