/*
 * Shows the detail of one live-stream bill. The bill id and style come from the launching intent,
 * initData asks WalletViewModel for the bill, and the liveBill observer fills the views whenever
 * it emits a non-null bean. WalletBillFormatter works out a freeze state from the bean and the
 * style, and that state picks one of three ways to show the income time and badge. Clicks either
 * close the page or open CustomerServiceActivity.
 */
package com.ixtezo.huiying.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.redirectSelfProfile
import app.wallet.WalletBillFormatter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.WalletBillDetailBean
import com.ixtezo.huiying.databinding.ActivityWalletLiveBillBinding
import com.ixtezo.huiying.ui.mine.activity.CustomerServiceActivity
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel

/** 直播账单详情，通过 wallet_bill_id 与 wallet_bill_style 打开。 */
class WalletLiveBillActivity : BaseVMActivity<ActivityWalletLiveBillBinding, WalletViewModel>() {

    /**
     * A missing extra reads as 0, which initData treats as no bill and closes the page.
     */
    private val billId: Int by lazy { intent.getIntExtra("wallet_bill_id", 0) }
    /**
     * orEmpty keeps the style non-null before it is passed to resolveFreezeState.
     */
    private val billStyle: String by lazy { intent.getStringExtra("wallet_bill_style").orEmpty() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        immersionBar(binding.flContainer)
        binding.ivBack.imageTintList = ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
    }

    override fun initData() {
        // Any id of zero or less, including the missing-extra default, shows a toast and finishes.
        // The return keeps requestLiveBill from being called with that id.
        if (billId <= 0) {
            showToast("账单不存在")
            finish()
            return
        }
        viewModel.requestLiveBill(billId)
    }

    override fun initObservers() {
        // Null emissions are ignored, so the views keep whatever they last showed.
        viewModel.liveBill.observe(this) { bean ->
            if (bean != null) {
                bindBillDetail(bean)
            }
        }
    }

    private fun bindBillDetail(bean: WalletBillDetailBean) {
        // Only the results "freeze" and "unfreeze" change the layout; any other value takes the
        // last branch and hides the badge.
        val freeze = WalletBillFormatter.resolveFreezeState(bean, billStyle)
        binding.tvOrder.text = "订单编号：${bean.order_no.orEmpty()}"
        binding.tvTotalIncome.text = WalletBillFormatter.formatMoney(bean.total_income)
        binding.tvGiftIncome.text = "礼物收入 ¥${WalletBillFormatter.formatMoney(bean.gift_income)}"
        binding.tvMicIncome.text = "连麦收入 ¥${WalletBillFormatter.formatMoney(bean.mic_income)}"
        // Null and empty texts both end up as "-", so a missing time never leaves a blank field.
        binding.tvStartTime.text = bean.start_time_text.orEmpty().ifEmpty { "-" }
        binding.tvEndTime.text = bean.end_time_text.orEmpty().ifEmpty { "-" }
        binding.tvDuration.text = bean.duration_text.orEmpty().ifEmpty { "-" }
        // A frozen bill replaces the income time with a violation notice, because the income was
        // never credited.
        if (freeze == "freeze") {
            binding.tvIncomeTime.text = "直播违规冻结"
            binding.tvBadge.visibility = android.view.View.VISIBLE
            binding.tvBadge.text = "收入冻结，未入账"
            binding.tvBadge.setBackgroundResource(R.drawable.bg_wallet_bill_badge_freeze)
            binding.tvBadge.setTextColor(getColor(this, R.color.mine_course_ribbon_text))
        } else if (freeze == "unfreeze") {
            binding.tvIncomeTime.text = bean.income_time_text.orEmpty().ifEmpty { "-" }
            binding.tvBadge.visibility = android.view.View.VISIBLE
            binding.tvBadge.text = "解除冻结，收入已入账"
            binding.tvBadge.setBackgroundResource(R.drawable.bg_wallet_bill_badge_unfreeze)
            binding.tvBadge.setTextColor(getColor(this, R.color.encyclopedia_ask_button_text))
        } else {
            binding.tvIncomeTime.text = bean.income_time_text.orEmpty().ifEmpty { "-" }
            // GONE rather than INVISIBLE, so a normal bill leaves no empty badge space.
            binding.tvBadge.visibility = android.view.View.GONE
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_service -> {
                // When redirectSelfProfile returns false, CustomerServiceActivity is started
                // directly from here.
                if (!redirectSelfProfile(this, CustomerServiceActivity::class.java, null)) {
                    val activity = findActivity(this)
                    // 取不到所在页面时以新任务栈启动
                    val context: Context = activity ?: this
                    val intent = Intent(context, CustomerServiceActivity::class.java)
                    // The flag is added only in the fallback where findActivity returns null.
                    // Otherwise the intent starts from the found activity in its own task.
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object
}
