/*
 * Shows the detail of one withdrawal order. initView first draws a record built from the intent
 * extras. initData then requests the withdrawal list, and the observer redraws the screen with the
 * listed record whose order number equals the extra. If nothing matches, the bill built from the
 * extras stays on screen.
 */
package com.ixtezo.huiying.ui.wallet.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.richtext.getColor
import app.wallet.WalletWithdrawRecord
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityWalletWithdrawBillBinding
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel

/** 提现订单对应账单详情 */
class WalletWithdrawBillActivity : BaseVMActivity<ActivityWalletWithdrawBillBinding, WalletViewModel>() {

    companion object {
        /**
         * These are the keys a caller puts in the starting intent. Each value is read as a string,
         * and buildBill supplies defaults for missing ones.
         */
        const val EXTRA_WITHDRAW_ORDER_NO = "wallet_withdraw_order_no"
        const val EXTRA_WITHDRAW_STATUS = "wallet_withdraw_status"
        const val EXTRA_WITHDRAW_AMOUNT = "wallet_withdraw_amount"
        const val EXTRA_WITHDRAW_ARRIVE_AMOUNT = "wallet_withdraw_arrive_amount"
        const val EXTRA_WITHDRAW_ACCOUNT = "wallet_withdraw_account"
        const val EXTRA_WITHDRAW_TIME = "wallet_withdraw_time"
        const val EXTRA_WITHDRAW_ARRIVE_TIME = "wallet_withdraw_arrive_time"
    }

    /**
     * A missing order-number extra becomes an empty string, which stops the observer from matching
     * any record.
     */
    private val orderNo by lazy { intent.getStringExtra(EXTRA_WITHDRAW_ORDER_NO) ?: "" }

    override fun initObservers() {
        // The blank check stops an empty order number from matching a record whose own order
        // number is empty. With no match, the bill built from extras is left unchanged.
        viewModel.withdrawList.observe(this) { list ->
            val record = list?.firstOrNull { it.orderNo == orderNo && orderNo.isNotBlank() }
            if (record != null) {
                showBill(record)
            }
        }
    }

    private fun showBill(record: WalletWithdrawRecord) {
        binding.withdrawTimeView.text = "订单编号：${record.orderNo}"
        binding.amountView.text = record.amount
        binding.arriveAmountView.text = record.arriveAmount
        binding.titleView.text = record.account
        binding.statusView.text = record.withdrawTime.ifEmpty { "-" }
        // With no arrival time, a processing record shows the processing label instead of a dash.
        binding.accountView.text = record.arriveTime.ifEmpty { if (record.isProcessing) "处理中" else "-" }
        binding.arriveTimeView.text = record.status
        if (record.isProcessing) {
            binding.arriveTimeView.setBackgroundResource(R.drawable.bg_wallet_withdraw_status_processing)
            binding.arriveTimeView.setTextColor(getColor(this, R.color.mine_course_ribbon_text))
        } else {
            binding.arriveTimeView.setBackgroundResource(R.drawable.bg_wallet_withdraw_status_done)
            binding.arriveTimeView.setTextColor(getColor(this, R.color.encyclopedia_ask_button_text))
        }
    }

    private fun buildBill(): WalletWithdrawRecord {
        // An absent or empty status defaults to the processing label, so the next line counts it
        // as processing.
        val status = intent.getStringExtra(EXTRA_WITHDRAW_STATUS).orEmpty().ifEmpty { "处理中" }
        // Processing is inferred from substrings of the status text, so any status containing
        // either substring gets the processing badge.
        val processing = status.contains("处理") || status.contains("审核")
        // The arguments are positional, so their order must follow the record's constructor.
        // Amount falls back to "0" and account to a fixed label when their extras are empty.
        return WalletWithdrawRecord(
            orderNo,
            status,
            processing,
            intent.getStringExtra(EXTRA_WITHDRAW_AMOUNT).orEmpty().ifEmpty { "0" },
            intent.getStringExtra(EXTRA_WITHDRAW_ARRIVE_AMOUNT).orEmpty(),
            intent.getStringExtra(EXTRA_WITHDRAW_ACCOUNT).orEmpty().ifEmpty { "支付宝" },
            intent.getStringExtra(EXTRA_WITHDRAW_TIME).orEmpty(),
            intent.getStringExtra(EXTRA_WITHDRAW_ARRIVE_TIME)
                .orEmpty()
                .ifEmpty { if (processing) "处理中" else "" }
        )
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun initData() {
        // This loads without a loading indicator, so the bill drawn in initView stays visible
        // until the list arrives.
        viewModel.requestWithdrawList(showLoading = false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        immersionBar(binding.container)
        binding.backImage.imageTintList =
            ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        showBill(buildBill())
    }
}
