/*
 * Drives the circle tab's feed in a Robolectric activity against a started Backend. A user signs
 * in and posts 21 items, so the feed has more than one 20-item page. The test waits for the first
 * page to bind, then points the BaseUrl system property at an address that fails and triggers
 * load-more. It passes once the list fragment reports page 2 and the refresh layout is back at
 * RefreshState.None. The teardown undoes the global state the test changes: the RxHttp header
 * hook, the backend and the BaseUrl property.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.dynamic.DynamicAdapter2
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.dynamic.CircleFragment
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
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
import java.time.Duration

/** The circle tab's recommended feed under App (whose refresh defaults give it its load-more footer). */
@RunWith(RobolectricTestRunner::class)
class FeedLoadMoreTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own Backend, started
     * here and stopped in stop().
     */
    private val backend = Backend.start()

    @After
    fun stop() {
        // RxHttpPlugins settings are process-wide; a new client with no param hook keeps this
        // test's token header out of later tests.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
        backend.stop()
        // Cleared so later tests reach the backend again rather than the failing address set
        // below.
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /** A next page that fails (the network gone) closes the load-more footer: it does not spin on. */
    @Test
    fun aFailedNextPageEndsTheLoadMore() {
        // sendCode makes the backend issue a code, lastCode reads it back, and the login answer
        // carries the token.
        val token = runBlocking {
            ApiRequests.sendCode("13800000028").await()
            ApiRequests.loginByMobile("13800000028", backend.lastCode("13800000028")).await().userinfo!!.token!!
        }
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // 21 posts: one more than the 20 the first page holds, so a second page exists to load.
        runBlocking { repeat(21) { ApiRequests.createTie(1, 1, "", "帖子$it", "", null, null, 0, 0).await() } }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        // Looked up on each call because the child fragment exists only once CircleFragment has
        // set up its pages.
        fun list() = circle.childFragmentManager.fragments.filterIsInstance<DynamicListFragment>().first()
        // Alternates 50 ms of real sleep, giving network threads time to answer, with 200 ms of
        // simulated main-looper time that runs the callbacks they posted; gives up after 30 s and
        // leaves the failure to the assertion that follows.
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        }
        // Yields 0 while the list fragment or its adapter is not there yet, because first() or the
        // cast then throws.
        fun count() = runCatching { (list().binding.recyclerView.adapter as DynamicAdapter2).data.size }.getOrDefault(0)
        waitFor { count() == 20 }
        assertEquals(20, count())
        // From here on requests go to port 1 on localhost, so the next-page request fails.
        System.setProperty(BaseUrl.PROPERTY, "http://127.0.0.1:1/")
        val layout = list().binding.refreshLayout
        assertEquals(true, layout.autoLoadMore())
        // page == 2 shows the next page was requested; RefreshState.None shows the footer stopped
        // loading after the failure.
        waitFor { list().page == 2 && layout.state == RefreshState.None }
        assertEquals(RefreshState.None, layout.state)
    }
}
