/*
 * Exercises the partner post detail dialog with the IM SDK and the backend from ServerTest. signIn
 * logs a user into both the app and IM, sets the token header and the session id, and detailDialog
 * fetches a post's detail through PartnerViewModel and shows it in a fresh activity. One test
 * publishes a post and opens it from the poster's profile list. The other checks that the chat
 * button is hidden from the poster, taps it as another user, and then reads the poster's IM
 * history for the greeting.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PartnerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.dynamic.viewmodel.PartnerViewModel
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.userinfo.fragment.UserInfoPartnerFragment
import com.ixtezo.huiying.utils.UserSession
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMValueCallback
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** Another user's open partner post, opened from the server's detail, greets its poster over IM and opens the chat; a post on its poster's profile opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PartnerDetailDialogTest : ServerTest() {

    @After
    fun signOut() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
        // Resets the session id to 0 so a later test does not start as this test's user.
        UserSession.setUserId(0)
    }

    /** Signs in through the app's login and IM signature requests; answers the user's id. */
    private fun signIn(mobile: String): Int = runBlocking {
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        // The hook captures this user's token directly, so each signIn replaces the previous
        // user's header outright.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", user.token!!) }
        UserSession.setUserId(user.id)
        // Logs into IM with the user's id as the IM user id and a signature fetched from the app's
        // backend, passing no callback.
        V2TIMManager.getInstance().login(user.id.toString(), ApiRequests.getUserSig().await(), null)
        user.id
    }

    private fun detailDialog(postId: Int): PartnerDetailDialog {
        val model = PartnerViewModel()
        model.requestPartnerDetail(postId)
        val dialog = PartnerDetailDialog.newInstance(model.partnerDetail.await()!!)
        // Each call builds a new host activity, so dialogs from earlier calls stay out of this
        // one's fragment manager. Idling the main looper lets the dialog build its view before the
        // caller reads it.
        dialog.showInActivity(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        ShadowLooper.idleMainLooper()
        return dialog
    }

    /** A partner post on its poster's profile list opens its detail. */
    @Test
    fun aPostOnThePostersProfileOpensItsDetail() {
        // The IM SDK is initialised before signIn logs into it.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, V2TIMSDKConfig())
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val poster = signIn("13800000050")
        val publish = PartnerViewModel()
        publish.loadCategories()
        publish.submit(1, publish.categories.await()!!.first().id, 0, "周末爬山")
        publish.result.await()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val profile = UserInfoPartnerFragment.newInstance(poster)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        val list = profile.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A single deadline serves every idleUntil call, so both waits share the same 30 s.
        val until = System.currentTimeMillis() + 30_000
        fun idleUntil(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        }
        idleUntil { list.adapter!!.itemCount == 1 }
        // The list is attached but not laid out in this host. Measuring and laying it out at a
        // fixed 1080 by 2000 creates the row's view holder that findViewHolderForAdapterPosition
        // needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_container).performClick()
        // The dialog opens in the profile fragment's child fragment manager, not the activity's.
        idleUntil { profile.childFragmentManager.fragments.any { it is PartnerDetailDialog } }
        assertTrue(profile.childFragmentManager.fragments.any { it is PartnerDetailDialog })
    }

    @Test
    fun theChatButtonGreetsThePosterAndOpensTheChat() {
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, V2TIMSDKConfig())
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val poster = signIn("13800000050")
        val publish = PartnerViewModel()
        publish.loadCategories()
        val category = publish.categories.await()!!.first().id
        publish.submit(1, category, 0, "周末爬山")
        publish.result.await()
        publish.requestPartnerList(category, 1, 0)
        // single() holds because this category on this backend has only the post just submitted.
        val post = publish.partnerPage.await()!!.data!!.single() as PartnerBean
        val chat = { dialog: PartnerDetailDialog -> dialog.requireView().findViewById<View>(R.id.tv_chat) }
        // The first detailDialog is opened while still signed in as the poster.
        assertEquals("no chat with oneself", View.GONE, chat(detailDialog(post.id)).visibility)

        val seeker = signIn("13800000051")
        val dialog = detailDialog(post.id)
        assertEquals(View.VISIBLE, chat(dialog).visibility)
        chat(dialog).performClick()
        val opened = shadowOf(dialog.requireActivity()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        // The chat opens with the poster's id as the extra "id".
        assertEquals(poster, opened.getIntExtra("id", 0))

        // Signing back in as the poster lets the IM history be read from the receiving side.
        signIn("13800000050")
        var received: List<V2TIMMessage>? = null
        // Reads up to 10 messages of the one-to-one chat with the seeker. On error, received stays
        // null, which orEmpty turns into an empty list, so the check fails.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(seeker.toString(), 10, null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(t: List<V2TIMMessage>) { received = t }
                override fun onError(code: Int, desc: String?) {}
            })
        assertTrue(received.orEmpty().any { it.textElem?.text == "你好姐妹，我来应聘搭子啦。" })
    }
}
