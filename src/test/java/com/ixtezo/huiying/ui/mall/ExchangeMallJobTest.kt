package com.ixtezo.huiying.ui.mall

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.mall.viewmodel.ExchangeMallViewModel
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

/** The points mall (jobs 98-100): goods are listed, and an exchange the points cannot pay is refused and leaves no order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeMallJobTest : ServerTest() {

    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun goodsAreListedAndAnExchangeWithoutPointsIsRefused() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val address = runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
            ApiRequests.setAddressInfo(mapOf("name" to "Ann", "mobile" to MOBILE, "detail" to "1 Road")).await()
        }
        val model = ExchangeMallViewModel()
        model.requestGoodsList(0, 1)
        val goods = model.goodsLiveData.await()!!.data!!
        assertEquals(listOf(1, 2), goods.map { it.id })

        model.requestExchangeGoods(goods[0].id, address.id)
        val until = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        assertNull(model.resultLiveData.value)

        model.requestExchangeHistory()
        assertEquals(0, model.historyLiveData.await()!!.data!!.size)
    }

    private companion object {
        const val MOBILE = "13800000162"
    }
}
