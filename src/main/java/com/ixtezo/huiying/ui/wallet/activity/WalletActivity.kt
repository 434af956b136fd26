/*
 * Drives the wallet screen: it shows income, balance and coin totals, lays out the recharge
 * packages as a tappable grid, and runs the recharge and payment flow. initData fires the first
 * requests, and initObservers sends each LiveData result to a render or action method. A recharge
 * goes from onRechargeClick through the agreement popup (if not yet agreed) and the channel popup
 * to createRechargeOrder. The created order then arrives through the rechargeCreate observer at
 * payOrder. selectedIndex and payChannel carry state across these steps, and every navigation
 * tries tryStartActivity first, falling back to a plain Intent.
 */
package com.ixtezo.huiying.ui.wallet.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.callback.ActionCallback
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.CoinIndexBean
import com.ixtezo.huiying.bean.RechargeOrderBean
import com.ixtezo.huiying.bean.RechargePlanResultBean
import com.ixtezo.huiying.bean.WalletIndexBean
import com.ixtezo.huiying.databinding.ActivityWalletBinding
import com.ixtezo.huiying.databinding.ItemWalletPackageBinding
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.mine.activity.CustomerServiceActivity
import com.ixtezo.huiying.ui.wallet.dialog.WalletAgreePopup
import com.ixtezo.huiying.ui.wallet.dialog.WalletRechargePopup
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import com.ixtezo.huiying.utils.WeChatManager
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.startPay
import app.richtext.tryStartActivity
import com.lxj.xpopup.XPopup
import app.wallet.WalletBillFormatter
import app.wallet.WalletPackageItem

class WalletActivity : BaseVMActivity<ActivityWalletBinding, WalletViewModel>() {

    /**
     * Absolute index into packages, counted across all grid rows. Grid clicks set it, and
     * createRechargeOrder reads it to pick the plan to buy.
     */
    private var selectedIndex = 0
    /**
     * Gates the recharge popup. It is held only in this field and is never written to
     * savedInstanceState here.
     */
    private var agreed = false
    /**
     * Marks whether onResume has already run once, so the first resume doesn't repeat the requests
     * initData just made.
     */
    private var resumed = false
    private var walletIndex: WalletIndexBean? = null
    /**
     * Channel picked in the recharge popup, kept until the created order reaches payOrder, which
     * clears it.
     */
    private var payChannel: String? = null
    private var packages: List<WalletPackageItem> = emptyList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.setActivity(this)
        setupTitleBar(binding.titleBar)

