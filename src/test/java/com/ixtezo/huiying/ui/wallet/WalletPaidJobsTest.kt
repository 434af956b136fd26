/*
 * Runs the wallet flows that move money end to end, each test signing in its own number against a
 * backend started for this instance. Money enters either through a recharge whose Alipay payment
 * PayTask.paidTo sends to that backend, or through wallet_log rows seeded with backend.add. The
 * test then follows the app from screen to screen by tapping and opening each started intent.
 * Waits fail with a message after 30 s, and After resets the static payment hook, the backend, the
 * stored token and the base-URL property, since these outlive a test.
 */
package com.ixtezo.huiying.ui.wallet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.wallet.WalletIncomeGroup
import app.wallet.WalletInvoiceHistory
import app.wallet.WalletPraiseGroup
import app.wallet.WalletWithdrawRecord
import backend.Backend
import com.alipay.sdk.app.PayTask
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.wallet.activity.WalletActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletIncomeRecordActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceHistoryActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletPraiseRecordActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawRecordActivity
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The wallet's paid paths: a recharge paid through Alipay, its coin log and invoice; a withdrawal. */
@RunWith(RobolectricTestRunner::class)
class WalletPaidJobsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own server.
     */
    private val backend = Backend.start()

    @After
    fun stop() {
        // A class-level hook; left set, it would tie a later test's payments to this stopped
        // backend.
        PayTask.paidTo = null
        backend.stop()
        UserSession.setToken("") // the session store outlives the test
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /**
     * Sends a code, logs in with the last code the backend issued for that number, stores the
     * token in UserSession and returns the user id used for seeding rows.
     */
    private fun signIn(phone: String): Int = runBlocking {
        ApiRequests.sendCode(phone).await()
        ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
    }.also { UserSession.setToken(it.token!!) }.id

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done()) {
            // The check runs before each idle, so a stuck wait fails naming what it waited for
            // rather than passing on to a confusing assertion.
            assertTrue("waited 30 s for $what", System.currentTimeMillis() < until)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** A tap after the single-click guard's interval. */
    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        view.performClick()
    }

    /**
     * Each call consumes one started intent, so calls must follow the taps in order; extras
     * carried by the intent reach the new screen.
     */
    private fun <T : Activity> opened(from: Activity, screen: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun aPaidRechargeCreditsItsCoinsIsLoggedAndCanBeInvoiced() {
        signIn("13800000171")
        PayTask.paidTo = backend // the buyer pays, and Alipay notifies the app's server
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val plans = wallet.mBinding.layoutPackages
        waitFor("the recharge plans") { plans.findViewById<TextView>(R.id.tv_price) != null }
        // The plans sit in rows inside layoutPackages; this takes the second plan of the first
        // row, expected to be the 30元 one.
        val second = (plans.getChildAt(0) as ViewGroup).getChildAt(1)
        assertEquals("30元", second.findViewById<TextView>(R.id.tv_price).text.toString())
        tap(second)
        tap(wallet.findViewById(R.id.iv_agree))
        tap(wallet.findViewById(R.id.tv_recharge))
        // The recharge opens a payment dialog; choosing its Alipay row starts the payment that
        // paidTo sends to the backend.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.row_alipay).performClick()
        // The test expects the paid 30元 plan to make the balance read exactly 330.
        waitFor("the coins of the paid plan") { wallet.mBinding.tvWithdrawBalance.text.toString() == "330" }
        assertTrue(ShadowToast.showedToast("支付成功"))

        tap(wallet.findViewById(R.id.tv_praise_count))
        val log = opened(wallet, WalletPraiseRecordActivity::class.java).mBinding.rvList.adapter as app.wallet2.WalletPraiseAdapter
        waitFor("the coin log") { log.data.isNotEmpty() }
        // One month group holding one record: the recharge alone.
        val record = (log.data.single() as WalletPraiseGroup).records.single()
        assertEquals("金币充值 +330", "${record.title} +${record.amount}")

        tap(wallet.findViewById(R.id.layout_invoice))
        val invoice = opened(wallet, WalletInvoiceActivity::class.java)
        val orders = ViewModelProvider(invoice)[WalletViewModel::class.java].invoiceOrders
        waitFor("the paid orders") { orders.value != null }
        // Only the paid recharge is offered for invoicing.
        assertEquals(1, orders.value!!.size)
        invoice.mBinding.etEmail.setText("me@example.com")
        tap(invoice.findViewById(R.id.layout_amount))
        ShadowDialog.getLatestDialog().run {
            // Select-all then confirm picks every order, so the amount reads the single order's
            // 30.00元.
            findViewById<View>(R.id.layout_select_all).performClick()
            findViewById<View>(R.id.tv_confirm).performClick()
        }
        assertEquals("30.00元", invoice.mBinding.tvAmount.text.toString())
        tap(invoice.mBinding.tvSubmit)
        waitFor("the invoice issued") { ShadowToast.showedToast("开票成功，请稍候前往邮箱查收") }
        // Issuing refreshes the order list, which empties because its only order is now invoiced.
        waitFor("the invoiced order gone from the list") { orders.value!!.isEmpty() }

        tap(invoice.findViewById(R.id.tv_history))
        val history = opened(invoice, WalletInvoiceHistoryActivity::class.java).mBinding.rvList.adapter as app.wallet2.WalletInvoiceHistoryAdapter
        waitFor("the invoice history") { history.data.isNotEmpty() }
        val issued = history.data.single() as WalletInvoiceHistory
        // The history entry carries the email typed above, the item and the 30元 amount.
        assertEquals("me@example.com 金币充值 30元", "${issued.email} ${issued.project} ${issued.amount}")
    }

    @Test
    fun creditedIncomeIsWithdrawnToTheBoundAccountAndListed() {
        val me = signIn("13800000172")
        // A tip paid to this user, credited as the server does; the Alipay account authorised outside the app
        backend.add("wallet_log", "user_id", me, "amount", 12.5, "type", "reward", "title", "收到赞赏")
        // Binding sets the account the withdrawal will go to.
        runBlocking { ApiRequests.bindWalletAccount("me@example.com", "张三").await() }

        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // The seeded 12.5 is expected to be shown with two decimals.
        waitFor("the wallet balance") { wallet.mBinding.tvPackageValue.text.toString() == "12.50" }
        tap(wallet.findViewById(R.id.tv_withdraw))
        val withdraw = opened(wallet, WalletWithdrawActivity::class.java)
        // The title is expected to switch to 解绑 once the screen has loaded the bound account.
        waitFor("the bound account") { withdraw.mBinding.titleView.text.toString() == "解绑" }
        tap(withdraw.findViewById(R.id.tv_withdraw_all))
        tap(withdraw.findViewById(R.id.tv_submit))
        waitFor("the withdrawal") { ShadowToast.showedToast("提现成功，将在0-72小时内到账。") }

        tap(withdraw.findViewById(R.id.tv_withdraw_record))
        val records = opened(withdraw, WalletWithdrawRecordActivity::class.java).mBinding.recordList.adapter as app.wallet2.WalletWithdrawRecordAdapter
        waitFor("the withdraw record") { records.data.isNotEmpty() }
        val record = records.data.single() as WalletWithdrawRecord
        // The record keeps the raw amount 12.5, not the two-decimal form, followed by its status
        // text.
        assertEquals("12.5 审核中", "${record.amount} ${record.status}")
    }

    /** Each line of the income log shows the balance left after it. */
    @Test
    fun theIncomeLogShowsTheBalanceAfterEachLine() {
        val me = signIn("13800000173")
        backend.add("wallet_log", "user_id", me, "amount", 12.5, "type", "reward", "title", "收到赞赏")
        runBlocking {
            ApiRequests.bindWalletAccount("me@example.com", "张三").await()
            // Withdraws 10.00 of the 12.50, leaving 12.50 - 10.00 = 2.50.
            ApiRequests.applyWalletWithdraw("10.00").await()
        }
        val log = Robolectric.buildActivity(WalletIncomeRecordActivity::class.java).setup().get()
        val groups = log.mBinding.rvRecords.adapter as app.wallet2.WalletPraiseGroupAdapter
        waitFor("the income log") { groups.data.isNotEmpty() }
        val lines = (groups.data.single() as WalletIncomeGroup).records.map { "${it.amount} ${it.balance}" }
        // Newest first: the withdrawal with 2.50 left, then the tip with 12.50.
        assertEquals(listOf("-10.00 余额：¥2.50", "+12.50 余额：¥12.50"), lines)
    }

    /** A live-income line of the income log opens its own bill: the order number on the order line, 联系客服 kept. */
    @Test
    fun aLiveIncomeLineOpensItsBillWithItsOrderNumber() {
        val me = signIn("13800000174")
        // A live-type line with an order number, which the bill screen should show.
        backend.add("wallet_log", "user_id", me, "amount", 88, "type", "live", "title", "单场直播收入", "order_no", "L174")
        val log = Robolectric.buildActivity(WalletIncomeRecordActivity::class.java).setup().get()
        // findViewById returns the first tv_title, so the wait holds until that first line is the
        // live one.
        waitFor("the live line") { log.findViewById<View>(R.id.tv_title)?.let { (it as TextView).text == "单场直播收入" } == true }
        tap(log.findViewById<View>(R.id.tv_title).parent.parent as View) // the line
        val bill = opened(log, WalletLiveBillActivity::class.java)
        // The seeded 88 is shown as 88.00 once the bill has loaded.
        waitFor("the bill") { bill.mBinding.tvTotalIncome.text.toString() == "88.00" }
        val shown = listOf(R.id.tv_order, R.id.tv_service).map { bill.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("订单编号：L174", "联系客服"), shown)
    }
}
