/*
 * Tests the home screen's matching and message bottle features against a server, for two users.
 * Each test logs in two phone numbers and then reassigns token between calls. The request hook
 * installed before each test stamps whichever user token names onto every request, so the order of
 * those assignments decides who starts, polls, throws or scoops. The dialog tests then show
 * ScoopBottleDialog in a Robolectric activity and advance the main looper until its views exist or
 * its voice ends. The hook is process-wide, so it is removed after every test.
 */
package com.ixtezo.huiying.ui.home

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.bottle.dialog.ScoopBottleDialog
import com.ixtezo.huiying.R
import com.ixtezo.huiying.utils.AudioController
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.home.viewmodel.HomeViewModel
import com.ixtezo.huiying.ui.home.viewmodel.MatchingViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Home: start a match and wait for it, and scoop a message bottle, for two users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeJobsTest : ServerTest() {
    /**
     * Read by the request hook each time a request is assembled, so assigning it switches the
     * acting user without reinstalling the hook; it stays empty until a test assigns a login's
     * token.
     */
    private var token = ""

    @Before
    fun sessionHeader() {
        // The lambda reads the token property at request time rather than capturing its current
        // value, which is what lets later assignments take effect.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
    }

    /** The session header is process-wide: later tests must not send this one. */
    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Sends a code and then logs in with the last code the backend recorded for that number, so
     * the two calls must run in this order. The double !! makes a login that returns no userinfo
     * or token fail the test at once.
     */
    private fun login(mobile: String): String = runBlocking {
        ApiRequests.sendCode(mobile).await()
        ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
    }

    @Test
    fun secondUserOfTheSameCategoryCompletesTheWaitingMatch() {
        val first = login("13800000016")
        val second = login("13800000017")
        token = first
        assertEquals("1", HomeViewModel().apply { requestStartMatch(1) }.startMatchResult.await())
        assertEquals(false, MatchingViewModel().apply { requestMatchMsg() }.matchMsgResult.await())
        token = second
        assertEquals("1", HomeViewModel().apply { requestStartMatch(1) }.startMatchResult.await())
        token = first
        assertEquals(true, MatchingViewModel().apply { requestMatchMsg() }.matchMsgResult.await())
    }

    @Test
    fun cancelledMatchIsNotFoundByTheNextUser() {
        val first = login("13800000018")
        val second = login("13800000019")
        token = first
        HomeViewModel().apply { requestStartMatch(2) }.startMatchResult.await()
        assertNotNull(MatchingViewModel().apply { requestCancelMatch() }.cancelMatchResult.await())
        token = second
        HomeViewModel().apply { requestStartMatch(2) }.startMatchResult.await()
        assertEquals(false, MatchingViewModel().apply { requestMatchMsg() }.matchMsgResult.await())
    }

    @Test
    fun aBottleIsScoopedOnceThenTheSeaIsEmpty() {
        val thrower = login("13800000020")
        val scooper = login("13800000021")
        token = thrower
        runBlocking { ApiRequests.createTie(2, 2, "", "", "", "/uploads/a.mp3", "5", 0, 0).await() }
        token = scooper
        val bottle = HomeViewModel().apply { requestScoopBottle() }.scoopBottleResult.await()!!
        assertEquals("/uploads/a.mp3", bottle.file)
        assertEquals(5, bottle.duration)
        // Null is expected because the one bottle thrown in this test was already taken by the
        // scoop above.
        assertNull(HomeViewModel().apply { requestScoopBottle() }.scoopBottleResult.await())
    }

    /** A bottle thrown anonymously (the record dialog's 匿名) shows the scooper no name of its sender. */
    @Test
    fun anAnonymousBottleShowsTheScooperNoName() {
        val thrower = login("13800000398")
        val scooper = login("13800000399")
        token = thrower
        runBlocking { ApiRequests.createTie(2, 0, "", "", "", "/uploads/b.mp3", "3", 0, 0).await() }
        token = scooper
        val bottle = HomeViewModel().apply { requestScoopBottle() }.scoopBottleResult.await()!!
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the dialog is created so that its layout inflates against
        // AppTheme's attributes.
        activity.setTheme(R.style.AppTheme)
        val dialog = ScoopBottleDialog.createInstance(bottle)
        dialog.showInActivity(activity, null)
        // Runs the main-looper work the show posted, so requireView below finds the dialog's
        // inflated view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("匿名用户", dialog.requireView().findViewById<TextView>(R.id.tv_nickname).text.toString())
    }

    /** A scooped bottle's voice plays on a tap, its icon moving while it plays and still again at its end. */
    @Test
    fun aScoopedBottlesVoicePlaysWithItsIconMovingUntilItsEnd() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        // The host sits under the reserved .invalid domain, so the file is never fetched. The
        // media player shadow serves it from the info registered below.
        val voice = "https://example.invalid/bottle.mp3"
        // Without registered info the shadow player has nothing to prepare for this source.
        // MediaInfo(5_000, 0) gives a 5000 ms track with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(voice)), ShadowMediaPlayer.MediaInfo(5_000, 0))
        val thrower = login("13800000396")
        val scooper = login("13800000397")
        token = thrower
        runBlocking { ApiRequests.createTie(2, 2, "", "", "", voice, "5", 0, 0).await() }
        token = scooper
        val bottle = HomeViewModel().apply { requestScoopBottle() }.scoopBottleResult.await()!!
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = ScoopBottleDialog.createInstance(bottle)
        dialog.showInActivity(activity, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        dialog.requireView().findViewById<View>(R.id.layout_voice).performClick()
        // The cast throws if the icon's background is not an AnimationDrawable, failing the test
        // before its assertions.
        val icon = dialog.requireView().findViewById<ImageView>(R.id.iv_voice).background as AnimationDrawable
        assertTrue(AudioController.isPlaying() && icon.isRunning)
        // Idling 6 s passes the 5 s track length, so the player completes and the icon's animation
        // should be stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(AudioController.isPlaying() || icon.isRunning)
    }
}
