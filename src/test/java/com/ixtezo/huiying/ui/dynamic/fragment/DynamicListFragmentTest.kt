/*
 * Tests the circle tab's recommended feed against a backend started for each test instance.
 * Authors and viewers sign in in turn by switching the token field, which the header hook reads at
 * each request. circleFeed opens CircleFragment in a new host activity and waits for rows, tap
 * clicks a view in a bound row and idles the main looper, and started reads the next activity the
 * host launched. The tests cover likes on the server and in place, likes shared with the detail
 * screen and the appreciate feed, what the avatar and card open, anonymous authors, and a like the
 * server refuses.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.aop.AppreciateListFragment
import app.dynamic.DynamicAdapter2
import app.dynamic.RecommendFeedAdapter2
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.dynamic.CircleFragment
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/** The circle tab's feed rows: like count, author avatar and card tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DynamicListFragmentTest {

    private val backend = Backend.start()
    private var token = ""
    /**
     * Set by circleFeed, so started() only works after circleFeed has run.
     */
    private lateinit var host: AppCompatActivity

    @After
    fun stop() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
        UserSession.setUserId(0)
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /**
     * Stores the token for the header hook and returns the user's id.
     */
    private fun signIn(mobile: String) = runBlocking {
        ApiRequests.sendCode(mobile).await()
        ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.also { token = it.token!! }.id
    }

    /**
     * Polls every 20 ms for up to 30 s, running the paused main looper between checks. On timeout
     * it returns silently and leaves the failure to the caller's assertion.
     */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    /** Opens the circle tab and returns its recommended feed once [rows] posts show. */
    private fun circleFeed(rows: Int): RecyclerView {
        // Each call builds a new host activity and replaces host, so started() no longer sees
        // launches from an earlier feed.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        lateinit var list: RecyclerView
        until {
            // The feed lives in the circle fragment's first child fragment, and until its view and
            // list exist the check answers false. If none appears before the deadline, list is
            // never assigned and returning it throws UninitializedPropertyAccessException.
            list = circle.childFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.recycler_view) ?: return@until false
            // childCount counts laid-out row views, so rows means rows on screen, not items
            // loaded.
            list.childCount >= rows
        }
        return list
    }

    private fun RecyclerView.tap(position: Int, id: Int) {
        // The row must already be bound. The idle after the click lets main-thread work such as an
        // activity start or a request callback run.
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Takes and removes the next intent the host started, or returns null when it started none.
     */
    private fun started() = shadowOf(host).nextStartedActivity

    @Test
    fun likeCountsUpOnTheServerAndTheAvatarAndCardOpenTheirScreens() {
        // Installed before any sign-in, so the login requests go out with the empty token.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val authorId = signIn("13800000032")
        runBlocking { ApiRequests.createTie(1, 1, "", "给我点个赞", "", null, null, 0, 0).await() }
        signIn("13800000033")
        val list = circleFeed(1)
        val adapter = list.adapter as DynamicAdapter2

        list.tap(0, R.id.tv_like_count)
        // The like goes to the server. The loop waits for the adapter's item to show the new
        // count, and then the city list read back from the server must agree.
        until { adapter.getItem(0).praise_num == 1 }
        assertEquals(1, adapter.getItem(0).is_praise)
        val onServer = runBlocking { ApiRequests.getCityTieList(1, 20).await().data!!.single() }
        assertEquals(1, onServer.praise_num)

        list.tap(0, R.id.iv_avatar)
        val profile = started()
        assertEquals(OtherUserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(authorId, profile.getIntExtra("id", 0))

        // The card covers the row: its tap opens the post's detail, as the row tap does.
        list.tap(0, R.id.cl_dynamic_container)
        assertEquals(adapter.getItem(0).id, started().extras!!.getInt("id"))
    }

    /** A voice post tapped in the recommended list opens its own voice detail (the pager's list leaves voice posts out). */
    @Test
    fun aVoicePostTappedOpensItsOwnVoiceDetail() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000074")
        runBlocking {
            ApiRequests.createTie(1, 1, "", "一条文字", "", null, null, 0, 0).await()
            ApiRequests.createTie(2, 1, "", "一段语音", "", "https://example.invalid/1.mp3", "5", 0, 0).await()
        }
        signIn("13800000075")
        val list = circleFeed(2)
        // The position is looked up by content because this test does not fix the feed's order of
        // the two posts.
        val voice = (list.adapter as DynamicAdapter2).data.indexOfFirst { it.content == "一段语音" }

        list.tap(voice, R.id.cl_dynamic_container)
        val opened = started()
        assertEquals(VoiceDynamicDetailActivity::class.java.name, opened.component!!.className)
        assertEquals((list.adapter as DynamicAdapter2).getItem(voice).id, opened.getIntExtra("id", 0))
    }

    @Test
    fun anAnonymousAuthorStaysHiddenAndOnesOwnAvatarOpensTheMineTab() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000036")
        runBlocking { ApiRequests.createTie(1, 0, "", "匿名的一条", "", null, null, 0, 0).await() }
        // Setting the session id to the viewer's own id lets the feed recognise one of the posts
        // as theirs.
        UserSession.setUserId(signIn("13800000037"))
        runBlocking { ApiRequests.createTie(1, 1, "", "我自己的一条", "", null, null, 0, 0).await() }
        val list = circleFeed(2)
        val rows = (list.adapter as DynamicAdapter2).data.map { it.content }

        list.tap(rows.indexOf("匿名的一条"), R.id.iv_avatar)
        // Tapping the anonymous author's avatar starts nothing.
        assertNull(started())
        list.tap(rows.indexOf("我自己的一条"), R.id.iv_avatar)
        val mine = started()
        assertEquals(MainActivity::class.java.name, mine.component!!.className)
        // Tapping one's own avatar opens the main activity on tab index 3 instead of a profile.
        assertEquals(3, mine.getIntExtra("main_tab", 0))
    }

    @Test
    fun aLikeTheServerRefusesLeavesTheRowAsItWas() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000038")
        runBlocking { ApiRequests.createTie(1, 1, "", "马上删掉", "", null, null, 0, 0).await() }
        // Both tokens are kept so the author can delete the post after the viewer's feed has
        // loaded it, and then the viewer acts again; the header hook follows each assignment.
        val authorToken = token
        signIn("13800000039")
        val list = circleFeed(1)
        val post = (list.adapter as DynamicAdapter2).getItem(0)
        val viewerToken = token
        token = authorToken
        runBlocking { ApiRequests.deleteTie(post.id).await() }
        token = viewerToken

        // Clears earlier toasts so the wait below ends only on the toast for this refused like.
        ShadowToast.reset()
        list.tap(0, R.id.tv_like_count)
        until { ShadowToast.getLatestToast() != null }
        // post is the adapter's own item object, so its fields show that neither the count nor the
        // liked flag changed.
        assertEquals(listOf(0, 0), listOf(post.praise_num, post.is_praise))
    }

    @Test
    fun aPostLikedOnItsDetailShowsLikedOnTheFeedItWasOpenedFrom() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000070")
        runBlocking { ApiRequests.createTie(1, 1, "", "详情里点赞", "", null, null, 0, 0).await() }
        signIn("13800000071")
        // This is the item object the feed holds, so the detail screen must update it and not only
        // its own view.
        val post = (circleFeed(1).adapter as DynamicAdapter2).getItem(0)

        val intent = Intent(host, DynamicDetailActivity::class.java).putExtra("id", post.id)
        val detail = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val like = detail.findViewById<TextView>(R.id.tv_dynamic_like)
        // The collect text appears once the detail has loaded, so the like is tapped on a loaded
        // post.
        until { detail.findViewById<TextView>(R.id.tv_dynamic_collect).text.isNotEmpty() }
        like.performClick()
        // Waits for both the detail's like button and the feed's item, since they may update at
        // different moments.
        until { like.isSelected && post.is_praise == 1 }
        assertEquals(listOf(true, 1, 1), listOf(like.isSelected, post.is_praise, post.praise_num))
    }

    @Test
    fun aPostLikedOnTheFeedShowsLikedOnTheAppreciateFeedBesideIt() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val author = signIn("13800000072")
        runBlocking { ApiRequests.createTie(1, 1, "", "两处都有", "", null, null, 0, 0).await() }
        signIn("13800000073")
        // The viewer appreciates the author so that the author's post also shows in the appreciate
        // feed.
        runBlocking { ApiRequests.addAppreciate(author, 0, 0).await() }
        val list = circleFeed(1)
        val beside = AppreciateListFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, beside).commitNow()
        // The appreciate feed sits in the same host beside the circle feed, and its pager adapter
        // exposes items by position.
        val pager = beside.view!!.findViewById<ViewPager2>(R.id.vp_appreciate_feed).adapter as RecommendFeedAdapter2
        until { pager.itemCount > 0 }

        list.tap(0, R.id.tv_like_count)
        // A like in the circle feed must reach the pager's copy of the post.
        until { pager.getItem(0)!!.is_praise == 1 }
        assertEquals(listOf(1, 1, 1), listOf((list.adapter as DynamicAdapter2).getItem(0).is_praise, pager.getItem(0)!!.is_praise, pager.getItem(0)!!.praise_num))
    }
}
