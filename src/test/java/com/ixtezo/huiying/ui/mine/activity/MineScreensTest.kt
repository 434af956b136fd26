package com.ixtezo.huiying.ui.mine.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.utils.PrefsHelper
import com.ixtezo.huiying.utils.ThemeManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** Settings screens opened from the Mine tab, on their screens against the backend stand-in, signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MineScreensTest : ServerTest() {

    private var token = ""
    private val nightMode = AppCompatDelegate.getDefaultNightMode()

    private fun signIn(mobile: String): Int = runBlocking {
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        user.id
    }

    @Before
    fun sessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
    }

    /** The session header, the saved theme and the night mode are process-wide: later tests must not get these. */
    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
        PrefsHelper.putInt("theme", 0)
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** The row at [position] as the list lays it out on screen (null when the list shows nothing). */
    private fun shown(list: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)
    }

    private inline fun <reified A : Activity> open(): A = Robolectric.buildActivity(A::class.java).setup().get()

    /** A blocked user is listed, and clearing the row unblocks them and empties the list. */
    @Test
    fun aBlockedUserIsListedAndUnblocked() {
        val other = signIn("13800000043")
        signIn("13800000044")
        runBlocking { ApiRequests.addBlack(other).await() }
        val list = open<BlackListActivity>().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 1 }
        shown(list, 0)!!.itemView.findViewById<View>(R.id.clear_text).performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(0, runBlocking { ApiRequests.getBlackList().await() }.size)
    }

    /** Feedback without a type stays on the screen; with a type and text it is sent and the screen closes. */
    @Test
    fun feedbackNeedsATypeAndIsSent() {
        signIn("13800000045")
        val screen = open<FeedbackActivity>()
        screen.findViewById<EditText>(R.id.et_content).setText("闪退了")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.tv_bug).performClick()
        assertTrue(screen.findViewById<View>(R.id.tv_bug).isSelected)
        screen.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { screen.isFinishing }
    }

    /** The saved theme is checked; picking light saves it, applies it and closes the screen. */
    @Test
    fun aPickedThemeIsSavedAndApplied() {
        val screen = open<ThemeActivity>()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_dark_mode).visibility)
        assertTrue(screen.findViewById<android.widget.ImageView>(R.id.iv_dark_mode).drawable.intrinsicWidth > 0) // the check mark draws
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_light_mode).visibility)
        screen.findViewById<View>(R.id.fl_light_mode).performClick()
        assertEquals(1, ThemeManager.getSavedTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(screen.isFinishing)
    }

    /** 跟随系统 picked while the app shows dark applies the device's (light) mode at once, as a start does. */
    @Test
    fun followingTheSystemFromDarkAppliesTheDevicesMode() {
        ThemeManager.saveTheme(android.app.Application(), 0)
        val screen = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.fl_system_mode).performClick()
        screen.pause().stop().destroy()
        assertEquals(2, ThemeManager.getSavedTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    /** Back on the settings after a pick that keeps the night mode (nothing is recreated), the row names the pick. */
    @Test
    fun settingsNameThePickedThemeOnReturn() {
        PrefsHelper.putInt("theme", 1)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        assertEquals("浅色模式", settings.get().findViewById<TextView>(R.id.tv_theme).text)
        PrefsHelper.putInt("theme", 2) // all ThemeActivity's pick changes when the night mode stays
        settings.pause().stop().restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertEquals("跟随系统", settings.get().findViewById<TextView>(R.id.tv_theme).text)
        settings.pause().stop().destroy()
    }

    /** About us shows the update marker when the server has a newer version. */
    @Test
    fun aboutUsMarksANewerVersion() {
        signIn("13800000046")
        val marker = open<AboutUsActivity>().findViewById<View>(R.id.checkVersionImg)
        waitUntil { marker.visibility == View.VISIBLE }
    }

    /** A post seen is listed in the browse history; its 清空 button clears it. */
    @Test
    fun browseHistoryListsASeenPostAndIsCleared() {
        signIn("13800000047")
        runBlocking {
            ApiRequests.createTie(1, 1, "t", "看过的帖子", "", null, null, 0, 1).await()
            ApiRequests.recordBrowse(ApiRequests.getXgkTieList(1, 1).await().data!!.single().id, "detail").await()
        }
        val screen = open<BrowseHistoryActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertNotNull(shown(list, 0))
        screen.findViewById<View>(R.id.iv_second_right_img).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = screen.supportFragmentManager.findFragmentByTag("MessageDialog") as androidx.fragment.app.DialogFragment
        listOf(R.id.tv_confirm, R.id.tv_cancel).map { dialog.requireDialog().findViewById<TextView>(it) }
            .single { it.text == "清空" }.performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    /** The title bar's second icon is a screen's own (browse history's 清空): a screen that sets none, as help, shows none. */
    @Test
    fun aTitleBarShowsNoSecondIconUnlessItsScreenSetsOne() {
        assertEquals(View.GONE, open<HelpActivity>().findViewById<View>(R.id.iv_second_right_img).visibility)
    }

    /** The help screen lists the server's hotlines. */
    @Test
    fun helpListsTheHotlines() {
        signIn("13800000048")
        val list = open<HelpActivity>().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertNotNull(shown(list, 0))
    }
}
