/*
 * Checks the like and collect buttons in a post's detail bottom bar against a local Backend. One
 * user signs in and posts, and the detail opens for that post. Each button is clicked and its
 * selected state awaited, then its count is read. The post is then reloaded through the API to
 * confirm that both were stored. Requests carry the token through the RxHttp header hook, which is
 * removed again after the test.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.widget.TextView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/**
 * Config sets a plain android.app.Application in place of the manifest's application class for
 * these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DynamicDetailLikeCollectTest {

    private val backend = Backend.start()
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        // Installs a client with no header hook, so a later test does not send this test's token.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Polls every 50 ms and drains the main looper each round, for up to 30 seconds. It returns
     * quietly on timeout and leaves the failure to the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /** Like and collect from the detail screen's bottom bar count up and light up. */
    @Test
    fun likeAndCollectFromTheDetailScreen() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val postId = runBlocking {
            val mobile = "13800000021"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "点个赞", "", null, null, 0, 0).await()
            ApiRequests.searchTies("点个赞", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val like = activity.findViewById<TextView>(R.id.tv_dynamic_like)
        val collect = activity.findViewById<TextView>(R.id.tv_dynamic_collect)
        // The collect label filling in marks the detail as loaded. Before any collect it shows the
        // word, not a count.
        waitFor { collect.text.isNotEmpty() }
        assertEquals("收藏", collect.text.toString())

        like.performClick()
        waitFor { like.isSelected }
        // One like on a post that had none shows "1".
        assertEquals("1", like.text.toString())
        collect.performClick()
        waitFor { collect.isSelected }
        assertEquals("1", collect.text.toString())
        // The server keeps both, so the post loads liked and collected next time.
        val saved = runBlocking { ApiRequests.getTieDetail(postId.toString()).await() }
        assertTrue(saved.is_praise == 1 && saved.is_collect == 1)
    }
}