        binding.ivHelp.imageTintList = ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        updateAgreeIcon()
        // Placeholder until the coin index arrives through renderCoin.
        binding.tvWithdrawBalance.text = "0"
    }

    override fun initData() {
        viewModel.requestWalletIndex()
        viewModel.requestCoinIndex()
        viewModel.requestInvoiceHistory()
        viewModel.requestRechargePlans()
    }

    override fun onResume() {
        super.onResume()
        // Only later resumes refresh, for example on returning from the withdraw or payment pages.
        // Both calls pass false.
        if (resumed) {
            viewModel.requestWalletIndex(false)
            viewModel.requestCoinIndex(false)
        }
        resumed = true
    }

    @SingleClick
    override fun onClickView(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.iv_service -> {
                // When tryStartActivity reports false, an explicit Intent is built from the host
                // activity, or from this one if none is found.
                if (!tryStartActivity(this, CustomerServiceActivity::class.java, null)) {
                    val context: Context? = findActivity(this)
                    val launcher: Context = context ?: this
                    val intent = Intent(launcher, CustomerServiceActivity::class.java)
                    // Without a host activity the page has to start in a new task
                    if (context == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    launcher.startActivity(intent)
                }
            }
            R.id.tv_record -> {
                if (!tryStartActivity(this, WalletIncomeRecordActivity::class.java, null)) {
                    val context: Context? = findActivity(this)
                    val launcher: Context = context ?: this
                    val intent = Intent(launcher, WalletIncomeRecordActivity::class.java)
                    if (context == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    launcher.startActivity(intent)
                }
            }
            R.id.tv_praise_count, R.id.layout_view_detail -> {
                if (!tryStartActivity(this, WalletPraiseRecordActivity::class.java, null)) {
                    val context: Context? = findActivity(this)
                    val launcher: Context = context ?: this
                    val intent = Intent(launcher, WalletPraiseRecordActivity::class.java)
                    if (context == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    launcher.startActivity(intent)
                }
            }
            R.id.tv_withdraw -> openWithdraw()
            R.id.layout_invoice -> {
                if (!tryStartActivity(this, WalletInvoiceActivity::class.java, null)) {
                    val context: Context? = findActivity(this)
                    val launcher: Context = context ?: this
                    val intent = Intent(launcher, WalletInvoiceActivity::class.java)
                    if (context == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    launcher.startActivity(intent)
                }
            }
            // Text id 20 is not 30, so getAgreementTitle gives the purchase-agreement title.
            R.id.tv_protocol -> viewModel.requestProtocol(20)
            R.id.iv_agree, R.id.tv_agree -> {
                agreed = !agreed
                updateAgreeIcon()
            }
            R.id.tv_recharge -> onRechargeClick()
        }
    }

    override fun initObservers() {
        viewModel.walletIndex.observe(this) { applyWalletIndex(it) }
        viewModel.coinIndex.observe(this) { renderCoin(it) }
        viewModel.rechargePlans.observe(this) { applyRechargePlans(it) }
        // The protocol value is destructured into a text id, which picks the title, and the
        // rich-text body.
        viewModel.protocol.observe(this) { (textId, richText) ->
            openRichText(richText, getAgreementTitle(textId))
        }
        // A null order is ignored, so nothing opens a payment.
        viewModel.rechargeCreate.observe(this) { bean ->
            if (bean != null) {
                payOrder(bean)
            }
        }
    }

    private fun applyWalletIndex(bean: WalletIndexBean?) {
        // A null bean keeps the previous labels and the cached walletIndex that openWithdraw
        // reads.
        val wallet = bean ?: return
        walletIndex = wallet
        binding.tvBalanceLabel.text = wallet.displayTotalIncome()
        binding.tvPackageValue.text = wallet.displayBalance()
    }

    private fun renderCoin(bean: CoinIndexBean?) {
        // A missing bean or coin value falls back to the default 0.
        binding.tvWithdrawBalance.text = WalletBillFormatter.toInt(bean?.coin, 0).toString()
    }

    private fun applyRechargePlans(result: RechargePlanResultBean?) {
        // A null result or list yields no packages. onRechargeClick then refuses with a toast.
        packages = result?.list.orEmpty().map { WalletBillFormatter.toRechargePlan(it) }
        // Keeps the selection valid after a reload. With 5 plans and index 4 selected, a reload
        // with 3 plans resets the index to 0.
        if (selectedIndex >= packages.size) {
            selectedIndex = 0
        }
        renderPackages()
    }

    /**
     * Rebuilds the whole grid on every call, three packages per row. Item clicks call this method
     * again to move the highlight.
     */
    private fun renderPackages() {
        val inflater = LayoutInflater.from(this)
        val margin = resources.getDimensionPixelSize(R.dimen.dp_8)
        val rowSpacing = resources.getDimensionPixelSize(R.dimen.dp_12)
        val itemHeight = resources.getDimensionPixelSize(R.dimen.dp_78)

        // Without clearing, each re-render after a selection click would append a second copy of
        // every row.
        binding.layoutPackages.removeAllViews()

        // Seven packages chunk into rows of 3, 3 and 1, indexed 0 to 2. Only rows after the first
        // get the top spacing.
        packages.chunked(3).forEachIndexed { rowIndex, rowItems ->
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                clipChildren = false
                clipToPadding = false
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (rowIndex > 0) {
                        topMargin = rowSpacing
                    }
                }
            }

            rowItems.forEachIndexed { itemIndex, item ->
                val absoluteIndex = rowIndex * 3 + itemIndex
                val itemBinding = ItemWalletPackageBinding.inflate(inflater, row, false)
                bindPackageItem(itemBinding, item, absoluteIndex == selectedIndex)
                itemBinding.root.setOnClickListener {
                    // Tapping the already selected cell skips the rebuild.
                    if (selectedIndex != absoluteIndex) {
                        selectedIndex = absoluteIndex
                        renderPackages()
                    }
                }
                // Zero width with weight 1 splits the row into equal thirds. Only cells after the
                // first get a start margin.
                val params = LinearLayout.LayoutParams(0, itemHeight, 1f).apply {
                    if (itemIndex > 0) {
                        marginStart = margin
                    }
                }
                row.addView(itemBinding.root, params)
            }

            // Empty views fill short rows so their cells keep one-third width. A last row with 1
            // package gets 2 placeholders, each with its own start margin.
            repeat(3 - rowItems.size) {
                val placeholder = View(this)
                val params = LinearLayout.LayoutParams(0, itemHeight, 1f).apply {
                    marginStart = margin
                }
                row.addView(placeholder, params)
            }

            binding.layoutPackages.addView(row)
        }
    }

    private fun bindPackageItem(binding: ItemWalletPackageBinding, item: WalletPackageItem, selected: Boolean) {
        binding.praise.text = "${item.praise}赞赏"
        binding.price.text = "${item.priceYuan}元"
        // The tag label shows only when the tag has non-blank text.
        binding.tag.visibility = if (item.tag.isNotBlank()) View.VISIBLE else View.GONE
        binding.tag.text = item.tag
        binding.layoutPackage.setBackgroundResource(
            if (selected) R.drawable.bg_wallet_package_selected else R.drawable.bg_wallet_package_normal
        )
        binding.sparkle.visibility = if (selected) View.VISIBLE else View.GONE
    }

    private fun openWithdraw() {
        // Before the wallet index loads, the withdraw page receives "0.00" and 0.
        val balance = walletIndex?.balance ?: "0.00"
        val hasAccount: Int = walletIndex?.has_pay_account ?: 0
        val bundle = bundleOf(
            "wallet_balance" to balance,
            "wallet_has_pay_account" to hasAccount
        )
        if (!tryStartActivity(this, WalletWithdrawActivity::class.java, bundle)) {
            val context: Context? = findActivity(this)
            val launcher: Context = context ?: this
            val intent = Intent(launcher, WalletWithdrawActivity::class.java)
            intent.putExtras(bundle)
            if (context == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launcher.startActivity(intent)
        }
    }

    private fun onRechargeClick() {
        // With no plans loaded, neither popup opens.
        if (packages.isEmpty()) {
            showToast("暂无充值套餐")
            return
        }
        if (agreed) {
            showRechargePopup()
        } else {
            showAgreePopup()
        }
    }

    private fun showAgreePopup() {
        // Showing a popup on a finishing or destroyed activity is skipped.
        if (isFinishing || isDestroyed) return
        XPopup.Builder(this)
            .isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true)
            .asCustom(
                WalletAgreePopup(
                    this,
                    {
                        // The confirm callback ticks the agreement checkbox and goes straight on
                        // to the channel popup. The second callback opens the protocol text.
                        agreed = true
                        updateAgreeIcon()
                        showRechargePopup()
                    },
                    { viewModel.requestProtocol(20) }
                )
            ).show()
    }

    private fun showRechargePopup() {
        if (isFinishing || isDestroyed) return
        XPopup.Builder(this)
            .isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true)
            .asCustom(
                WalletRechargePopup(this) { channel ->
                    createRechargeOrder(channel)
                }
            ).show()
    }

    private fun createRechargeOrder(channel: String) {
        // If the selection no longer matches a plan, the order is silently not requested.
        val item = packages.getOrNull(selectedIndex) ?: return
        // Remembered so payOrder uses the channel the user picked rather than the one echoed in
        // the order.
        payChannel = channel
        viewModel.requestRechargeCreate(item.id, channel)
    }

    private fun payOrder(bean: RechargeOrderBean) {
        val payPayload = WalletBillFormatter.extractPayPayload(bean)
        // Falls back to the order's own pay_channel, or an empty string, when no channel was
        // stored.
        val channel = payChannel ?: bean.pay_channel.orEmpty()
        // Cleared so a later order never reuses this channel.
        payChannel = null

        // With no payment payload, the order is treated as finished and only the coin count is
        // refreshed.
        if (payPayload.isNullOrBlank()) {
            showToast("订单创建成功")
            viewModel.requestCoinIndex(false)
            return
        }

        // Matched by prefix. Channels starting with "wx" or "wechat" go to WeChatManager, and any
        // other channel goes to startPay.
        if (channel.startsWith("wx") || channel.startsWith("wechat")) {
            WeChatManager.pay(payPayload, object : ActionCallback<Unit> {
                // WeChat success shows a toast and refreshes coins.
                override fun onSuccess(value: Unit) {
                    showToast("充值成功")
                    viewModel.requestCoinIndex(false)
                }

                override fun onFailure(message: String?) {
                    showToast(message ?: "支付失败")
                }

                // A cancelled payment does nothing, with no toast and no refresh.
                override fun onCancel() = Unit
            })
        } else {
            startPay(this, payPayload, object : ActionCallback<Unit> {
                // This path refreshes coins on success without a toast.
                override fun onSuccess(value: Unit?) {
                    viewModel.requestCoinIndex(false)
                }

                override fun onFailure(message: String?) {
                    showToast(message ?: "支付失败")
                }

                override fun onCancel() = Unit
            })
        }
    }

    /**
     * Opens the rich-text page with an empty url, the given body as rich content, and the action
     * button hidden.
     */
    private fun openRichText(richContent: String, title: String) {
        val bundle = bundleOf(
            "title" to title,
            "url" to "",
            "rich_content" to richContent,
            "show_action_button" to false
        )
        if (!tryStartActivity(this, RichTextActivity::class.java, bundle)) {
            val context: Context? = findActivity(this)
            val launcher: Context = context ?: this
            val intent = Intent(launcher, RichTextActivity::class.java)
            intent.putExtras(bundle)
            if (context == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launcher.startActivity(intent)
        }
    }

    private fun getAgreementTitle(textId: Int): String {
        // Only id 30 maps to the tax-rule title. Every other id, including the 20 used by this
        // screen, gets the purchase-agreement title.
        return if (textId == 30) "扣税规则" else "赞赏购买协议"
    }

    private fun updateAgreeIcon() {
        // The ivSettings view shows the agreement state as a checked or unchecked radio icon.
        binding.ivSettings.setImageResource(
            if (agreed) R.drawable.ic_mine_work_more_radio_checked else R.drawable.ic_mine_work_more_radio_unchecked
        )
    }
}
