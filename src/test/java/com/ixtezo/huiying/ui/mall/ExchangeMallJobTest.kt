/*
 * Drives the points mall against the test backend through ApiRequests, ExchangeMallViewModel and
 * three screens. Each test installs an RxHttp param hook that adds a token header read from a
 * local var. It then signs in by phone code, calling sendCode and then loginByMobile with the
 * backend's last code, and sets that var so every later request carries the token. The first test
 * works on the view model's LiveData and the latest toast. The second sets the user's score row in
 * the backend, then walks the confirm, history and logistics screens, polling the main looper
 * until each screen's load lands.
 */
package com.ixtezo.huiying.ui.mall

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.mall.ui.ConfirmExchangeActivity
import com.ixtezo.huiying.ui.mall.ui.ExchangeHistoryActivity
import com.ixtezo.huiying.ui.mall.ui.LogisticsActivity
import com.ixtezo.huiying.ui.mall.viewmodel.ExchangeMallViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/** The points mall: goods are listed, an exchange the points cannot pay is refused and leaves no order, one they can pay is listed with its delivery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeMallJobTest : ServerTest() {

    @After
    fun dropSessionHeader() {
        // Re-initialising with a fresh client and a null assembly hook keeps this test's token
        // header off the next test's requests.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun goodsAreListedAndAnExchangeWithoutPointsIsRefused() {
        var token = ""
        // The lambda reads the captured token var each time a request is assembled, so sendCode
        // goes out with an empty token and every request after the login line carries the real
        // one.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val address = runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            // backend.lastCode reads back the code the backend issued for sendCode, so the login
            // has to follow the awaited sendCode.
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
            // The runBlocking block yields setAddressInfo's result, so address.id is the saved
            // address the exchange below uses.
            ApiRequests.setAddressInfo(mapOf("name" to "Ann", "mobile" to MOBILE, "detail" to "1 Road")).await()
        }
        val model = ExchangeMallViewModel()
        model.requestGoodsList(0, 1)
        val goods = model.goodsLiveData.await()!!.data!!
        // Exactly goods 1 and 2 must come back, in that order.
        assertEquals(listOf(1, 2), goods.map { it.id })

        model.requestExchangeGoods(goods[0].id, address.id)
        // A refused exchange posts nothing to resultLiveData, so the loop polls for the toast
        // instead, idling the main looper every 10 ms for at most 30 s.
        val until = System.currentTimeMillis() + 30_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        // A null value shows the refusal reached no success result.
        assertNull(model.resultLiveData.value)

        model.requestExchangeHistory()
        // An empty history shows the refused exchange left no order.
        assertEquals(0, model.historyLiveData.await()!!.data!!.size)
    }

    @Test
    fun anExchangeThePointsPayIsListedInTheHistoryWithItsDelivery() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val me = runBlocking {
            ApiRequests.sendCode(MOBILE2).await()
            val user = ApiRequests.loginByMobile(MOBILE2, backend.lastCode(MOBILE2)).await().userinfo!!
            token = user.token!!
            ApiRequests.setAddressInfo(mapOf("name" to "Ann", "mobile" to MOBILE2, "province" to "广东省", "city" to "深圳市",
                "region" to "南山区", "detail" to "1 Road")).await()
            user.id
        }
        // The 30 points the first goods cost, as a week of sign-ins would have earned them.
        backend.rows("user").single { it["id"] == me }["score"] = 30

        // The mall's row opens the confirmation with the goods' id; the default address is chosen.
        val confirm = Robolectric.buildActivity(ConfirmExchangeActivity::class.java,
            android.content.Intent().putExtra("id", 1)).setup().get()
        // The submit waits until the address list holds the one address saved above, chosen by
        // default.
        waitFor { confirm.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 }
        tap(confirm.findViewById(R.id.tv_submit))
        // The test takes the screen finishing as the sign that the exchange went through.
        waitFor { confirm.isFinishing }

        val history = Robolectric.buildActivity(ExchangeHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 1 }
        // Without a measure and layout pass no view holder is bound, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("定制书签", row.findViewById<TextView>(R.id.tv_goods_name).text.toString())
        // Only the pattern is checked: four digits, two digits and two digits joined by dashes.
        assertTrue(row.findViewById<TextView>(R.id.tv_date_time).text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        tap(row.findViewById(R.id.tv_logistics))
        // The tap only records an Intent; nextStartedActivity takes it from the history screen, so
        // the logistics screen starts with the extras the row put in.
        val logistics = Robolectric.buildActivity(LogisticsActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        waitFor { logistics.findViewById<TextView>(R.id.tv_address).text.isNotEmpty() }
        assertEquals("Ann", logistics.findViewById<TextView>(R.id.tv_nickname).text.toString())
        // Province, city, region and detail are expected joined with no separator.
        assertEquals("广东省深圳市南山区1 Road", logistics.findViewById<TextView>(R.id.tv_address).text.toString())
    }

    /**
     * Polls done every 10 ms and idles the main looper between checks, for at most 30 s of real
     * time. assertTrue then fails the test if done still returns false.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** A tap after the single-click guard's interval. */
    private fun tap(view: View) {
        // The 2 s advance of the main looper clock puts this click past the guard's interval even
        // when an earlier tap came just before, so performClick reaches the listener.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        view.performClick()
    }

    private companion object {
        const val MOBILE = "13800000162"
        const val MOBILE2 = "13800000163"
    }
}
