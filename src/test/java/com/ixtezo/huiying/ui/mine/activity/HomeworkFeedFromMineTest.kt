/*
 * Runs the homework feed end to end against a Backend started for each test instance. Posts are
 * created through ApiRequests, with the session stored in UserSession. The real screens are then
 * built with Robolectric, and the main looper is advanced in steps until the asynchronous loads
 * show. The first test starts from MainActivity's Mine tab and follows the started intent into
 * ResponseEncyclopediaActivity. The second opens that activity directly and finds the hot tab's
 * fragment by its category argument.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.DynamicAdapter2
import app.homework.ui.HomeworkListFragment
import backend.Backend
import com.google.android.material.tabs.TabLayout
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.utils.UserSession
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

/** The homework feed as the user reaches it: Mine's encyclopedia card opens the homework feed, by category. */
@RunWith(RobolectricTestRunner::class)
class HomeworkFeedFromMineTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own freshly started
     * server.
     */
    private val backend = Backend.start()

    @After
    fun stop() {
        // The server, the base-URL property and the stored session outlive the test, so all three
        // are cleared here.
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        UserSession.setToken("")
        UserSession.setUserId(0)
    }

    private fun idleUntil(done: () -> Boolean) {
        // Waits at most 30 seconds and returns whether or not done became true, so a timeout shows
        // up in the assertions that follow.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // The sleep gives the network threads time to work. idleFor then moves the paused main
            // looper's clock ahead by 200 ms, so posted and delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    fun theEncyclopediaCardOpensTheHomeworkTabsListingTheCategorysPosts() {
        runBlocking {
            val phone = "13800000052"
            ApiRequests.sendCode(phone).await()
            val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
            // The final argument is 1 here and 0 on the next post. The assertion at the end
            // expects only this post in the feed.
            ApiRequests.createTie(1, 1, "t", "breathing", "", null, null, 0, 1).await()
            ApiRequests.createTie(1, 1, "", "no homework", "", null, null, 0, 0).await()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.card_encyclopedia).performClick()
        var intent: Intent? = null
        // Polls the queue of started activities and keeps the first intent for
        // ResponseEncyclopediaActivity. nextStartedActivity removes each intent it returns, so
        // starts of other screens are skipped.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf {
            it.component?.className == ResponseEncyclopediaActivity::class.java.name }?.also { intent = it } != null }

        val page = Robolectric.buildActivity(ResponseEncyclopediaActivity::class.java, intent!!).setup().get()
        val tabs = { page.findViewById<TabLayout>(R.id.category_tab_layout) }
        // Waits for more than one tab, since the first tab is fixed and the others come from the
        // server.
        idleUntil { (tabs()?.tabCount ?: 0) > 1 }
        // The fixed hot tab, then the server's categories.
        assertEquals(listOf("热门", "情绪练习"), (0 until tabs().tabCount).map { tabs().getTabAt(it)!!.text.toString() })
        tabs().getTabAt(1)!!.select()
        val lists = { lists(page.window.decorView) }
        // Selecting the second tab adds a second list to the view tree. Both lists must have data
        // before they are read.
        idleUntil { lists().size == 2 && lists().all { (it.adapter as DynamicAdapter2).data.isNotEmpty() } }
        // Both tabs list the homework post; the plain post is in neither.
        val shown = lists().flatMap { (it.adapter as DynamicAdapter2).data.map(DynamicListBean::content) }
        assertEquals(listOf("breathing", "breathing"), shown)
    }

    /** The fixed 热门 tab ranks the most liked homework post first, before a newer one. */
    @Test
    fun theHotTabListsTheMostLikedHomeworkFirst() {
        runBlocking {
            val phone = "13800000053"
            ApiRequests.sendCode(phone).await()
            val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
            ApiRequests.createTie(1, 1, "", "liked", "", null, null, 0, 1).await()
            // At this point the new post is the only one listed, so single() yields the id to
            // like.
            val liked = ApiRequests.getXgkTieList(1, 1).await().data!!.single().id
            ApiRequests.praiseTie(liked.toString(), null).await()
            ApiRequests.createTie(1, 1, "", "newer", "", null, null, 0, 1).await()
        }
        val page = Robolectric.buildActivity(ResponseEncyclopediaActivity::class.java).setup().get()
        // The homework fragments are children of the page's fragments, so the search goes through
        // each childFragmentManager. Category id 0 picks the hot tab.
        fun hot() = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeworkListFragment>().firstOrNull { it.requireArguments().getInt("category_id") == 0 }
            ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as DynamicAdapter2?
        idleUntil { (hot()?.data?.size ?: 0) == 2 }
        assertEquals(listOf("liked", "newer"), hot()!!.data.map(DynamicListBean::content))
    }

    /**
     * Collects, depth first, every RecyclerView with the id recycler_view under view, including
     * view itself. A group's descendants come before the group in the result.
     */
    private fun lists(view: View): List<RecyclerView> = (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } .orEmpty() +
        listOfNotNull((view as? RecyclerView)?.takeIf { it.id == R.id.recycler_view })
}
