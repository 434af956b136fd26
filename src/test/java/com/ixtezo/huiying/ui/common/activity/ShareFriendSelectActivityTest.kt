/*
 * Drives a whole share-to-friend flow under Robolectric against a locally started backend. Two
 * users sign in and become friends, one creates a post, and then the post's detail screen, its
 * share sheet, the friend picker and the opened chat are checked in that order. Every request
 * carries whatever token the latest signIn stored, because the RxHttp hook reads the token field
 * at request time, so each signIn switches the acting user. Waits poll by sleeping and draining
 * the main looper, so that responses posted to it get applied. The @After hook stops the backend
 * and resets the base URL property and the RxHttp hook.
 */
package com.ixtezo.huiying.ui.common.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.FriendAdapter
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.TIMChatBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.stub.UserSigVerifier
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareFriendSelectActivityTest {

    private val backend = Backend.start()
    /**
     * The header hook reads this on each request, and signIn overwrites it, so the most recent
     * sign-in decides who the backend sees.
     */
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Requests a code, reads it back from the backend, logs in with it, keeps the token and yields
     * the user's id. Calling it again with an earlier number switches the acting user back.
     */
    private fun signIn(mobile: String): Int = runBlocking {
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        user.id
    }

    /** A post shared to a friend from its detail reaches the friend's chat as a post card, and the chat with them opens. */
    @Test
    fun aPostSharedToAFriendArrivesInTheirChat() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        V2TIMManager.getInstance().initSDK(app, 1, V2TIMSDKConfig())
        // Installed before any request so that every call carries the current token. The lambda
        // reads the field when each request is assembled, not now.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val friend = signIn("13800000036")
        val me = signIn("13800000035")
        val postId = runBlocking {
            // Sent as 13800000035, the last to sign in. The friend then signs in to accept the
            // single pending application, and the sharer signs back in to post.
            ApiRequests.applyFriend(friend).await()
            signIn("13800000036")
            ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await().single().id, 1).await()
            signIn("13800000035")
            ApiRequests.createTie(1, 1, "", "分给好友看", "", null, null, 0, 0).await()
            // The post's unique text finds it, and first() takes the top match from the first page
            // of 20.
            ApiRequests.searchTies("分给好友看", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        // The sharer opens the post, taps share, then 分享给好友.
        val detail = Robolectric.buildActivity(DynamicDetailActivity::class.java, Intent(app, DynamicDetailActivity::class.java).putExtra("id", postId)).setup().get()
        // One deadline covers the detail load, the friend list load and the picker finishing, so
        // the three waits share 30 seconds in total.
        val deadline = System.currentTimeMillis() + 30_000
        // The content stays empty until the detail response has been applied on the main looper,
        // which each round drains.
        while (detail.findViewById<TextView>(R.id.tv_content).text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        detail.findViewById<View>(R.id.tv_dynamic_share).performClick()
        ShadowLooper.idleMainLooper()
        // single() fails if the share tap added no ShareDialog or several. actionButton3 must be
        // the action that starts the friend picker, as the next assertion checks.
        detail.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single().mBinding.actionButton3.performClick()
        // Robolectric records the started intent instead of launching it, so the picker is built
        // by hand from that same intent and keeps its extras.
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ShareFriendSelectActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ShareFriendSelectActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as FriendAdapter
        // The adapter fills only once the friend list response arrives. The sharer has exactly the
        // one friend accepted above.
        while (adapter.data.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Calls the click listener directly for row 0, the only friend.
        activity.onItemClick(adapter, list, 0)
        // The picker finishes only after the share completes asynchronously, so the loop waits on
        // isFinishing before reading the next started activity.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(friend, chat.extras!!.get("id"))

        // The friend finds the card in the chat with the sharer.
        V2TIMManager.getInstance().login(friend.toString(), UserSigVerifier.issue(friend.toString()), null)
        // Read right after the history call, so the test relies on onSuccess having run by then.
        // An error leaves the list empty, and single() below fails.
        var received: List<V2TIMMessage> = emptyList()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(me.toString(), 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { received = t }
            override fun onError(code: Int, desc: String?) {}
        })
        // toMessageBean converts the IM message into the app's chat bean. The card must have type
        // 11003 and a body whose tie_id is the post id as text.
        val card = ChatActivity.toMessageBean(received.single())
        assertEquals(11003, card.type)
        assertEquals(postId.toString(), (card.data as TIMChatBean).body!!.tie_id)

        // The share is counted once on the post, though the app both logs it and sends the card.
        val logged = System.currentTimeMillis() + 30_000
        // Waits for a share row of type 0 before the count is read, so the check does not race the
        // logging request.
        while (backend.rows("share").none { it["type"] == 0 } && System.currentTimeMillis() < logged) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // share_num must be exactly 1, even though both the log row and the card exist.
        assertEquals(1, runBlocking { ApiRequests.getTieDetail(postId.toString()).await().share_num })
    }
}
