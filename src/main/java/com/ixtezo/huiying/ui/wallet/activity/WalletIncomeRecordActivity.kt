/*
 * Shows wallet income records grouped by month, starting at a chosen month and stepping one month
 * further back on each load-more. requestRecords stores the queried month and the refreshing flag,
 * then asks WalletViewModel for that month's log. The walletLog observer reads the same fields to
 * decide whether to append one month summary or replace the whole list, so each response is
 * assumed to match the most recent request. Refresh and the date picker restart from the selected
 * year and month. Tapping a record opens a live-bill or withdraw detail screen filled from that
 * record's fields.
 */
package com.ixtezo.huiying.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.wallet2.WalletPraiseGroupAdapter
import bundle.BundleBuilder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityWalletIncomeRecordBinding
import com.ixtezo.huiying.ui.wallet.dialog.WalletDatePopup
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import app.richtext.findActivity
import app.richtext.getColorCompat
import app.richtext.redirectSelfProfile
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.wallet.CalendarUtil
import app.wallet.WalletBillFormatter
import app.wallet.WalletIncomeGroup
import app.wallet.WalletIncomeRecord

class WalletIncomeRecordActivity : BaseVMActivity<ActivityWalletIncomeRecordBinding, WalletViewModel>() {
    /**
     * True only while the pending request came from onLoadMore; the observer then appends instead
     * of replacing the list.
     */
    private var refreshing = false
    /**
     * Counts consecutive load-more months that produced no summary; any non-empty month or any
     * refresh resets it to zero.
     */
    private var page = 0

    private val adapter by lazy {
        WalletPraiseGroupAdapter { record -> openRecordDetail(record) }
    }

    /**
     * year and month are the month shown in the title; queryYear and queryMonth follow the last
     * requested month and move backwards with each load-more.
     */
    private var year = CalendarUtil.getCurrentYear()
    private var month = CalendarUtil.getCurrentMonth()
    private var queryYear = year
    private var queryMonth = month

    private val records = mutableListOf<WalletIncomeGroup>()

    override fun initObservers() {
        // summary stays null when the bill is null; otherwise it is built by WalletBillFormatter
        // for queryYear and queryMonth.
        viewModel.walletLog.observe(this) { bill ->
            val summary = bill?.let { WalletBillFormatter.toMonthSummary(it, queryYear, queryMonth) }
            if (refreshing) {
                binding.refreshLayout.finishLoadMore()
                // Example: after eleven empty months in a row page is 11, and one more empty month
                // raises it to 12 and turns off further loading.
                if (summary == null) {
                    // stop loading more after 12 consecutive empty months
                    page++
                    if (page >= 12) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page = 0
                    records.add(summary)
                    // toList hands the adapter a new list, so later changes to records do not
                    // alter what it already holds.
                    adapter.setList(records.toList())
                }
            } else {
                binding.refreshLayout.finishRefresh()
                // Clears a no-more-data state left by earlier load-mores, so paging backwards
                // works again after a refresh.
                binding.refreshLayout.resetNoMoreData()
                records.clear()
                page = 0
                // An empty month leaves records empty, so the adapter shows its empty view.
                summary?.let { records.add(it) }
                adapter.setList(records.toList())
            }
        }
    }

    private fun requestRecords(
        targetYear: Int,
        targetMonth: Int,
        isRefreshing: Boolean,
        showLoading: Boolean = !isRefreshing
    ) {
        // These fields must be set before the request, because the observer reads them when the
        // result arrives.
        queryYear = targetYear
        queryMonth = targetMonth
        refreshing = isRefreshing
        viewModel.requestWalletLog(
            WalletBillFormatter.formatMonthKey(targetYear, targetMonth),
            showLoading = showLoading
        )
    }

    private fun updateDateText() {
        // Zero-pads the month to two digits, so month 3 appears as 03 after a four-digit year.
        binding.tvTitle.text = "%04d.%02d".format(year, month)
    }

    private fun showDatePicker() {
        // Avoids showing the popup on an activity that is closing or already destroyed.
        if (isFinishing || isDestroyed) return
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true)
            .asCustom(WalletDatePopup(this, year, month) { selectedYear, selectedMonth ->
                year = selectedYear
                month = selectedMonth
                updateDateText()
                // Passing false makes the result replace the list rather than append to it.
                requestRecords(selectedYear, selectedMonth, false)
            })
            .show()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        requestRecords(year, month, false, false)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Steps back from the last queried month, not the selected one, so each load-more reaches
        // one month further back.
        val previous = WalletBillFormatter.previousMonth(queryYear, queryMonth)
        requestRecords(previous.first, previous.second, true)
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.layout_date -> showDatePicker()
        }
    }

    override fun initData() {
        requestRecords(year, month, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        fitStatusBar(binding.flContainer)
        binding.ivBack.imageTintList = ColorStateList.valueOf(getColorCompat(this, R.color.community_rule_title_text))
        binding.rvRecords.adapter = adapter
        // Displayed whenever the list set by the observer is empty.
        adapter.setEmptyView(R.layout.view_empty)
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        updateDateText()
    }

    private fun openRecordDetail(record: WalletIncomeRecord) {
        when (record.clickType) {
            "live_bill" -> if (record.billId > 0) {
                var context: Context = this
                val bundle = BundleBuilder.build(
                    "wallet_bill_id" to record.billId,
                    "wallet_bill_style" to WalletBillFormatter.freezeStateFromTitle(record.title)
                )
                // The detail screen is started here only when redirectSelfProfile returns false.
                if (!redirectSelfProfile(context, WalletLiveBillActivity::class.java, bundle)) {
                    val activity = findActivity(context)
                    if (activity != null) {
                        context = activity
                    }
                    // Uses the found activity as context when there is one, otherwise this
                    // activity.
                    val intent = Intent(context, WalletLiveBillActivity::class.java)
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    // no activity found: start in a new task
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            "withdraw" -> {
                var context: Context = this
                val bundle = BundleBuilder.build(
                    "wallet_withdraw_order_no" to record.orderNo,
                    "wallet_withdraw_amount" to record.amount.replace("+", "").replace("-", ""),
                    "wallet_withdraw_arrive_amount" to record.arriveAmount,
                    "wallet_withdraw_account" to record.account,
                    "wallet_withdraw_time" to record.time,
                    "wallet_withdraw_arrive_time" to record.arriveTime,
                    "wallet_withdraw_status" to record.status
                )
                // Same launch sequence as the live-bill case, aimed at the withdraw detail screen.
                if (!redirectSelfProfile(context, WalletWithdrawBillActivity::class.java, bundle)) {
                    val activity = findActivity(context)
                    if (activity != null) {
                        context = activity
                    }
                    val intent = Intent(context, WalletWithdrawBillActivity::class.java)
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
