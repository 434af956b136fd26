/*
 * Runs the customer-service flow against a Backend started for each test instance. A user signs in
 * by phone code and to IM, opens CustomerServiceActivity, waits for the agent rows and taps the
 * first row's contact button. The test then drives the ChatActivity that tap requested and sends a
 * text. The agent's phone account then signs in within the same process and reads its C2C history
 * with the user, which must hold exactly that text. The @After hook clears the base-URL property,
 * the session values and both initialized flags.
 */
package com.ixtezo.huiying.ui.mine.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.mine.activity.CustomerServiceActivity
import com.ixtezo.huiying.utils.AppInitializer
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.UserSession
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Customer-service chat: the contact tab lists the server's agent, and a text sent in the chat it opens reaches the agent over IM. */
@RunWith(RobolectricTestRunner::class)
class CustomerContactChatTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        UserSession.setToken("")
        UserSession.setUserId(0)
        UserSession.setPrivacyAgreed(false)
        // With both flags cleared, the next test's consent and IM login start from an
        // uninitialized state.
        AppInitializer.initialized = false
        ImClient.sdkInitialized = false
    }

    /** Signs in by phone code and to IM with the server's sig, as login and Splash do. */
    private fun signIn(mobile: String): Int = runBlocking {
        // The privacy-consent setup runs before any request, as the app runs it after consent.
        AppInitializer.INSTANCE.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        ApiRequests.sendCode(mobile).await()
        // backend.lastCode returns the code the server issued for this number, so no SMS is
        // needed; a null userinfo fails the test at the !!.
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        UserSession.setUserId(user.userId)
        UserSession.setToken(user.token!!)
        ImClient.INSTANCE.login(ApiRequests.getUserSig().await(), null)
        // Returns user.id while the session stores userId; this id is later the C2C peer and must
        // match the chat intent's "id" extra.
        user.id
    }

    /**
     * Polls for up to 30 s, sleeping 20 ms and advancing the main looper 100 ms each round; it
     * does not fail on timeout, so the assertion after it reports the failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun theContactTabListsTheAgentWhoseChatCarriesATextToThem() {
        val me = signIn("13800000070")
        val service = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        val agents = service.findViewById<ViewGroup>(R.id.layout_agent_list)
        // The agent rows arrive from the server asynchronously, so row 0 exists only after this
        // wait.
        waitUntil { agents.childCount > 0 }
        val row = agents.getChildAt(0)
        assertEquals(listOf("回应客服", "账号、作品与处罚申诉"),
            listOf(R.id.tv_name, R.id.tv_category).map { row.findViewById<TextView>(it).text.toString() })
        row.findViewById<View>(R.id.tv_contact).performClick()
        // The contact tap only records the intent; the chat is then built by hand from it so its
        // extras are kept.
        val opened = shadowOf(service).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        // Typing waits until chatPermission has loaded, so the send click runs with it set.
        waitUntil { chat.chatPermission != null }
        chat.binding.etContent.setText("作品一直在审核中")
        chat.binding.btnSend.performClick()

        // The agent signs in with the staff account's phone and finds the text from this user.
        assertEquals(signIn(AGENT), opened.getIntExtra("id", 0))
        var texts = emptyList<String>()
        // The user's id is the peer; if onError fires, texts stays empty and the next assertion
        // fails.
        ImClient.INSTANCE.getC2CHistoryList(me.toString(), 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { texts = t.map { it.textElem!!.text } }
            override fun onError(code: Int, desc: String?) = Unit
        })
        assertEquals(listOf("作品一直在审核中"), texts)
    }

    private companion object {
        const val AGENT = "13900000070"
    }
}
