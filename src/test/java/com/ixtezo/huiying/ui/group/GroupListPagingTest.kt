/*
 * Drives the group home screen under Robolectric against the ServerTest backend, checking how its
 * post list pages, reloads and copes with late replies. Each test signs a fresh phone number in,
 * makes RxHttp add the login token as a header, creates a group and its posts through ApiRequests,
 * then builds GroupHomeActivity with the group id. It then finds the GroupListFragment that owns
 * the activity's recycler and that fragment's SmartRefreshLayout. A local settle helper pumps the
 * main looper until a condition holds or 30 seconds pass. signOut undoes the session and header
 * hook after each test.
 */
package com.ixtezo.huiying.ui.group

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.group.fragment.GroupListFragment
import com.ixtezo.huiying.utils.UserSession
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The group home's post list under App (whose refresh defaults give it its load-more footer). */
@RunWith(RobolectricTestRunner::class)
class GroupListPagingTest : ServerTest() {

    @After
    fun signOut() {
        // Resets the user id and installs a new client with no header hook, so the next test does
        // not inherit this token closure.
        UserSession.setUserId(0)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /** A post deleted after the last page was reached reloads page 1, and the list pages on again to the rest. */
    @Test
    fun afterADeleteAtTheListsEndTheNextPageLoadsAgain() {
        // The hook reads this variable on each request, not its value now, so requests made after
        // login carry the new token.
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val groupId = runBlocking {
            ApiRequests.sendCode("13800000398").await()
            val user = ApiRequests.loginByMobile("13800000398", backend.lastCode("13800000398")).await().userinfo!!
            token = user.token!!
            UserSession.setUserId(user.id)
            ApiRequests.createGroup("长跑团", "每天五公里", "").await()
            // single() throws unless exactly one group matches the name, so each test uses its own
            // group name and phone number.
            val id = ApiRequests.getGroupList("长跑团", 0, 1, 0).await().data!!.single().id
            // 22 posts fill a first page of 20 and leave 2 for the next page, as the waits below
            // expect.
            repeat(22) { ApiRequests.createTie(1, 1, "", "第${it}帖", "", null, null, id, 0).await() }
            id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupHomeActivity::class.java).putExtra("id", groupId)
        val activity = Robolectric.buildActivity(GroupHomeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        // The fragment is picked by owning the same recycler instance, so the refresh layout below
        // drives the list under test.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GroupListFragment>().single { it.view?.findViewById<View>(R.id.recycler_view) === list }
        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        fun settle(done: () -> Boolean) { // the footer's animations need the clock to move
            // A timeout does not fail here; the assertions that follow do.
            val until = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        }
        // The first page shows 20 of the 22 posts.
        settle { adapter.data.size == 20 }
        refresh.autoLoadMore()
        settle { adapter.data.size == 22 } // the last page: no more
        assertEquals(22, adapter.data.size)
        // Fixed measure and layout make the recycler bind rows; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        ShadowLooper.idleMainLooper()
        // The dialog opens in the fragment's child manager. The counts that follow show this
        // action removes one post.
        fragment.childFragmentManager.fragments.filterIsInstance<ShareDialog>().single().mBinding.actionButton5.performClick()
        // The removal reloads page 1, so the list drops back to 20 rows.
        settle { adapter.data.size == 20 }
        refresh.autoLoadMore()
        // The next pull-up must fetch what is left: 22 − 1 removed − 20 shown = 1, giving 21.
        settle { adapter.data.size == 21 }
        assertEquals(21, adapter.data.size)
    }

    /** A next page whose request fails is asked again by the next pull-up, so its posts still appear. */
    @Test
    fun aFailedNextPageIsAskedAgainByTheNextPullUp() {
        var token = ""
        var offline = false
        // Fails one request once offline is set, then clears the flag, so settle { !offline }
        // waits until the load-more was attempted.
        val client = OkHttpClient.Builder().addInterceptor {
            if (offline) { offline = false; throw IOException("offline") }
            it.proceed(it.request())
        }.build()
        RxHttpPlugins.init(client).setOnParamAssembly { it.addHeader("token", token) }
        val groupId = runBlocking {
            ApiRequests.sendCode("13800000401").await()
            val user = ApiRequests.loginByMobile("13800000401", backend.lastCode("13800000401")).await().userinfo!!
            token = user.token!!
            UserSession.setUserId(user.id)
            ApiRequests.createGroup("夜跑团", "每晚三公里", "").await()
            val id = ApiRequests.getGroupList("夜跑团", 0, 1, 0).await().data!!.single().id
            repeat(22) { ApiRequests.createTie(1, 1, "", "第${it}帖", "", null, null, id, 0).await() }
            id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupHomeActivity::class.java).putExtra("id", groupId)
        val activity = Robolectric.buildActivity(GroupHomeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        val refresh = activity.supportFragmentManager.fragments.filterIsInstance<GroupListFragment>()
            .single { it.view?.findViewById<View>(R.id.recycler_view) === list }.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        fun settle(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        }
        settle { adapter.data.size == 20 }
        offline = true
        refresh.autoLoadMore()
        settle { !offline }
        // The failed page must be asked again: 20 shown + 2 on page 2 = 22.
        refresh.autoLoadMore()
        settle { adapter.data.size == 22 }
        assertEquals(22, adapter.data.size)
    }

    /** A like replied after a pull to refresh shrank the list, with a lower row tapped meanwhile, does not crash. */
    @Test
    fun aLikeRepliedAfterARefreshShrankTheListDoesNotCrash() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val groupId = runBlocking {
            ApiRequests.sendCode("13800000399").await()
            val user = ApiRequests.loginByMobile("13800000399", backend.lastCode("13800000399")).await().userinfo!!
            token = user.token!!
            UserSession.setUserId(user.id)
            ApiRequests.createGroup("晨读团", "每天读一页", "").await()
            val id = ApiRequests.getGroupList("晨读团", 0, 1, 0).await().data!!.single().id
            repeat(3) { ApiRequests.createTie(1, 1, "", "第${it}帖", "", null, null, id, 0).await() }
            id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupHomeActivity::class.java).putExtra("id", groupId)
        val activity = Robolectric.buildActivity(GroupHomeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GroupListFragment>().single { it.view?.findViewById<View>(R.id.recycler_view) === list }
        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        // Unlike the other tests, no extra two-second idle follows the condition.
        fun settle(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }
        }
        settle { adapter.data.size == 3 }
        // Keeps the post object itself, so its is_praise can be read after the list is replaced.
        val liked = adapter.data[0]
        // Removes posts 2 and 3 on the server only; the adapter still shows 3 until the refresh
        // returns 1.
        runBlocking { adapter.data.drop(1).forEach { ApiRequests.deleteTie(it.id).await() } }
        // A 4000 px height lays out all three rows, so each has a view holder to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        synchronized(backend) { // the server answers nothing until the taps are made, and then in order
            refresh.autoRefresh()
            settle { refresh.state == RefreshState.Refreshing }
            // Gives the refresh request time to reach the held server before the taps send theirs.
            Thread.sleep(300)
            rows[0].findViewById<View>(R.id.tv_like_count).performClick()
            // Taps a row that the pending refresh will remove.
            rows[2].findViewById<View>(R.id.iv_avatar).performClick()
        }
        // The like reply arrives after the refresh has shrunk the list to 1 and must still mark
        // the kept post.
        settle { liked.is_praise == 1 }
        assertEquals(1, liked.is_praise)
        assertEquals(1, adapter.data.size)
    }
}
