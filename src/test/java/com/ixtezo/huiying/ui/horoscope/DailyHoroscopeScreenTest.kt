/*
 * Drives DailyHoroscopeActivity inside Robolectric. One test checks that the submit button's alpha
 * moves from 0.4 to 1 once the first star is tapped. The other logs in, taps the third star,
 * submits, and polls the main looper until the next activity starts. It then checks that activity
 * is DailyHoroscopeResultActivity and that the parcelled bean names the star. The RecyclerView is
 * measured and laid out by hand so that its rows have view holders to click.
 */
package com.ixtezo.huiying.ui.horoscope

import android.content.Intent
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.ConstellationTestBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeActivity
import com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeResultActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** Daily horoscope on its screen: pick a star, submit, the result screen gets the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DailyHoroscopeScreenTest : ServerTest() {

    /** 确定 reads as off (the alpha the screen checks) until a star is picked, so no request goes out without one. */
    @Test
    fun submittingWaitsForAStar() {
        val activity = Robolectric.buildActivity(DailyHoroscopeActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.tv_submit)
        assertEquals(0.4f, submit.alpha)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // A 1080 by 20000 exact size lets every row be laid out. findViewHolderForAdapterPosition
        // returns null for rows that were not laid out, and the !! would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(1f, submit.alpha)
    }

    @Test
    fun choosingAStarOpensItsHoroscope() {
        // Captured by the hook below and assigned only after login, so the horoscope request sent
        // on submit carries this user's token.
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode("13800000024").await()
            token = ApiRequests.loginByMobile("13800000024", backend.lastCode("13800000024")).await().userinfo!!.token!!
        }
        val activity = Robolectric.buildActivity(DailyHoroscopeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // 白羊座 is the third item
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.findViewById<View>(R.id.tv_submit).performClick()
        var started: Intent? = null
        // The deadline is 30 s of wall-clock time. Idling delivers whatever the request thread
        // posted back, and the 10 ms sleep gives that thread time to run.
        val until = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
            started = shadowOf(activity).nextStartedActivity
        }
        // If nothing started before the deadline, started is still null and the !! fails the test
        // here.
        assertEquals(DailyHoroscopeResultActivity::class.java.name, started!!.component!!.className)
        assertEquals("baiyang", started.getParcelableExtra<ConstellationTestBean>("bean")!!.showapi_res_body!!.star)
        // the picker closes once the result screen is started
        assertTrue(activity.isFinishing)
    }
}
