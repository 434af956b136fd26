/*
 * Robolectric tests that run the app's start and Main screens against a `Backend` started for each
 * test instance and stopped in `stop()`. Each test builds an activity, then pumps the main looper
 * and sleeps in short rounds. It stops when an expected activity start, dialog, pager page or
 * server row appears, or after 30 s of wall-clock time. `UserSession` keeps its state across tests
 * in the process, so the field initializer and `stop()` both reset the token and the consent and
 * guide flags. `signIn()` stores a real token, so the screens built after it make authenticated
 * requests.
 */
package com.ixtezo.huiying.ui.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.common.dialog.ProtocolDialog
import com.ixtezo.huiying.ui.dynamic.CircleFragment
import com.ixtezo.huiying.ui.dynamic.fragment.GroupFragment
import com.ixtezo.huiying.ui.dynamic.fragment.PartnerFragment
import com.ixtezo.huiying.ui.home.HoleSwitchFragment
import com.ixtezo.huiying.ui.home.activity.MatchingActivity
import com.ixtezo.huiying.bean.EventBusBean
import org.greenrobot.eventbus.EventBus
import com.ixtezo.huiying.ui.login.LoginActivity
import com.ixtezo.huiying.ui.splash.GuideActivity
import com.ixtezo.huiying.ui.splash.SplashActivity
import com.ixtezo.huiying.utils.JumpHelper
import com.ixtezo.huiying.utils.UserSession
import com.ixtezo.huiying.http.ApiRequests
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import rxhttp.RxHttpPlugins
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/**
 * Start jobs: a stored login opens Main, the guide's exit, Main's tab shell, its
 * version popup and the agreement page the consent dialog opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * JUnit creates a new instance for each test method, so this initializer runs before every
     * test. It starts the backend and resets the session to signed out, unconsented and guide
     * unseen, whatever earlier code left behind.
     */
    private val backend = Backend.start().also {
        UserSession.setToken("")
        UserSession.setPrivacyAgreed(false)
        UserSession.setGuideShown(false)
    }

    @After
    fun stop() {
        backend.stop()
        // Removes `BaseUrl.PROPERTY` from the JVM's system properties, so its value does not carry
        // into the next test.
        System.clearProperty(BaseUrl.PROPERTY)
        // The session outlives a test in this process: leave it signed out and unconsented.
        UserSession.setToken("")
        UserSession.setUserId(0)
        UserSession.setPrivacyAgreed(false)
        UserSession.setGuideShown(false)
    }

    /**
     * Returns the next activity start the app requested, waiting for it if needed. Each round
     * sleeps 50 ms of real time so background work such as network replies can finish, then runs
     * 200 ms of simulated main-looper time so posted callbacks and delays fire.
     * `nextStartedActivity` removes the intent it returns, so successive calls yield starts in
     * order.
     */
    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The deadline is wall-clock time; looper time advanced by `idleFor` does not count toward
        // it.
        val deadline = System.currentTimeMillis() + 30_000
        var next = app.nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            next = app.nextStartedActivity
        }
        // If nothing started within 30 s, `next` is still null and `!!` throws, failing the test.
        return next!!
    }

    @Test
    fun swipingPastTheLastGuidePageWithoutATokenOpensLogin() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // Moves the pager straight to index 4 instead of swiping. The token is empty from the
        // initializer, so the guide's exit must route to Login rather than Main.
        guide.mBinding.viewPager.currentItem = 4
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        assertTrue(guide.isFinishing)
        // The guide records that it was shown, so later starts can skip it.
        assertTrue(UserSession.isGuideShown())
    }

    @Test
    fun theUserAgreementLinkShowsTheServersTextInARichTextPage() {
        // Privacy consent is false from the initializer, so the splash shows the consent dialog
        // instead of moving on.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up by the tag equal to its class's simple name; the cast fails the
        // test if no such fragment exists.
        val dialog = splash.supportFragmentManager.findFragmentByTag(ProtocolDialog::class.java.simpleName) as ProtocolDialog
        val text = dialog.requireView().findViewById<android.widget.TextView>(R.id.tv_protocol)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).first().onClick(text)

        // Tapping the span only requests the start; Robolectric does not create the target
        // activity.
        val intent = nextStarted()
        assertEquals(RichTextActivity::class.java.name, intent.component?.className)
        // Builds the agreement page from the captured intent, so it receives the same extras the
        // app sent.
        val page = Robolectric.buildActivity(RichTextActivity::class.java, intent).setup().get()
        assertEquals("用户协议", page.mBinding.titleBar.tvTitle.text.toString())
        // The `WebView` shadow records the last `loadDataWithBaseURL` call, so the page's HTML can
        // be checked without rendering it.
        assertTrue((Shadow.extract<ShadowWebView>(page.mBinding.webView)).lastLoadDataWithBaseURL.data.contains("用户协议（占位）"))
    }

    /** No one found in 180 s; the prompt's 取消匹配 takes the user out of the server's queue. */
    @Test
    fun aMatchGivenUpAtTheTimeoutPromptLeavesTheQueue() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Posting this event on the default bus stands in for the app's retry-match trigger, with
        // `paramString1` set to "1".
        EventBus.getDefault().post(EventBusBean("retry_match").apply { paramString1 = "1" })
        // One deadline covers both waiting loops below.
        val deadline = System.currentTimeMillis() + 30_000
        // The app's answer opens the match screen and starts its 180 s clock.
        val launcher = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // Other activities may start first, so the loop keeps the last intent seen (`?: started`)
        // and stops only once a `MatchingActivity` start appears. The match screen itself is never
        // built; the timeout prompt is looked for on Main.
        while (started?.component?.className != MatchingActivity::class.java.name && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            started = launcher.nextStartedActivity ?: started
        }
        // Advances simulated time by 182 s, 2 s past the 180 s timeout, so the timeout prompt is
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(182))
        // `single()` fails if there is no `MessageDialog` or more than one.
        val prompt = main.supportFragmentManager.fragments.filterIsInstance<app.dialog.MessageDialog>().single()
        val cancel = prompt.requireDialog().findViewById<android.widget.TextView>(R.id.tv_cancel)
        assertEquals("取消匹配", cancel.text.toString())
        cancel.performClick()
        // Reads the backend's `match` rows on each call; any row still marked "matching" means the
        // user is queued.
        fun waiting() = backend.rows("match").any { it["status"] == "matching" }
        while (waiting() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(false, waiting())
    }

    /** Signs in through the app's own requests and stores the session as the code login does. */
    private fun signIn() = runBlocking {
        // Each sign-in sends a code first, so the backend has a code for this number to hand back
        // through `lastCode`.
        val phone = "13800000001"
        ApiRequests.sendCode(phone).await()
        // `lastCode` supplies the code the backend issued, so the login needs no SMS. Each `!!`
        // fails the test if the reply lacks user info or a token.
        val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
        UserSession.setUserId(user.userId)
        // The token stored here is what the splash treats as a stored login and what Main's
        // requests carry.
        UserSession.setToken(user.token!!)
    }

    @Test
    fun aStoredLoginSignsInToImWithTheServersSigThenOpensMain() {
        // With consent and the guide already set, the splash skips both and goes straight to the
        // stored-login path.
        UserSession.setPrivacyAgreed(true)
        UserSession.setGuideShown(true)
        signIn()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // An IM login failure (a wrong sig or user id) would open Login instead.
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun aStoredTokenTheServerNoLongerKnowsLeadsToLogin() {
        UserSession.setPrivacyAgreed(true)
        UserSession.setGuideShown(true)
        // Any token the backend did not issue will do.
        UserSession.setToken("expired") // get_user_sig answers 401
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        // The splash clears the rejected token, so the next start does not retry it.
        assertTrue(UserSession.getToken().isEmpty())
    }

    @Test
    fun mainOpensWithFourTabsAndATabClickSwitchesThePager() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.mBinding.viewPager
        // The pager adapter must offer exactly four pages, and Main must open on the first.
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        // The tabs are clicked in reverse order (3, 2, 1, 0), so every click changes the page. The
        // final home click shows page 0 is reached again and is not just the starting value.
        for ((id, page) in listOf(R.id.tv_mine to 3, R.id.tv_message to 2, R.id.tv_sky to 1, R.id.tv_home to 0)) {
            main.findViewById<android.view.View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
        }
    }

    /** A route to the circles list (discover_group_list) opens the circle tab on its circles page. */
    @Test
    fun theCirclesListRouteOpensTheCircleTabOnItsCirclesPage() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // `handleJumpRoute` returns true only when it handled the parsed route; the empty
        // `jump_params` array is part of the JSON it parses.
        assertTrue(JumpHelper.handleJumpRoute(main, JumpHelper.parseJumpRoute("""{"jump_key":"discover_group_list","jump_params":[]}""")))
        shadowOf(Looper.getMainLooper()).idle()
        // Page 1 of Main's pager is the circle tab.
        assertEquals(1, main.mBinding.viewPager.currentItem)
        val circle = main.supportFragmentManager.fragments.filterIsInstance<CircleFragment>().single()
        // The circle tab must hold exactly one `GroupFragment`, and that child must be the page
        // currently shown.
        assertTrue(circle.isCurrentChild(circle.childFragmentManager.fragments.filterIsInstance<GroupFragment>().single()))
    }

    /** A route to the partner list (discover_partner_list) opens the circle tab on its 搭子 page. */
    @Test
    fun thePartnerListRouteOpensTheCircleTabOnItsPartnerPage() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Same route flow as the circles test, but this key must select the `PartnerFragment`
        // child.
        assertTrue(JumpHelper.handleJumpRoute(main, JumpHelper.parseJumpRoute("""{"jump_key":"discover_partner_list","jump_params":[]}""")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.mBinding.viewPager.currentItem)
        val circle = main.supportFragmentManager.fragments.filterIsInstance<CircleFragment>().single()
        assertTrue(circle.isCurrentChild(circle.childFragmentManager.fragments.filterIsInstance<PartnerFragment>().single()))
    }

    /** The tree-hole route opens the hole once; a tab chosen after it stays when Main comes back. */
    @Test
    fun theHoleRouteOpensTheHoleOnceAndALaterTabStaysOnReturn() {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Starts on the mine tab (page 3), so the hole route has a page to move away from.
        main.findViewById<android.view.View>(R.id.tv_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(JumpHelper.handleJumpRoute(main, JumpHelper.parseJumpRoute("""{"jump_key":"hole_page","jump_params":[]}""")))
        shadowOf(Looper.getMainLooper()).idle()
        // The route moved Main back to page 0, the home tab holding the hole.
        assertEquals(0, main.mBinding.viewPager.currentItem)
        main.findViewById<android.view.View>(R.id.tv_message).performClick()
        // Pausing and resuming stands in for returning to Main from another screen; if the hole
        // route were applied again on resume, the pager would jump back to 0.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, main.mBinding.viewPager.currentItem)
    }

    /** On a Main recreated (rotation, theme switch): start_match (task centre, 继续匹配) brings home up from the hole. */
    @Test
    fun startMatchLeavesTheHoleOnARecreatedMain() {
        signIn()
        UserSession.setHoleGuideNeeded(true) // a first run opens the home tab on the hole
        // `recreate()` destroys the activity and builds a new one as a configuration change does;
        // `get()` returns the new instance, whose fragments are restored.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HoleSwitchFragment>().single()
        // With the hole guide flag set, the home fragment's inner pager opens on page 1, the hole.
        assertEquals(1, home.binding.viewPager.currentItem)
        EventBus.getDefault().post(EventBusBean("start_match"))
        shadowOf(Looper.getMainLooper()).idle()
        // `start_match` must move the inner pager back to page 0 on the recreated instance as
        // well.
        assertEquals(0, home.binding.viewPager.currentItem)
    }

    /** Main pops the server's newer version; the popup is recorded, so the next check asks for none. */
    @Test
    fun mainPopsANewerVersionOnceAndRecordsIt() {
        signIn()
        // An older build than the server's latest (App sends its own version, the server's latest).
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient())
            .setOnParamAssembly { it.addHeader("token", UserSession.getToken()).addHeader("version", "1.3.2") }
        // Today's mood is signed, so its popup does not come before the version's.
        runBlocking { ApiRequests.emotionSign(3).await() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 30_000
        var content: android.widget.TextView? = null
        while (content == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Searches every shown dialog for a `tv_content` view; the first dialog that has one
            // is taken as the version popup.
            content = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById(R.id.tv_content) }
        }
        assertEquals("修复已知问题", content?.text?.toString())
        // The popup's display was recorded on the server, so a fresh version check returns
        // `need_pop` 0.
        assertEquals(0, runBlocking { ApiRequests.checkVersionUpdate().await() }.need_pop)
    }
}
