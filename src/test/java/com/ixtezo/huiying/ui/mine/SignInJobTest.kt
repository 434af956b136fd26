/*
 * Drives the Mine page under Robolectric against the ServerTest backend. Each test logs in by SMS
 * code, stores the user id and token in UserSession, hosts MineFragment in a bare
 * AppCompatActivity and waits for the sign-in dialog to appear as a child fragment. Taps on day
 * slots are then checked three ways: through the slot's title and enabled state, through the coin
 * dialog that follows, and through the sign list the server returns. The @After hook clears the
 * base-url property and the session, so later tests start signed out.
 */
package com.ixtezo.huiying.ui.mine

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CheckInBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.mine.viewmodel.MineViewModel
import com.ixtezo.huiying.ui.task.dialog.SignInDialog
import com.ixtezo.huiying.utils.UserSession
import dialog.CoinDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/** Daily sign-in: the Mine page pops the week's sign-in list; today's slot signs in once. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest : ServerTest() {

    @After
    fun signOut() {
        System.clearProperty(BaseUrl.PROPERTY)
        UserSession.setToken("")
        UserSession.setUserId(0)
    }

    /**
     * Polls get every 20 ms, idling the main looper between tries so posted UI work can run, until
     * it returns non-null or 30 seconds pass. On timeout it returns null, so the callers' !! fails
     * the test at that point.
     */
    private fun <T> waitFor(get: () -> T?): T? {
        val until = System.currentTimeMillis() + 30_000
        var v = get()
        while (v == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            v = get()
        }
        return v
    }

    @Test
    fun minePopsTheListAndTodaysSlotSignsInOnce() {
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            // The login needs the code the backend last issued for MOBILE, so sendCode must
            // complete first.
            val user = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the views it and its dialogs inflate
        // resolve AppTheme's attributes.
        host.setTheme(R.style.AppTheme)
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // The fragment shows the dialog on its own once its data arrives, so the dialog is polled
        // for by tag rather than looked up once.
        val dialog = waitFor { mine.childFragmentManager.findFragmentByTag("SignInDialog") as? SignInDialog }!!
        // One more idle lets the dialog bind its slots before they are read.
        ShadowLooper.idleMainLooper()
        val day1 = dialog.requireView().findViewById<android.view.View>(R.id.fl_day_1)
        assertEquals("第1天", day1.findViewById<TextView>(R.id.tv_title).text.toString())
        // Only today's slot signs in: a tap on day 2 sends nothing (else day 1 would be refused below).
        dialog.requireView().findViewById<android.view.View>(R.id.fl_day_2).performClick()
        day1.performClick()
        waitFor { mine.childFragmentManager.findFragmentByTag("CoinDialog") as? CoinDialog }!!
        assertEquals("已签到", day1.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(false, day1.isEnabled)
        // The server recorded the day: the list now shows it signed, and a second sign is refused.
        val list = runBlocking { ApiRequests.getDaySignList().await() }
        // Day 1 reads sign 1 while day 2 is still 0, which confirms the earlier tap on day 2
        // recorded nothing.
        assertEquals(listOf(1, 0), list.take(2).map { it.sign })
        // A fresh MineViewModel asks the server to sign again; checkIn resolving to null is how
        // the refusal shows.
        val again = MineViewModel().apply { requestSignIn(CheckInBean(1, 5, 1, 0)) }
        assertNull(again.checkIn.await())
    }

    /** Day 7 of a streak signs from its own slot (fl_day_7): the week completes and the slot turns off. */
    @Test
    fun theSeventhDaySignsInFromItsSlot() {
        val user = runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!
        }
        UserSession.setUserId(user.userId)
        UserSession.setToken(user.token!!)
        // Seeds six day_sign rows at 5 points each, one for each of the six days before today, so
        // today is the seventh day of the streak and fl_day_7 is its slot.
        for (d in 1L..6L) backend.add("day_sign", "user_id", user.userId, "date", LocalDate.now().minusDays(d).toString(), "score", 5)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val dialog = waitFor { mine.childFragmentManager.findFragmentByTag("SignInDialog") as? SignInDialog }!!
        ShadowLooper.idleMainLooper()
        val day7 = dialog.requireView().findViewById<android.view.View>(R.id.fl_day_7)
        day7.performClick()
        waitFor { mine.childFragmentManager.findFragmentByTag("CoinDialog") as? CoinDialog }!!
        assertEquals(false, day7.isEnabled)
        // Six seeded rows plus today's sign give the seven signed days.
        assertEquals(7, runBlocking { ApiRequests.getDaySignList().await() }.count { it.sign == 1 })
    }

    private companion object {
        /**
         * The phone number both tests log in with; the backend keeps the last sent code under it.
         */
        const val MOBILE = "13800000073"
    }
}
