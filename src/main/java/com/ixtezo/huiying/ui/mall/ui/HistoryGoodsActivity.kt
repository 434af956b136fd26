/*
 * Shows a paged list of points goods with pull-to-refresh and load-more, and lets the user open
 * the exchange confirmation screen from an item's exchange button. initView sets up the adapter,
 * the child-click listener and the refresh binding, whose callback reloads through initData.
 * initData asks the view model for the page held in currentPage, and the observer registered in
 * initObservers hands each result to the refresh layout together with the adapter. The right
 * title-bar action shows a year-and-month picker that initView builds once, and confirming a date
 * calls initData again.
 */
package com.ixtezo.huiying.ui.mall.ui

import adapters.ExchangeMallAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.PointGoodsBean
import com.ixtezo.huiying.databinding.ActivityHistoryGoodsBinding
import com.ixtezo.huiying.ui.mall.viewmodel.ExchangeMallViewModel
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.interceptStart
import androidx.core.os.bundleOf
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** 往期商品列表 */
@SuppressLint("SetTextI18n")
class HistoryGoodsActivity: BaseListActivity<ActivityHistoryGoodsBinding, ExchangeMallViewModel>(),
        OnItemChildClickListener {

    /**
     * A single lazy adapter is shared by the observer, the RecyclerView and the item click
     * handler, so all three work on the same list.
     */
    private val adapter by lazy { ExchangeMallAdapter() }
    /**
     * Stays null until initDatePicker runs from initView, and onRightClick uses a safe call, so a
     * tap before that shows nothing.
     */
    private var picker: TimePickerView? = null

    override fun initObservers() {
        viewModel.goodsLiveData.observe(this) {
            binding.smartRefreshLayout.bindPagedData(adapter, it)
        }
    }

    override fun getNormalViewId(): Int = R.id.smart_refresh_layout

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "往期商品")
        immersionBar(binding.titleBar.root)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        // Refresh and load-more both call initData, so the page that is requested depends only on
        // currentPage.
        binding.smartRefreshLayout.bindRefreshAndLoadMore { initData() }
        initDatePicker()
    }

    override fun initData() {
        viewModel.requestGoodsList(1, currentPage)
    }

    @SingleClick
    override fun onRightClick() {
        picker?.show()
    }

    @SingleClick
    override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {
        // Reads from the adapter field, which the parameter of the same name shadows; the cast
        // throws ClassCastException if an item is not a PointGoodsBean.
        val item = this.adapter.getItem(position) as PointGoodsBean
        when (view.id) {
            R.id.tv_exchange -> {
                val bundle = bundleOf("id" to item.id)
                // The activity starts the confirm screen itself only when interceptStart returns
                // false, and it passes the same bundle with the goods id under "id".
                if (!interceptStart(this, ConfirmExchangeActivity::class.java, bundle)) {
                    val context = findActivity(this)
                    // Fall back to this activity and start in a new task when none is found
                    val starter = context ?: this
                    val intent = Intent(starter, ConfirmExchangeActivity::class.java)
                    intent.putExtras(bundle)
                    if (context == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    starter.startActivity(intent)
                }
            }
            else -> Unit
        }
    }

    private fun initDatePicker() {
        val date = Calendar.getInstance()
        
        // The picker can select dates from January 2020 up to now, because month 0 is January in
        // Calendar and endDate is left at the current time.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(2020, 0, 1)
        picker = TimePickerBuilder(
                this
        ) { selected, _ ->
            Calendar.getInstance().time = selected
            // Confirming a date reloads the list through initData.
            initData()
        }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setCancelText("取消").setSubmitText("确定").setContentTextSize(18).setSubCalSize(18).setTitleSize(18).setTitleText("选择日期")
                .setOutSideCancelable(true).setTitleColor(Color.WHITE).setSubmitColor(getColor(this, R.color.theme_text_primary))
                .setCancelColor(getColor(this, R.color.white_45)).setTitleBgColor(getColor(this, R.color.theme_dialog_background))
                .setBgColor(getColor(this, R.color.theme_dialog_background)).setTextColorCenter(getColor(this, R.color.white_85))
                .setTextColorOut(getColor(this, R.color.white_45)).setDividerColor(getColor(this, R.color.white_10)).setDate(date)
                .setRangeDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isCyclic(false)
                .isDialog(true).build()
        
        // This runs only when the built picker has a dialog, and it does nothing otherwise. It
        // makes the container full width with no side margins and pins it to the bottom. The
        // window slides in and dims the screen behind it by 0.3.
        picker?.let { p ->
            p.dialog?.let { dialog ->
                val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                )
                
                params.leftMargin = 0
                params.rightMargin = 0
                p.dialogContainerLayout?.layoutParams = params

                dialog.window?.apply {
                    setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
                    setGravity(Gravity.BOTTOM)
                    setDimAmount(.3f)
                }
            }
        }
    }
    
}
