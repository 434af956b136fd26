/*
 * Shows another user's emotion calendar one month at a time. The header comes from the intent
 * extras. Each arrow tap shifts the shared month Calendar and calls loadMonth, which fetches that
 * month and fills the seven-column grid. A response is drawn only if its month is still the one on
 * screen, so rapid taps never leave an older month's days showing.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.richtext.loadImageSimple
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivitySharedEmotionCalendarBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 查看他人分享的情绪日历（只读）。extras: "id" 用户 id, "title" 昵称, "avatar" 头像
 */
class SharedEmotionCalendarActivity : BaseActivity<ActivitySharedEmotionCalendarBinding>() {

    private val adapter by lazy(EmotionListProvider)
    private val monthFormat by lazy(MonthFormatFactory)
    @get:JvmName("userIdValue") // not Context.getUserId(), which the framework calls
    private val userId by lazy { intent.getIntExtra("id", 0) }
    /**
     * Pinned to day 1 so that month steps never clamp the day. Without it, one month back from 31
     * March would give 28 February, and the next step forward would give 28 March.
     */
    private val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }

    override fun initView(savedInstanceState: Bundle?) {
        val name = intent.getStringExtra("title")
        initTitleBar(mBinding.titleBar, "${name.orEmpty()}的情绪日历")
        mBinding.userName.text = name
        mBinding.userImg.loadImageSimple(intent.getStringExtra("avatar"))
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 7)
        mBinding.recyclerView.adapter = adapter
        mBinding.ivPreviousMonth.setOnClickListener { month.add(Calendar.MONTH, -1); loadMonth() }
        mBinding.ivNextMonth.setOnClickListener { month.add(Calendar.MONTH, 1); loadMonth() }
    }

    override fun initData() {
        loadMonth()
    }

    private fun loadMonth() {
        mBinding.tvMonth.text = monthFormat.format(month.time)
        val year = month.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so June is 5 here and is sent to the server as 6.
        val monthValue = month.get(Calendar.MONTH) + 1
        lifecycleScope.launch {
            val data = ApiRequests.getEmotionCalendar(
                year, monthValue, userId
            ).tryAwaitExt() ?: return@launch
            // Drops a response whose month is no longer shown, e.g. a June reply that arrives
            // after two quick taps have moved the view to July.
            if (year != month.get(Calendar.YEAR) || monthValue != month.get(Calendar.MONTH) + 1) return@launch
            data.nickname?.let { mBinding.userName.text = it }
            adapter.setList(EmotionCalendarActivity.buildDays(data.year, data.month, data.calendar, "", false))
        }
    }
}
