/*
 * Lists praise records one month at a time. Each request first records its target month and mode
 * in loadedYear, loadedMonth and isLoadMore, then calls requestCoinLog. The coinLog observer reads
 * those same fields to turn the response into a month group, and to decide whether to append it or
 * replace the list. As a result, every response is read against the most recent request. The first
 * load, pull-to-refresh and the date picker load the selected month. Load-more steps back one
 * month at a time from the last loaded month.
 */
package com.ixtezo.huiying.ui.wallet.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.richtext.getColor
import app.wallet.CalendarUtil
import app.wallet.WalletBillFormatter
import app.wallet.WalletPraiseGroup
import app.wallet2.WalletPraiseAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityWalletPraiseRecordBinding
import com.ixtezo.huiying.ui.wallet.dialog.WalletDatePopup
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import com.lxj.xpopup.XPopup

/** 点赞明细页，按月加载点赞记录。 */
class WalletPraiseRecordActivity : BaseVMActivity<ActivityWalletPraiseRecordBinding, WalletViewModel>() {

    private val adapter by lazy { WalletPraiseAdapter() }
    /**
     * year and month are the selected month shown in tvRight; only the date picker changes them.
     */
    private var year = CalendarUtil.getCurrentYear()
    private var month = CalendarUtil.getCurrentMonth()
    /**
     * This is the month of the latest request, which can differ from the selected month once
     * load-more has stepped back.
     */
    private var loadedYear = year
    private var loadedMonth = month

    /**
     * Holds one group per month that returned a bill, in load order.
     */
    private val items = mutableListOf<WalletPraiseGroup>()

    /**
     * Counts consecutive load-more responses that produced no bill.
     */
    private var pageCount = 0

    private var isLoadMore = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        immersionBar(binding.flContainer)
        binding.ivBack.imageTintList = ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_empty)
        binding.refreshLayout.setOnRefreshListener {
            // Refresh reloads the selected month, not the last loaded one, and turns off the
            // progress indicator. Other non-load-more calls default showProgress to true.
            loadPage(year, month, loadingMore = false, showProgress = false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Each load-more request moves loadedMonth to previousMonth of itself, even when the
            // response is empty. That keeps successive load-mores walking further back.
            val (ly, lm) = WalletBillFormatter.previousMonth(loadedYear, loadedMonth)
            loadPage(ly, lm, true)
        }
        showDate()
    }

    override fun initData() {
        loadPage(year, month, false)
    }

    override fun initObservers() {
        viewModel.coinLog.observe(this) {
            // A null bean gives a null bill, which the branches below treat as an empty month.
            val bill = it?.let { bean -> WalletBillFormatter.toMonthBill(bean, loadedYear, loadedMonth) }
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore()
                if (bill == null) {
                    pageCount++
                    // 连续 12 次加载为空时不再加载更多
                    if (pageCount >= 12) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    pageCount = 0
                    items.add(bill)
                    // The adapter always receives a snapshot copy, never the mutable items list
                    // itself.
                    adapter.setList(items.toList())
                }
            } else {
                binding.refreshLayout.finishRefresh()
                // A fresh load clears the no-more-data state and the counter, so load-more works
                // again from the new month. An empty month leaves the list empty, which shows the
                // view_empty layout.
                binding.refreshLayout.resetNoMoreData()
                items.clear()
                pageCount = 0
                bill?.let(items::add)
                adapter.setList(items.toList())
            }
        }
    }

    private fun loadPage(
        targetYear: Int,
        targetMonth: Int,
        loadingMore: Boolean,
        showProgress: Boolean = !loadingMore,
    ) {
        loadedYear = targetYear
        loadedMonth = targetMonth
        isLoadMore = loadingMore
        viewModel.requestCoinLog(WalletBillFormatter.formatMonthKey(targetYear, targetMonth), showLoading = showProgress)
    }

    private fun showDate() {
        // The format zero-pads the month to two digits, so month 3 shows as "03".
        binding.tvRight.text = String.format("%04d.%02d", year, month)
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.layout_date -> showDatePicker()
        }
    }

    private fun showDatePicker() {
        // Skips showing the popup once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .isViewMode(true)
            .asCustom(WalletDatePopup(this, year, month) { y, m ->
                year = y
                // The picked month becomes the selected month and reloads as a non-load-more
                // request, which replaces the whole list.
                month = m
                showDate()
                loadPage(y, m, false)
            })
            .show()
    }
}
