/*
 * Runs video post screens against a backend started for each test instance. Each test initialises
 * BaseUrl, installs an RxHttp hook that adds the current token header to every request, signs
 * users in by code, creates a video post and finds it again by searching its text. It then shows
 * either VideoDynamicDetailActivity or a DiscoverVideoDetailPopup on a bare activity and polls the
 * main looper until the network results reach the views. Which user a request acts as depends on
 * the shared token field at the moment the request is built.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.widget.TextView
import backend.Backend
import com.blankj.utilcode.util.TimeUtils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.dynamic.dialog.DiscoverVideoDetailPopup
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.lxj.xpopup.XPopup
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoDynamicDetailActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a backend of its own,
     * which stop() shuts down afterwards.
     */
    private val backend = Backend.start()
    /**
     * Empty until the first sign-in; the header hook reads it on every request, so it has to be
     * set before any call that needs a signed-in user.
     */
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        // Replacing the client and dropping the hook keeps one test's token header out of later
        // requests.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Requests a code, reads it back from the backend, logs in, makes that user the current token
     * and returns their nickname. The !! fail the test if the login answer lacks userinfo, token
     * or nickname.
     */
    private fun signIn(mobile: String): String = runBlocking {
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        user.nickname!!
    }

    /**
     * Returns quietly on timeout, so the assertion after each wait is what reports a failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * A video post full screen shows its author and text, a like counts up and comments open
     * the post's detail; its detail popup recommends another user with their post count, and a tap
     * on the author's avatar there opens that author's profile.
     */
    @Test
    fun videoPostShowsLikesOpensCommentsAndRecommendsAnAuthor() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val author = signIn("13800000037")
        val postId = runBlocking {
            ApiRequests.createTie(3, 1, "", "看我的视频", "", "https://example.invalid/v.mp4", "8", 0, 0).await()
            ApiRequests.searchTies("看我的视频", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        // Switching users here makes the viewer someone other than the author, so the like and the
        // recommendation are seen from a second account.
        signIn("13800000038")
        val intent = Intent(app, VideoDynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(VideoDynamicDetailActivity::class.java, intent).setup().get()
        val binding = activity.binding
        waitFor { binding.tvDetailText.text.isNotEmpty() }
        assertEquals("@$author", binding.tvMention.text.toString())
        assertEquals("看我的视频", binding.tvDetailText.text.toString())

        // The post is new, so one like takes the count from 0 to 1.
        binding.ivLike.performClick()
        waitFor { binding.ivLike.isSelected }
        assertEquals("1", binding.tvLikeCount.text.toString())
        binding.ivComment.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DynamicDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(postId, detail.getIntExtra("id", 0))

        // The popup gets the post detail fetched straight from the API, not one taken from the
        // activity.
        val post = runBlocking { ApiRequests.getTieDetail(postId.toString()).await() }
        val popup = DiscoverVideoDetailPopup(activity, post)
        XPopup.Builder(activity).asCustom(popup).show()
        val name = popup.findViewById<TextView>(R.id.tv_rec_name)
        waitFor { name.text.isNotEmpty() }
        // The recommended author's card shows where they are and their newest work.
        assertEquals("本地", popup.findViewById<TextView>(R.id.tv_rec_ip).text.toString())
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.layout_work_1).visibility)
        // The backend holds only these two users, so the author of the single post is the one
        // recommended, with a post count of 1.
        assertEquals(author, name.text.toString())
        assertEquals("1", popup.findViewById<TextView>(R.id.tv_rec_tie_num).text.toString())

        popup.findViewById<View>(R.id.iv_author_avatar).performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(OtherUserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(post.user!!.id, profile.getIntExtra("id", 0))
    }

    /** After appreciating the popup's recommended author, their sheet shows their 回应号, not their user id. */
    @Test
    fun theRecommendedAuthorsSheetShowsTheirNumber() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // The author's number is captured while their token is still current, before the viewer
        // signs in.
        val number = runBlocking {
            ApiRequests.sendCode("13800000041").await()
            val author = ApiRequests.loginByMobile("13800000041", backend.lastCode("13800000041")).await().userinfo!!
            token = author.token!!
            ApiRequests.createTie(3, 1, "", "推荐我的视频", "", "https://example.invalid/r.mp4", "8", 0, 0).await()
            author.huiying_no!!
        }
        signIn("13800000042")
        val post = runBlocking { ApiRequests.searchTies("推荐我的视频", 0, 0, 0, 1, 20).await().data!!.first() }
        // A bare activity is enough to host the popup; the detail screen is not needed here.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val popup = DiscoverVideoDetailPopup(activity, post)
        XPopup.Builder(activity).asCustom(popup).show()
        waitFor { popup.findViewById<TextView>(R.id.tv_rec_name).text.isNotEmpty() }

        // The first tap appreciates the author; once that has come back, a tap opens their sheet.
        fun sheet(): TextView? = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_reply_id) }
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass taps the button and then sleeps and idles about half a second; the loop ends
        // once a shown dialog holds the number view, or after 30 s.
        while (sheet() == null && System.currentTimeMillis() < deadline) {
            popup.findViewById<View>(R.id.btn_appreciate).performClick()
            repeat(10) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        }
        assertEquals("回应号：$number", sheet()!!.text.toString())
    }

    /** With no author to recommend (the viewer is the only user), the popup shows no recommended card, its button or work slots, */
    @Test
    fun withNoAuthorToRecommendThePopupShowsNoRecommendedCard() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // The only user in this backend is the viewer, so there is nobody to recommend.
        signIn("13800000043")
        val post = runBlocking {
            ApiRequests.createTie(3, 1, "", "只有我的视频", "", "https://example.invalid/m.mp4", "8", 0, 0).await()
            ApiRequests.searchTies("只有我的视频", 0, 0, 0, 1, 20).await().data!!.first()
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val popup = DiscoverVideoDetailPopup(activity, post)
        XPopup.Builder(activity).asCustom(popup).show()
        // The wait is on the author name because the recommended name would stay empty here.
        waitFor { popup.findViewById<TextView>(R.id.tv_author_name).text.isNotEmpty() }
        // nor the 来自 row's icon of a post from no group
        assertEquals(listOf(true, false, false, false, false), listOf(R.id.tv_author_name, R.id.btn_appreciate, R.id.iv_rec_verify,
            R.id.iv_work_1_play, R.id.iv_source_icon).map { popup.findViewById<View>(it).isShown })
    }

    /** A post with no time text shows its creation time, formatted as the detail screen formats it. */
    @Test
    fun aPostWithNoTimeTextShowsItsCreationTime() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000044")
        val post = runBlocking {
            ApiRequests.createTie(3, 1, "", "带时间的视频", "", "https://example.invalid/t.mp4", "8", 0, 0).await()
            ApiRequests.searchTies("带时间的视频", 0, 0, 0, 1, 20).await().data!!.first()
        }
        // Only this local copy loses its time, so the popup has to fall back to createtime.
        post.time = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val popup = DiscoverVideoDetailPopup(activity, post)
        XPopup.Builder(activity).asCustom(popup).show()
        waitFor { popup.findViewById<TextView>(R.id.tv_author_name).text.isNotEmpty() }
        // createtime is in seconds and is multiplied by 1000 for millis2String; for example 60
        // becomes 60000 ms, which is then formatted with the default pattern.
        assertEquals(TimeUtils.millis2String(post.createtime * 1000L), popup.findViewById<TextView>(R.id.tv_time).text.toString())
    }
}
