package com.ixtezo.huiying.ui.message

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.FriendListBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.message.activity.AddressBookActivity
import com.ixtezo.huiying.ui.message.activity.NewFriendActivity
import com.ixtezo.huiying.ui.message.viewmodel.AddressBookViewModel
import com.ixtezo.huiying.ui.message.viewmodel.NewFriendViewModel
import com.ixtezo.huiying.ui.message.viewmodel.SearchFriendViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** Search and add a friend, answer the request, the address book against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendJobsTest : ServerTest() {

    private var token = ""

    @After
    fun clearSession() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /** Signs in by phone code, as the login screen does, and sends that user's token from then on. */
    private fun signIn(mobile: String): Int = runBlocking {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        user.id
    }

    @Test
    fun aRequestSentBySearchIsAcceptedAndTheFriendListedThenDeleted() {
        val b = signIn(B)
        val a = signIn(A)
        val search = SearchFriendViewModel()
        search.requestFriendSearch(B)
        assertEquals(listOf(b), search.getSearchResult().await()!!.map { it.id })
        search.requestApplyFriend(b, 3)
        assertEquals(3, search.getApplyResult().await())

        signIn(B)
        val book = AddressBookViewModel()
        book.requestFriendApplyRedDot()
        assertEquals(1, book.getRedDot().await())
        val requests = NewFriendViewModel()
        requests.requestApplyFriendList()
        val request = requests.applyList.await()!!.single()
        assertEquals(a, request.user!!.id)
        requests.requestFriendApplyOperate(request.id, 1, 0)
        assertEquals(request.id to 1, requests.operateResult.await())

        book.requestFriendList()
        val friend = (book.getFriendList().await()!!.single() as FriendListBean).list!!.single()
        assertEquals(a, friend.user!!.id)
        book.requestDeleteFriend(friend.id, 4)
        assertEquals(4, book.getRemovedPosition().await())
        assertEquals(emptyList<Any>(), friendsOf())
    }

    /** The address book heads each letter group once; the friend-request row above the list counts as no friend. */
    @Test
    fun theAddressBookShowsEachLetterOnceAboveItsGroup() {
        val me = signIn(A)
        for (name in listOf("Bob", "Anna", "Amy")) {
            val id = backend.add("user", "nickname", name)["id"]
            backend.add("friend", "user_id", me, "friend_user_id", id)
        }
        val list = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        val until = System.currentTimeMillis() + 30_000
        while (list.adapter!!.itemCount < 4 && System.currentTimeMillis() < until) settle()
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val letters = (1..3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_init) }
        assertEquals(listOf("A", "", "B"), letters.map { if (it.isVisible) it.text.toString() else "" })
    }

    /** Deleting the first friend of a letter leaves the letter over the next one, also when that one is the last row. */
    @Test
    fun deletingAFriendKeepsTheLetterOverTheNextOfItsGroup() {
        val me = signIn(A)
        for (name in listOf("Amy", "Anna")) {
            val id = backend.add("user", "nickname", name)["id"]
            backend.add("friend", "user_id", me, "friend_user_id", id)
        }
        val book = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get()
        val list = book.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil(list) { list.adapter!!.itemCount == 3 }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.tv_delete).performClick()
        settle()
        book.supportFragmentManager.fragments.filterIsInstance<app.dialog.MessageDialog>().single().requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        waitUntil(list) { list.adapter!!.itemCount == 2 }
        val letter = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_init)
        assertEquals("A", if (letter.isVisible) letter.text.toString() else "")
    }

    /** A friend deleted in his chat stays listed in the address book behind it; deleting him there again takes no other friend along. */
    @Test
    fun deletingAFriendAgainLeavesTheOtherFriends() {
        val me = signIn(A)
        val bob = backend.add("user", "nickname", "Bob")["id"]
        repeat(3) { backend.add("friend", "user_id", 0, "friend_user_id", 0) } // another pair's rows, so row ids pass the user ids
        val row = backend.add("friend", "user_id", me, "friend_user_id", bob)["id"]
        val amy = backend.add("user", "id", row, "nickname", "Amy")["id"]
        backend.add("friend", "user_id", me, "friend_user_id", amy)
        for (times in 1..2) {
            val book = AddressBookViewModel()
            book.requestDeleteFriend(row as Int, 0)
            assertEquals(0, book.getRemovedPosition().await())
        }
        val left = friendsOf()!!.flatMap { (it as FriendListBean).list!! }
        assertEquals(listOf("Amy"), left.map { it.user!!.nickname })
    }

    /** With no request waiting the address book still shows its 新的朋友 row, and a tap opens the requests. */
    @Test
    fun theAddressBookOffersTheRequestsWithNoneWaiting() {
        signIn(A)
        val book = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get()
        val list = book.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil(list) { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.findViewById<android.view.View>(R.id.tv_friend_apply_dot)?.isVisible == false }
        val header = (list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).getChildAt(0) // BRVAH wraps the header
        assertTrue(header.height > 0)
        header.performClick()
        assertEquals(NewFriendActivity::class.java.name, org.robolectric.Shadows.shadowOf(book).nextStartedActivity.component!!.className)
    }

    private fun waitUntil(list: RecyclerView, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) settle()
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
    }

    @Test
    fun refusedRequestsPostNothing() {
        val b = signIn(B)
        val a = signIn(A)
        // A request to oneself is refused, so no row of the search list is marked as applied.
        val search = SearchFriendViewModel()
        search.requestApplyFriend(a, 0)
        settle()
        assertNull(search.getApplyResult().value)

        // Answering a request that does not exist (or was answered) leaves the row's status alone.
        search.requestApplyFriend(b, 0)
        assertEquals(0, search.getApplyResult().await())
        signIn(B)
        val requests = NewFriendViewModel()
        requests.requestFriendApplyOperate(9999, 1, 0)
        settle()
        assertNull(requests.operateResult.value)
    }

    private fun friendsOf(): List<Any>? {
        val book = AddressBookViewModel()
        book.requestFriendList()
        return book.getFriendList().await()
    }

    private fun settle() = repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

    private companion object {
        const val A = "13800000061"
        const val B = "13800000062"
    }

    /** Passing one request and ignoring another before the first answer comes marks each row by its own answer. */
    @Test
    fun twoRequestsAnsweredBeforeTheFirstReplyKeepTheirOwnStatus() {
        val b = signIn(B)
        for (mobile in listOf(A, "13800000063")) {
            signIn(mobile)
            val search = SearchFriendViewModel()
            search.requestApplyFriend(b, 0)
            assertEquals(0, search.getApplyResult().await())
        }
        signIn(B)
        val list = Robolectric.buildActivity(NewFriendActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil(list) { list.adapter!!.itemCount == 2 }
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        synchronized(backend) { // the server answers nothing until both taps are made
            rows[0].findViewById<android.view.View>(R.id.tv_pass).performClick()
            rows[1].findViewById<android.view.View>(R.id.tv_ignore).performClick()
        }
        val requests = (list.adapter as app.chat.adapter.NewFriendAdapter).data
        val until = System.currentTimeMillis() + 30_000
        while (requests.any { it.status == 0 } && System.currentTimeMillis() < until) settle()
        assertEquals(listOf(1, 2), requests.map { it.status })
    }
}
