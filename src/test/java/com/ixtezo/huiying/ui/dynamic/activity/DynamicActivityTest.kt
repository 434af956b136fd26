/*
 * Runs DynamicActivity's circle-post list and the PanoramaDynamicDetailActivity full-screen pager
 * under Robolectric against a local backend. It covers likes, opening posts, paging after a failed
 * load, and opening comments by id. Each test points BaseUrl at the backend, installs an RxHttp
 * client that adds the current token, signs in with the recorded code and creates posts before
 * building an activity. Replies arrive through the main looper, so the tests poll while draining
 * it. Rows are found only after lay() has given a list an exact size, since RecyclerView has no
 * view holders until it is measured and laid out.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DynamicActivityTest {

    private val backend = Backend.start()
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        // A fresh client with a null param hook drops both the token header lambda and any failing
        // interceptor a test installed.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Polls every 50 ms for up to 30 seconds, draining the main looper between checks. It returns
     * without error on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Measures and lays out the view at an exact 1080-pixel width and the given height, so
     * RecyclerView binds the rows that fit.
     */
    private fun lay(v: View, height: Int) {
        val exactly = View.MeasureSpec.EXACTLY
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(height, exactly))
        v.layout(0, 0, 1080, height)
    }

    /**
     * The circle-post list shows the text posts; a row's like counts up. A row opens the
     * full-screen pager on that post, whose tap opens the post's detail.
     */
    @Test
    fun circlePostsListLikeAndOpenFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000033"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "圈文一", "", null, null, 0, 0).await()
            ApiRequests.createTie(1, 1, "", "圈文二", "", null, null, 0, 0).await()
            // The voice post has type 2, and the expected set leaves it out.
            ApiRequests.createTie(2, 1, "", "语音不算圈文", "", "https://example.invalid/a.mp3", "3", 0, 0).await()
        }
        val activity = Robolectric.buildActivity(DynamicActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        waitFor { adapter.data.isNotEmpty() }
        // Comparing sets ignores the order of the rows.
        assertEquals(setOf("圈文一", "圈文二"), adapter.data.map { it.content }.toSet())

        // Lays the list out again before each lookup so the returned holder reflects the current
        // data.
        fun row(i: Int): View {
            lay(list, 4000)
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        row(0).findViewById<TextView>(R.id.tv_like_count).performClick()
        waitFor { adapter.data[0].is_praise == 1 }
        assertEquals(1, adapter.data[0].praise_num)

        // The entry is captured before the click so its id can be compared with the detail intent
        // at the end.
        val second = adapter.data[1]
        row(1).findViewById<View>(R.id.cl_dynamic_container).performClick()
        val full = shadowOf(activity).nextStartedActivity
        assertEquals(PanoramaDynamicDetailActivity::class.java.name, full.component!!.className)
        val pager = Robolectric.buildActivity(PanoramaDynamicDetailActivity::class.java, full).setup().get()
        val pages = pager.findViewById<ViewPager2>(R.id.vp_panorama_feed)
        // The pager must start on index 1, the same position as the tapped row in the list.
        assertEquals(1, pages.currentItem)
        // ViewPager2's first child is its internal RecyclerView, which holds the pages.
        val inner = pages.getChildAt(0) as RecyclerView
        lay(inner, 1920)
        val page = inner.findViewHolderForAdapterPosition(1)!!.itemView
        page.performClick()
        val detail = shadowOf(pager).nextStartedActivity
        assertEquals(DynamicDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(second.id, detail.getIntExtra("id", 0))
    }

    /** Opened with a post id only, the full-screen pager loads that post; asked for comments it opens the detail at once. */
    @Test
    fun fullScreenByIdLoadsThePostAndCanOpenItsComments() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val postId = runBlocking {
            val mobile = "13800000040"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "全屏看这条", "", null, null, 0, 0).await()
            // The new post's id is read from the first search result for its text.
            ApiRequests.searchTies("全屏看这条", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        val intent = Intent(app, PanoramaDynamicDetailActivity::class.java).putExtra("id", postId).putExtra("open_comment", true)
        val pager = Robolectric.buildActivity(PanoramaDynamicDetailActivity::class.java, intent).setup().get()
        val pages = pager.findViewById<ViewPager2>(R.id.vp_panorama_feed)
        // Once pages exist, the detail must already have been started, because the next line pops
        // its intent without waiting.
        waitFor { (pages.adapter?.itemCount ?: 0) > 0 }
        assertEquals(postId, shadowOf(pager).nextStartedActivity.getIntExtra("id", 0))
        val inner = pages.getChildAt(0) as RecyclerView
        lay(inner, 1920)
        // The text is expected as the page layout's second child. Only its ending is checked, so
        // any prefix before the post text is allowed.
        val text = (inner.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(1) as TextView
        assertTrue(text.text.endsWith("全屏看这条"))
    }

    /** A load-more whose request fails is asked again by the next pull-up, so no page is skipped. */
    @Test
    fun aFailedLoadMoreIsAskedAgainByTheNextPullUp() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        // The interceptor fails exactly one request: it throws once while offline is set and
        // clears the flag first, so later calls go through.
        var offline = false
        val client = OkHttpClient.Builder().addInterceptor {
            if (offline) { offline = false; throw IOException("offline") }
            it.proceed(it.request())
        }.build()
        RxHttpPlugins.init(client).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000400"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            // Twenty-two posts fill a first page of 20, leaving 2 for the load-more.
            repeat(22) { ApiRequests.createTie(1, 1, "", "圈文$it", "", null, null, 0, 0).await() }
        }
        val activity = Robolectric.buildActivity(DynamicActivity::class.java).setup().get()
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        refresh.setRefreshFooter(ClassicsFooter(activity)) // App's default footer
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as app.dynamic.DynamicAdapter2
        // Each step advances the paused clock by 100 ms so the footer's animations can finish. The
        // extra two seconds at the end let trailing work settle.
        fun settle(done: () -> Boolean) { // the footer's animations need the clock to move
            val until = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        }
        settle { adapter.data.size == 20 }
        offline = true
        refresh.autoLoadMore()
        // The flag turns false as soon as the failing request has been attempted.
        settle { !offline }
        // The second pull must ask for the same page again. If the page counter had advanced past
        // it, the list would never reach 22 posts.
        refresh.autoLoadMore()
        settle { adapter.data.size == 22 }
        assertEquals(22, adapter.data.size)
    }

    /** A like whose reply comes after another row's avatar was tapped still lands on the liked post. */
    @Test
    fun aLikeRepliedAfterAnotherRowWasTappedLandsOnTheLikedPost() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000042"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "点赞这条", "", null, null, 0, 0).await()
            ApiRequests.createTie(1, 1, "", "点头像这条", "", null, null, 0, 0).await()
        }
        val activity = Robolectric.buildActivity(DynamicActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        waitFor { adapter.data.size == 2 }
        lay(list, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_like_count).performClick()
        // The avatar on the other row is tapped right after the like click, before the like's
        // reply is handled.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_avatar).performClick()
        waitFor { adapter.data.any { it.is_praise == 1 } }
        // Only the first row may be marked as liked, and the second must stay 0.
        assertEquals(listOf(1, 0), adapter.data.map { it.is_praise })
    }

    /** Opened by id for a voice post's comments, the pager waits for the post and opens the voice detail. */
    @Test
    fun fullScreenByIdOpensAVoicePostsCommentsOnTheVoiceDetail() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val postId = runBlocking {
            val mobile = "13800000041"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(2, 1, "", "语音评论", "", "https://example.invalid/b.mp3", "3", 0, 0).await()
            ApiRequests.searchTies("语音评论", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        val intent = Intent(app, PanoramaDynamicDetailActivity::class.java).putExtra("id", postId).putExtra("open_comment", true)
        val pager = Robolectric.buildActivity(PanoramaDynamicDetailActivity::class.java, intent).setup().get()
        // peekNextStartedActivity leaves the intent in place, so the next line can still pop it.
        waitFor { shadowOf(pager).peekNextStartedActivity() != null }
        assertEquals(VoiceDynamicDetailActivity::class.java.name, shadowOf(pager).nextStartedActivity.component!!.className)
    }
}
