/*
 * Lets the user withdraw wallet balance to an Alipay account. The screen first takes a bound flag
 * and a balance from its launch extras, then asks the view model for the pay account and reacts to
 * the LiveData results it publishes. Clicks go through onClickView, which binds or unbinds the
 * account, fills in the full balance, opens the tax-rule text or the withdrawal records, or
 * submits a withdrawal. Every amount is a BigDecimal cut down to two decimals, both when it is
 * parsed and when it is shown.
 */
package com.ixtezo.huiying.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.WalletPayAccountBean
import com.ixtezo.huiying.databinding.ActivityWalletWithdrawBinding
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import app.richtext.dispatchStartActivity
import app.richtext.findActivity
import app.richtext.getColor
import java.math.BigDecimal
import java.math.RoundingMode
import app.wallet.WalletBillFormatter

class WalletWithdrawActivity : BaseVMActivity<ActivityWalletWithdrawBinding, WalletViewModel>() {
    companion object {
        /**
         * Checked against both the entered amount and the balance, so a balance below 10.00 blocks
         * every withdrawal.
         */
        private val MIN_WITHDRAW_AMOUNT = BigDecimal("10.00")
    }

    /**
     * Decides whether the account button binds or unbinds, and submitWithdraw refuses to run while
     * it is false.
     */
    private var hasPayAccount: Boolean = false
    private var payAccount: WalletPayAccountBean? = null
    /**
     * Set only from the launch extra, so nothing on this screen lowers it after a successful
     * withdrawal.
     */
    private var balance: BigDecimal = BigDecimal("0.00")

    override fun isHideKeyboardOnTouch(): Boolean {
        return true
    }

    override fun initObservers() {
        viewModel.payAccount.observe(this) {
            payAccount = it
            hasPayAccount = WalletBillFormatter.hasAccount(it)
            updatePayAccountView()
        }
        viewModel.unbindResult.observe(this) {
            if (it) showToast("已解绑")

        }
        viewModel.bindResult.observe(this) {
            // Only a URL starting with "http" is opened in an external viewer. A null result or an
            // empty URL falls through to the account check below.
            val url = it?.auth_url ?: ""
            if (url.startsWith("http")) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else if (WalletBillFormatter.hasAccount(it)) {
                showToast( "授权成功")
            } else {
                showToast( "暂无法授权，请稍后重试")
            }
        }
        viewModel.withdrawApply.observe(this) {
            if (it) {
                showToast("提现成功，将在0-72小时内到账。")
                binding.amountEdit.setText("")
            }
        }
        viewModel.protocol.observe(this) { protocol ->
            var context: Context = this
            // Only the second element of the protocol pair is shown, as rich content with an empty
            // url and no action button.
            val bundle = bundleOf(
                "title" to "扣税规则",
                "url" to "",
                "rich_content" to protocol.second,
                "show_action_button" to false
            )
            // Start the page directly unless the start was already handled
            if (!dispatchStartActivity(context, RichTextActivity::class.java, bundle)) {
                // Prefers the hosting activity as the context. Without one, FLAG_ACTIVITY_NEW_TASK
                // is added, because a non-activity context needs it to start an activity.
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, RichTextActivity::class.java)
                intent.putExtras(bundle)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    private fun updatePayAccountView() {
        if (hasPayAccount) {
            val account = WalletBillFormatter.maskAlipayAccount(payAccount?.account)
            // Shows the plain label when masking returns an empty string.
            binding.accountView.text = if (account.isEmpty()) "支付宝" else account
            binding.titleView.text = "解绑"
            binding.titleView.setTextColor(getColor(this, R.color.theme_text_desc))
        } else {
            binding.accountView.text = "支付宝"
            binding.titleView.text = "点此授权"
            binding.titleView.setTextColor(getColor(this, R.color.theme_primary))
        }
    }

    private fun fillMaxWithdrawAmount() {
        // The text is the truncated balance, so 12.349 becomes 12.34, and the cursor is then moved
        // to its end.
        binding.amountEdit.setText(formatAmount(balance))
        binding.amountEdit.setSelection(binding.amountEdit.text?.length ?: 0)
    }

    private fun formatAmount(amount: BigDecimal): String {
        // RoundingMode.DOWN truncates toward zero, so a shown or submitted amount never rounds up
        // past the real balance.
        return amount.setScale(2, RoundingMode.DOWN).toPlainString()
    }

    private fun handlePayAccountAction() {
        if (hasPayAccount) {
            viewModel.requestUnbindPayAccount()
        } else {
            viewModel.requestBindPayAccount()
        }
    }

    private fun parseAmount(raw: String?): BigDecimal {
        // Commas and the ¥ sign are removed before parsing, so "¥1,234.567" gives 1234.56. Null or
        // unparsable text gives 0.00, which then fails the minimum check.
        return (raw ?: "")
            .replace(",", "")
            .replace("¥", "")
            .trim()
            .toBigDecimalOrNull()
            ?.setScale(2, RoundingMode.DOWN)
            ?: BigDecimal("0.00")
    }

    private fun submitWithdraw() {
        if (hasPayAccount.not()) {
            showToast("请先授权绑定支付宝收款账户")
            return
        }
        val amount = parseAmount(binding.amountEdit.text?.toString())
        // With a balance of 25.00, an input of 9.99 stops here, while an input of 30 passes here
        // and stops at the balance check below.
        if (amount < MIN_WITHDRAW_AMOUNT || balance < MIN_WITHDRAW_AMOUNT) {
            showToast("单次提现金额最低为10元")
            return
        }
        if (amount > balance) {
            showToast("提现金额不能超过可提现余额")
            return
        }
        // Sends the truncated amount as a two-decimal string, so an input of "15" is sent as
        // "15.00".
        viewModel.requestWithdrawApply(formatAmount(amount))
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_withdraw_record -> {
                // Follows the same fallback start as the tax-rule page, with no extras.
                if (!dispatchStartActivity(this, WalletWithdrawRecordActivity::class.java, null)) {
                    val activity = findActivity(this)
                    val context = activity ?: this
                    val intent = Intent(context, WalletWithdrawRecordActivity::class.java)
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            R.id.tv_unbind -> handlePayAccountAction()
            R.id.tv_withdraw_all -> fillMaxWithdrawAmount()
            R.id.tv_tax_rule -> viewModel.requestProtocol(30)
            R.id.tv_submit -> submitWithdraw()
        }
    }

    override fun initData() {
        viewModel.requestPayAccount()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        setupImmersionBar(binding.container, {
            keyboardEnable(true)
        })
        binding.backImage.imageTintList = ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        // Only the value 1 counts as bound, and a missing extra means unbound. The payAccount
        // observer later replaces this with the fetched account.
        hasPayAccount = intent.getIntExtra("wallet_has_pay_account", 0) == 1
        balance = parseAmount(intent.getStringExtra("wallet_balance"))
        // The empty field's hint shows the available balance in the same two-decimal form that
        // "withdraw all" fills in.
        binding.amountEdit.hint = formatAmount(balance)
        updatePayAccountView()
    }
}
