/*
 * Checks the creator data centre against the server. The works tab lists a creator's posts with
 * public or private labels and opens a work's data; the heart tab counts a follower won through a
 * post; the live tab lists sessions and opens their detail. Before each test a creator signs in
 * and publishes one post, whose id is kept in postId. signIn can switch the session to another
 * number because the header hook reads token at send time. openTab starts the centre on a pager
 * position and waits for the requested fragment's view, waitFor polls the main looper for up to 30
 * seconds, and tap sends a touch through the window.
 */
package com.ixtezo.huiying.ui.mine.creator

import com.ixtezo.huiying.ui.dynamic.activity.PanoramaDynamicDetailActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** The creator's data centre: works data list and detail, heart data, live data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreatorDataCenterTest : ServerTest() {

    /**
     * Nullable because the header hook reads it before any sign-in; signIn replaces it with each
     * new user's token.
     */
    private var token: String? = null
    private var creatorId = 0
    private var postId = 0

    /**
     * Requests a login code, logs in with the code backend holds for that number, stores the token
     * and returns the user info, so the next request runs as this user.
     */
    private fun signIn(mobile: String) = runBlocking {
        ApiRequests.sendCode(mobile).await()
        ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.also { token = it.token }
    }

    @Before
    fun creatorPosts() {
        // The hook passes token as it stands when each request is assembled, so later signIn calls
        // switch users without reinstalling the hook.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        creatorId = signIn("13800000111").id
        runBlocking { ApiRequests.createTie(1, 1, "", "春天的第一朵花", "", null, null, 0, 0).await() }
        // single holds only while the city list contains this creator's one post.
        postId = runBlocking { ApiRequests.getCityTieList(1, 20).await().data!!.single().id }
    }

    @After
    fun clearSession() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /** Opens the data centre on a tab and returns the page's fragment view once the pager made it. */
    private inline fun <reified F : Fragment> openTab(position: Int): Pair<CreatorDataCenterActivity, View> {
        // position picks the pager page the centre opens on; these tests use 0 for works, 1 for
        // live and 2 for heart data.
        val intent = Intent().putExtra("position", position)
        val activity = Robolectric.buildActivity(CreatorDataCenterActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager
        // The pager creates its page fragment and that fragment's view after setup, so the wait
        // covers both.
        waitFor { fragments.fragments.any { it is F && it.view != null } }
        // first takes the earliest fragment of type F; its view is the page's root.
        return activity to fragments.fragments.first { it is F }.requireView()
    }

    /**
     * Pumps the main looper every 10 ms until done holds or 30 seconds pass; it does not fail on
     * timeout, leaving that to the assertions after it.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** The value a metric row shows under its label. */
    private fun metricValue(view: View, label: String): String? {
        // Depth-first search from view: a tv_label with the wanted text yields the tv_value in the
        // same parent, the first match in child order wins, and a non-group view without a match
        // gives null.
        if (view.id == R.id.tv_label && (view as TextView).text.toString() == label) {
            return (view.parent as View).findViewById<TextView>(R.id.tv_value).text.toString()
        }
        if (view !is ViewGroup) return null
        return (0 until view.childCount).firstNotNullOfOrNull { metricValue(view.getChildAt(it), label) }
    }

    @Test
    fun aWorkIsListedAndOpensItsDetail() {
        // A view of the post gives the work a view to count, which the detail's source stats
        // report below.
        runBlocking { ApiRequests.viewWork(postId).await() }
        val (activity, page) = openTab<CreatorWorkFragment>(0)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount > 0 }
        // Measuring and laying out the list gives it a size so it creates child rows; without
        // this, getChildAt(0) would find no row.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("春天的第一朵花", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("公开", row.findViewById<TextView>(R.id.tv_status).text.toString())

        row.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CreatorWorkDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(postId, opened.getIntExtra("id", 0))

        val detail = Robolectric.buildActivity(CreatorWorkDetailActivity::class.java, opened).setup().get()
        val title = detail.findViewById<TextView>(R.id.tv_title)
        waitFor { title.text.isNotEmpty() }
        assertEquals("春天的第一朵花", title.text.toString())
        assertEquals("公开", detail.findViewById<TextView>(R.id.tv_status).text.toString())
        // The source stats are read from the view model that ViewModelProvider keeps for this
        // detail activity, because no view is checked for them.
        val stats = ViewModelProvider(detail)[CreatorWorkDetailViewModel::class.java].config.value!!.sourceStats!!
        assertEquals(listOf("其他"), stats.map { it.sourceName }) // a view source the app names, not the stand-in's key
    }

    /** A like on a comment under a work is no like of the work: not in its overview, its trend or the 7-day count. */
    @Test
    fun aLikeOnACommentUnderTheWorkIsNoLikeOfTheWork() {
        runBlocking {
            // A comment on the post is liked instead of the post itself; the work overview, the
            // sum of its praise trend and the index's 7-day praise count must all stay 0.
            val comment = ApiRequests.createComment(postId, 0, "好看", null, 0, null).await().id
            ApiRequests.praiseTie(postId.toString(), comment.toString()).await()
            val detail = ApiRequests.getCreatorWorkDetail(postId, 7).await()
            val week = ApiRequests.getCreatorIndex().await().work7Day!!
            assertEquals(listOf(0, 0, 0), listOf(detail.overview!!.praiseNum, detail.trends!!.praise!!.sumOf { it.count }, week.praiseCount))
        }
    }

    @Test
    fun privateAndPublicWorksAreBothListedWithTheirLabels() {
        runBlocking {
            // Changing the first post's status with 1 makes it private, as the expected label 私密
            // shows; a second, public post is then added.
            ApiRequests.changeTieStatus(postId, 1).await()
            ApiRequests.createTie(1, 1, "", "今天的晚霞", "", null, null, 0, 0).await()
        }
        val (_, page) = openTab<CreatorWorkFragment>(0)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // More than one item means both works have loaded.
        waitFor { list.adapter!!.itemCount > 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // associate maps each laid-out row's title to its status label, so the comparison does not
        // depend on list order.
        val rows = (0 until list.childCount).associate {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.tv_title).text.toString() to row.findViewById<TextView>(R.id.tv_status).text.toString()
        }
        assertEquals(mapOf("今天的晚霞" to "公开", "春天的第一朵花" to "私密"), rows)
    }

    @Test
    fun aFollowerWonThroughAPostShowsInHeartData() {
        // A second user appreciates the creator through the post, then the session returns to the
        // creator to read the heart data.
        signIn("13800000112")
        runBlocking { ApiRequests.addAppreciate(creatorId, 2, postId).await() } // 2: the app's code for a post
        signIn("13800000111")

        val (activity, page) = openTab<CreatorHeartDataFragment>(2)
        val posts = page.findViewById<ViewGroup>(R.id.layout_posts_left)
        // The heart sources live in the fragment view model's sourceCache; the wait needs both it
        // and the post rows to be filled.
        val sources = activity.supportFragmentManager.fragments.filterIsInstance<CreatorHeartDataFragment>().single().viewModel.sourceCache
        waitFor { posts.childCount > 0 && sources.value != null }
        assertEquals(listOf("作品"), sources.value!!.map { it.sourceName })
        assertEquals("1", page.findViewById<TextView>(R.id.tv_total_heart).text.toString())
        assertEquals("1", page.findViewById<TextView>(R.id.tv_new_heart).text.toString())
        assertEquals(1, posts.childCount)
    }

    @Test
    fun liveDataListsTheSessionsAndOpensOne() {
        val (activity, page) = openTab<CreatorLiveFragment>(1)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount > 0 }
        // Four sessions are expected, and the row at index 1 opens the session with id 2.
        assertEquals(4, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(2, opened.getIntExtra("id", 0))

        val detail = Robolectric.buildActivity(CreatorLiveDataDetailActivity::class.java, opened).setup().get()
        // metricValue finds the 人气 row anywhere under the content view and returns the text of its
        // value.
        assertEquals("3.4万", metricValue(detail.findViewById(android.R.id.content), "人气"))
    }

    /** A live session's detail shows its category and its duration each on its own row (the duration overwrote the category). */
    @Test
    fun liveDetailShowsCategoryAndDurationApart() {
        // Opens the detail directly with id 1, without going through the list.
        val detail = Robolectric.buildActivity(CreatorLiveDataDetailActivity::class.java, Intent().putExtra("id", 1)).setup().get()
        val text = { id: Int -> detail.findViewById<TextView>(id).text.toString() }
        waitFor { text(R.id.tv_duration).isNotEmpty() }
        assertEquals(listOf("直播分类", "时长：3小时23分钟"), listOf(text(R.id.tv_category), text(R.id.tv_duration)))
    }
    /** The range word opens the range picker on both pages, and a work's cover opens the work itself, not its data (each stood beside the frame that takes the tap). */
    @Test
    fun theRangeWordAndAWorksCoverTakeTheirTaps() {
        // True only when the latest dialog is showing and the first child of its content view is a
        // CreatorWorkTimePopup; a null anywhere in the chain gives false.
        fun pickerShown() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) is CreatorWorkTimePopup
        val (activity, page) = openTab<CreatorWorkFragment>(0)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // The cover must have a width before the tap, because tap aims at the view's centre in
        // window coordinates.
        waitFor { (list.getChildAt(0)?.findViewById<View>(R.id.iv_cover)?.width ?: 0) > 0 }
        tap(list.getChildAt(0).findViewById(R.id.iv_cover))
        val opened = shadowOf(activity).nextStartedActivity
        // The cover must open the post's panorama detail with the post's id, not the work's data
        // screen.
        assertEquals(listOf(PanoramaDynamicDetailActivity::class.java.name, postId), listOf(opened?.component?.className, opened?.getIntExtra("id", 0)))
        tap(page.findViewById(R.id.tv_time))
        assertTrue(pickerShown())
        // Dismissing the picker means the next pickerShown check can pass only on a dialog the
        // live tab opens.
        ShadowDialog.getLatestDialog().dismiss()
        // A second data centre activity is started on the live tab; the first one is left as it
        // is.
        val (_, live) = openTab<CreatorLiveFragment>(1)
        waitFor { live.findViewById<View>(R.id.tv_time).width > 0 }
        tap(live.findViewById(R.id.tv_time))
        assertTrue(pickerShown())
    }

    /** The centre's back arrow draws (it had no image: a control no one sees) and a touch on it leaves the centre. */
    @Test
    fun theBackArrowShowsAndLeavesTheCentre() {
        val centre = Robolectric.buildActivity(CreatorDataCenterActivity::class.java).setup().get()
        val back = centre.findViewById<android.widget.ImageView>(R.id.iv_back)
        assertTrue("the back arrow draws nothing", back.drawable != null)
        tap(back)
        assertTrue(centre.isFinishing)
    }

    /** A person's tap: a down and an up at the view's centre, sent through its window as a finger's touch is. */
    private fun tap(view: View) {
        // The window location plus half the size gives the view's centre; each event is recycled
        // after the root view handles it, and the looper is then idled so work posted by the click
        // runs.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            android.view.MotionEvent.obtain(0L, 0L, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
                .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        ShadowLooper.idleMainLooper()
    }

}
