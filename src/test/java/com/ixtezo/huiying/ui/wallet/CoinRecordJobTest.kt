package com.ixtezo.huiying.ui.wallet

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.wallet.viewmodel.CoinRecordViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import java.time.LocalDate

/** Points record (job 101): points earned this month are listed with their reason and the balance after. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoinRecordJobTest : ServerTest() {

    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun aDailySignInShowsInThisMonthsPointsRecord() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
            ApiRequests.daySign().await()
        }
        val model = CoinRecordViewModel()
        val today = LocalDate.now()
        model.requestCoinRecord(today.year, today.monthValue, 1)
        val record = model.options.await()!!.data!!.single()
        assertEquals("每日签到", record.memo)
        assertEquals(5, record.score)
        assertEquals(5, record.after)
    }

    private companion object {
        const val MOBILE = "13800000165"
    }
}
