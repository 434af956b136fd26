/*
 * Signs a mood as one user, then opens that user's shared emotion calendar while signed in as a
 * second user, and checks the month's day cells. One request hook adds a token header read from
 * the local token variable, so switching users only means reassigning that variable. The order
 * matters: emotionSign must run under the owner's token, and the screen must load under the
 * viewer's. The screen loads asynchronously, so the test pumps the main looper until the adapter
 * fills or 30 seconds pass.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import adapters.EmotionCalendarAdapter
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins
import java.util.Calendar

/** A shared emotion calendar: another user's signed mood shows, with no sign or make-up chips. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedEmotionCalendarScreenTest : ServerTest() {

    /** The session header is process-wide: later tests must not send this one. */
    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun anotherUsersSignedDayShowsReadOnly() {
        var token = ""
        // The lambda captures token by reference, so each later request carries whatever token
        // holds when that request is sent.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // Requests a code, then logs in with the code read back from backend for that number; the
        // user info must be non-null.
        val login = { mobile: String -> runBlocking {
            ApiRequests.sendCode(mobile).await()
            ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        } }
        val owner = login("13800000096")
        token = owner.token!!
        runBlocking { ApiRequests.emotionSign(3).await() }
        token = login("13800000095").token!!
        val intent = Intent(RuntimeEnvironment.getApplication(), SharedEmotionCalendarActivity::class.java)
            .putExtra("id", owner.userId).putExtra("title", "Ta")
        val activity = Robolectric.buildActivity(SharedEmotionCalendarActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as EmotionCalendarAdapter
        val until = System.currentTimeMillis() + 30_000
        while (adapter.itemCount == 0 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // single fails if the data has no cell, or more than one, for today's day of the month in
        // the default calendar.
        val today = adapter.data.single { it.day == Calendar.getInstance().get(Calendar.DAY_OF_MONTH) }
        assertEquals(1, today.status)
        assertEquals(3, today.emotionType)
        // A chipType of 0 on every cell means no chip is offered anywhere on the calendar.
        assertTrue(adapter.data.all { it.chipType == 0 })
    }
}
