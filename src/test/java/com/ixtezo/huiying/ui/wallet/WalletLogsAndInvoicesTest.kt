/*
 * Drives the wallet's log, bill and invoice screens for a user who signs in afresh before each
 * test and never pays. Before installs a process-wide header hook that sends the token captured at
 * login, and After removes it. Each screen is built with Robolectric, and its WalletViewModel is
 * fetched through ViewModelProvider on that activity, which hands back the instance the screen
 * itself uses. The tests then idle the main looper until that model's LiveData, or a toast, has
 * arrived.
 */
package com.ixtezo.huiying.ui.wallet

import androidx.lifecycle.ViewModelProvider
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.wallet.activity.WalletIncomeRecordActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceHistoryActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletPraiseRecordActivity
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** Coin and income logs with bill detail and invoices, for a user who has paid nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletLogsAndInvoicesTest : ServerTest() {

    /**
     * Read by the header lambda on each request; it stays empty until signIn assigns it.
     */
    private var token = ""

    @Before
    fun signIn() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
    }

    @After
    fun clearSession() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Returns silently once 30 s pass, unlike the helper in WalletPaidJobsTest, so a stuck wait
     * shows up as the next assertion failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun incomeAndCoinLogsShowThisMonthWithNoRecords() {
        // Year and month zero-padded and joined by a dot, so month 3 reads as 03 after the
        // four-digit year; both screens are expected to show this form.
        val month = LocalDate.now().let { "%04d.%02d".format(it.year, it.monthValue) }
        val income = Robolectric.buildActivity(WalletIncomeRecordActivity::class.java).setup().get()
        val incomeLog = ViewModelProvider(income)[WalletViewModel::class.java].walletLog
        waitFor { incomeLog.value != null }
        assertEquals(month, income.mBinding.tvTitle.text.toString())
        // total is read through Number so the comparison holds whatever numeric type the log
        // carries.
        assertEquals(0, (incomeLog.value!!.total as Number).toInt())
        assertTrue((income.mBinding.rvRecords.adapter as app.wallet2.WalletPraiseGroupAdapter).data.isEmpty())

        val coins = Robolectric.buildActivity(WalletPraiseRecordActivity::class.java).setup().get()
        val coinLog = ViewModelProvider(coins)[WalletViewModel::class.java].coinLog
        waitFor { coinLog.value != null }
        assertEquals(month, coins.mBinding.tvRight.text.toString())
        assertTrue((coins.mBinding.rvList.adapter as app.wallet2.WalletPraiseAdapter).data.isEmpty())
    }

    @Test
    fun aBillThatIsNotTheUsersShowsNothingAndNoIdClosesTheScreen() {
        val other = Robolectric.buildActivity(WalletLiveBillActivity::class.java,
            android.content.Intent().putExtra("wallet_bill_id", 7)).setup().get()
        // Bill 7 is not this user's, so the screen is expected to toast instead of filling the
        // totals.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("账单不存在", ShadowToast.getTextOfLatestToast())
        assertEquals("", other.mBinding.tvTotalIncome.text.toString())

        ShadowToast.reset()
        // Without the wallet_bill_id extra, the screen toasts and finishes during setup, so no
        // wait is needed.
        val none = Robolectric.buildActivity(WalletLiveBillActivity::class.java).setup().get()
        assertEquals("账单不存在", ShadowToast.getTextOfLatestToast())
        assertTrue(none.isFinishing)
    }

    @Test
    fun anUnpaidRechargeCannotBeInvoicedAndTheHistoryIsEmpty() {
        // Creates a recharge that is never paid; the invoice list below is expected to leave it
        // out.
        runBlocking { ApiRequests.createRecharge(1, "alipay").await() }
        val screen = Robolectric.buildActivity(WalletInvoiceActivity::class.java).setup().get()
        val orders = ViewModelProvider(screen)[WalletViewModel::class.java].invoiceOrders
        waitFor { orders.value != null }
        assertTrue(orders.value!!.isEmpty())

        screen.mBinding.etEmail.setText("me@example.com")
        // An email alone does not enable submitting while no order is chosen.
        assertFalse(screen.mBinding.tvSubmit.isEnabled)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // past the single-click guard
        screen.findViewById<android.view.View>(R.id.layout_amount).performClick()
        assertEquals("暂无可开票订单", ShadowToast.getTextOfLatestToast())
        assertEquals("选择开票订单", screen.mBinding.tvAmount.text.toString())

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        screen.findViewById<android.view.View>(R.id.tv_history).performClick()
        // nextStartedActivity takes the intent off the queue, and the history screen is built from
        // that very intent.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(WalletInvoiceHistoryActivity::class.java.name, opened.component!!.className)
        val history = Robolectric.buildActivity(WalletInvoiceHistoryActivity::class.java, opened).setup().get()
        val list = ViewModelProvider(history)[WalletViewModel::class.java].invoiceHistory
        waitFor { list.value != null }
        assertTrue(list.value!!.isEmpty())
    }

    private companion object {
        const val MOBILE = "13800000104"
    }
}
