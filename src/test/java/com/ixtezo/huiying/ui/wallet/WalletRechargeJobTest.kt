package com.ixtezo.huiying.ui.wallet

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Recharge: the order is created, but while it stays unpaid no coin is credited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletRechargeJobTest : ServerTest() {

    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun anUnpaidRechargeOrderCreditsNoCoins() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
        val model = WalletViewModel()
        model.requestRechargePlans()
        val plan = model.rechargePlans.await()!!.list!!.last()

        model.requestRechargeCreate(plan.id, "alipay")
        val order = model.rechargeCreate.await()!!
        assertEquals(0, order.status)

        model.requestCoinIndex()
        val coins = model.coinIndex.await()!!
        assertEquals(0, (coins.coin as Number).toInt())
        assertEquals(0, (coins.total_recharge as Number).toInt())
    }

    private companion object {
        const val MOBILE = "13800000161"
    }
}
