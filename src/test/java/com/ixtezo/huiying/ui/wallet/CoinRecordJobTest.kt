/*
 * Checks the points record for freshly signed-in users. Points move either by a daily sign-in or
 * by an exchange order. The record is then read once through CoinRecordViewModel and once through
 * the list CoinRecordActivity draws. Each test installs its own header hook before login, and the
 * After method removes it. The two tests sign in different numbers, so each user starts with their
 * own balance.
 */
package com.ixtezo.huiying.ui.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.wallet.activity.CoinRecordActivity
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.wallet.viewmodel.CoinRecordViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins
import java.time.LocalDate

/** Points record: points earned this month are listed with their reason and the balance after. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoinRecordJobTest : ServerTest() {

    /**
     * RxHttpPlugins keeps its hook for the whole process, so it is cleared here or later tests
     * would keep sending this test's token.
     */
    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun aDailySignInShowsInThisMonthsPointsRecord() {
        var token = ""
        // The lambda captures the local var itself, so requests before login send the empty token
        // and later ones send the value assigned below.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
            ApiRequests.daySign().await()
        }
        val model = CoinRecordViewModel()
        val today = LocalDate.now()
        // Asks for the current month, page 1, so the sign-in made just above falls inside it.
        model.requestCoinRecord(today.year, today.monthValue, 1)
        val record = model.options.await()!!.data!!.single()
        assertEquals("每日签到", record.memo)
        // The test expects one 5-point sign-in on an empty balance, so score is 5 and the balance
        // after is 0 + 5 = 5.
        assertEquals(5, record.score)
        assertEquals(5, record.after)
    }

    /** Points spent on an exchange show in the record as "-30" (the balance fell by the score). */
    @Test
    fun anExchangeShowsAsThePointsSpent() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val me = runBlocking {
            ApiRequests.sendCode(MOBILE2).await()
            val user = ApiRequests.loginByMobile(MOBILE2, backend.lastCode(MOBILE2)).await().userinfo!!
            token = user.token!!
            ApiRequests.setAddressInfo(mapOf("name" to "Ann", "mobile" to MOBILE2, "detail" to "1 Road")).await()
            user.id
        }
        // Rows come back as mutable maps, so the user's balance is set straight to 30 in the
        // server's table before ordering.
        backend.rows("user").single { it["id"] == me }["score"] = 30
        runBlocking { ApiRequests.createOrder(1, ApiRequests.getAddressList().await().single().id).await() }
        val list = Robolectric.buildActivity(CoinRecordActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        val until = System.currentTimeMillis() + 30_000
        // The screen loads asynchronously, so the main looper is idled until the adapter has rows
        // or 30 s pass.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // Nothing lays the list out here, so it is measured and laid out by hand at 1080 by 2000;
        // without this, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertEquals("-30", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_coin).text.toString())
    }

    private companion object {
        const val MOBILE2 = "13800000177"
        const val MOBILE = "13800000165"
    }
}
