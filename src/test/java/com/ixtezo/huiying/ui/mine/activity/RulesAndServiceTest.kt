/*
 * Exercises the community rules centre and the customer service screen against the test server,
 * signing in before each test through a token header hook. The helpers find a view by its shown
 * text in the window's tree and tap the nearest clickable ancestor of that text. They also read
 * back the RichTextActivity intent a tap started, joining its title and content extras with a bar.
 * Each wait polls the main looper for at most 30 seconds.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import java.util.concurrent.TimeUnit

/** Community rules centre and customer service with FAQ, contact and feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RulesAndServiceTest : ServerTest() {

    /**
     * The header hook reads this on every request. It stays empty until the login reply arrives.
     */
    private var token = ""

    @Before
    fun signIn() {
        // The hook is installed before login, so sendCode and loginByMobile go through the same
        // client with an empty token.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
    }

    @After
    fun clearSession() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /** The shown view (laid out, in the window) whose text is [text], once the screen has it. */
    private fun Activity.shown(text: String): TextView {
        var found: TextView? = null
        val until = System.currentTimeMillis() + 30_000
        // The tree is searched again after each idle, because the text may arrive late from the
        // server.
        while (found == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            found = find(window.decorView, text)
            Thread.sleep(10)
        }
        return found ?: throw AssertionError("no \"$text\" shown")
    }

    private fun find(view: View, text: String): TextView? {
        // A view that is not shown, for example on an unselected tab, is skipped with its whole
        // subtree.
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view !is ViewGroup) return null
        // Searches depth first and returns the first TextView whose text matches.
        return (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    }

    /** Taps the row a text stands in, as a finger on it would; after the single-click guard's interval. */
    private fun tapRow(view: View) {
        // Moves the main looper ahead two seconds first, so a guard that ignores taps close
        // together lets this tap through.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        var v = view
        // Climbs from the text to the first view, itself included, that has a click listener, as a
        // touch on the row would land there.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun Activity.openedRichText(): String {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            // nextStartedActivity removes the intent it returns, so each call sees a later start.
            val next = shadowOf(this).nextStartedActivity
            if (next != null) {
                assertEquals(RichTextActivity::class.java.name, next.component!!.className)
                // Joining the title and rich content with a bar lets one assertion compare both.
                return next.getStringExtra("title") + "|" + next.getStringExtra("rich_content")
            }
            Thread.sleep(10)
        }
        throw AssertionError("nothing opened")
    }

    @Test
    fun aRuleOpensItsTextAndTheConventionShowsOnItsTab() {
        val centre = Robolectric.buildActivity(NorriTroCenterActivity::class.java).setup().get()
        centre.shown("内容规范")
        tapRow(centre.shown("1.禁止发布违法信息"))
        assertEquals("禁止发布违法信息|<p>不得发布违法违规内容。</p>", centre.openedRichText())

        // The second tab shows the convention in a WebView. The loop below waits until that view
        // is shown.
        centre.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val web = centre.findViewById<WebView>(R.id.web_view)
        val until = System.currentTimeMillis() + 30_000
        while (!web.isShown && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // The HTML given to loadDataWithBaseURL must contain the convention's opening paragraph.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>自律公约（占位）"))
    }

    @Test
    fun aFaqAnswerOpensFromItsCategory() {
        val service = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        service.shown("常见问题")
        // Selects the second FAQ tab. Seeing its category name shows that its questions have
        // loaded.
        service.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        service.shown("钱包")
        tapRow(service.shown("如何修改手机号？"))
        assertEquals("如何修改手机号？|在设置-账号安全中更换绑定手机号。", service.openedRichText())
    }

    @Test
    fun feedbackNeedsADescriptionThenIsSentAndClosesTheScreen() {
        val service = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        // This text shows the contact section has loaded before the form is used.
        service.shown("工作日 9:00-18:00")
        val submit = service.findViewById<View>(R.id.tv_submit)
        // A submit with an empty description must be refused with a toast.
        tapRow(submit)
        assertEquals("请详细描述问题情况", ShadowToast.getTextOfLatestToast())

        // The text has spaces around it, and this submit is still expected to succeed.
        service.findViewById<EditText>(R.id.et_feedback_content).setText("  作品审核太慢 ")
        tapRow(submit)
        val until = System.currentTimeMillis() + 30_000
        // The screen closes once the server accepts the feedback.
        while (!service.isFinishing && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(service.isFinishing)
    }

    private companion object {
        /**
         * The account is signed in under this number before every test.
         */
        const val MOBILE = "13800000117"
    }
}
