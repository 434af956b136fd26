/*
 * Shows a paged list of coin records for one calendar month and lets the user switch the month
 * with a year-and-month picker dialog. On startup the year and month fields are set to the current
 * month, the date label and adapter are set up, and the picker is built once. initData asks the
 * view model for records of that month and the current page. Each value the view model's options
 * emits is bound into the adapter and refresh layout. The picker callback overwrites year and
 * month and calls initData again, so these two fields are the state shared by the picker and the
 * request.
 */
package com.ixtezo.huiying.ui.wallet.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.richtext.getColor
import app.wallet2.CoinRecordAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.databinding.ActivityCoinRecordBinding
import com.ixtezo.huiying.ui.wallet.viewmodel.CoinRecordViewModel
import java.util.Calendar

/**
 *@describe 情绪币明细
 */
@SuppressLint("SetTextI18n")
class CoinRecordActivity : BaseListActivity<ActivityCoinRecordBinding, CoinRecordViewModel>() {

    /**
     * Read from the launching intent; falls back to 0 when the "coin" extra is absent.
     */
    private val coin: Int by lazy { intent.getIntExtra("coin", 0) }

    private val adapter: CoinRecordAdapter by lazy { CoinRecordAdapter() }

    /**
     * Holds the year and month sent with every request; both are set in initView before any picker
     * selection.
     */
    private var year: Int = 0

    private var month: Int = 0

    private var picker: TimePickerView? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "情绪币明细")
        immersionBar(binding.titleBar.root)
        binding.activity = this
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12. For example, March gives 2
        // and is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1
        binding.tvDate.text = "${year}年${month}月"
        binding.recyclerView.adapter = adapter
        // The picker is built eagerly here, so a tap on the date label can show it; until then
        // picker is null and show is skipped.
        showDatePicker()
    }

    override fun initData() {
        // Both the month filter and the page index are read from fields at call time, so the
        // values set by the picker callback take effect on the next call.
        viewModel.requestCoinRecord(year, month, currentPage)
    }

    override fun initObservers() {
        viewModel.options.observe(this) {
            // bindPagedData expects PagerBean<Any?>, so the observed value is cast without a
            // generic check.
            @Suppress("UNCHECKED_CAST")
            bindPagedData(binding.smartRefreshLayout, adapter, it as PagerBean<Any?>?)
        }
    }

    /**
     * Gives the base list activity the id of the refresh layout as its normal content view.
     */
    override fun getNormalViewId(): Int {
        return com.ixtezo.huiying.R.id.smart_refresh_layout
    }

    private fun showDatePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // 可选范围：2020年1月1日 至 今天
        startDate.set(2020, 0, 1)

        // The callback runs on confirm; it converts the chosen Date to a 1-based month, updates
        // the label, then reloads.
        picker = TimePickerBuilder(this) { date, _ ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH) + 1
                binding.tvDate.text = "${year}年${month}月"
                initData()
            }
            .setType(booleanArrayOf(true, true, false, false, false, false)) // 年、月选择
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setContentTextSize(18)
            .setTitleSize(18)
            .setTitleText("选择日期")
            .isDialog(true)
            .setTextColorCenter(Color.WHITE)
            .setTitleColor(getColor(this, R.color.theme_text_primary))
            .setCancelColor(getColor(this, R.color.white_45))
            .setTitleBgColor(getColor(this, R.color.theme_dialog_background))
            .setBgColor(getColor(this, R.color.theme_dialog_background))
            .setSubmitColor(getColor(this, R.color.white_85))
            .setTextColorOut(getColor(this, R.color.white_45))
            .setDividerColor(getColor(this, R.color.white_10))
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCyclic(false)
            .isCenterLabel(false)
            .setOutSideCancelable(true)
            .build()

        // 关键：设置对话框底部显示
        picker?.dialog?.let { dialog ->
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM // 底部对齐
            ).apply {
                // Zero side margins together with MATCH_PARENT width keep the picker container
                // full width, pinned to the bottom.
                leftMargin = 0
                rightMargin = 0
            }

            // 设置容器布局参数
            picker?.dialogContainerLayout?.layoutParams = layoutParams

            // 配置 Dialog Window
            dialog.window?.apply {
                setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) // 关键动画
                setGravity(Gravity.BOTTOM) // 强制底部显示
                setDimAmount(0.3f) // 背景遮罩透明度
            }
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        // Only the date label is handled; clicks on other views do nothing.
        when (v.id) {
            R.id.tv_date -> {
                picker?.show()
            }
        }
    }
}
