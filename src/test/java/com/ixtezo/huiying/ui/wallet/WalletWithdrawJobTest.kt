package com.ixtezo.huiying.ui.wallet

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/** Withdraw: with no payout account bound the application is refused and no record appears. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletWithdrawJobTest : ServerTest() {

    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun aWithdrawalWithoutAnAccountIsRefusedAndLeavesNoRecord() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
        val model = WalletViewModel()
        model.requestWithdrawApply("1")
        val until = System.currentTimeMillis() + 30_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("请先绑定提现账户", ShadowToast.getTextOfLatestToast())
        assertNull(model.withdrawApply.value)

        model.requestWithdrawList()
        assertEquals(0, model.withdrawList.await()!!.size)
    }

    private companion object {
        const val MOBILE = "13800000166"
    }
}
