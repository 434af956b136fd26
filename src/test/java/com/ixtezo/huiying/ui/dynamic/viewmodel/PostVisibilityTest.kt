/*
 * Creates an author with one post in the city feed, then signs in a second user, the viewer, so
 * each test starts as the viewer. Which user a request acts for depends only on the token field,
 * which the header hook reads at each request; signIn and plain assignments to token switch users.
 * The tests check the post's visibility through the city feed. The viewer no longer sees it once
 * the author makes it private or once the viewer blocks the author through BlackListConfirmDialog;
 * a report of the author is accepted.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.dialog.BlackListConfirmDialog
import com.ixtezo.huiying.ui.common.viewmodel.ReportViewModel
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** Who sees a post: own post made private, report its author, block its author. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostVisibilityTest : ServerTest() {

    /**
     * Read by the header hook at each request; null before the first login.
     */
    private var token: String? = null
    private var authorToken: String? = null
    private var authorId = 0
    private var postId = 0

    /**
     * Returns the login's user info and, as a side effect, makes that user the one requests act
     * for.
     */
    private fun signIn(mobile: String) = runBlocking {
        ApiRequests.sendCode(mobile).await()
        ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.also { token = it.token }
    }

    @Before
    fun authorPosts() {
        // Installed before any login, so every later change to token takes effect on the next
        // request.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        authorId = signIn("13800000034").id
        authorToken = token
        runBlocking { ApiRequests.createTie(1, 1, "", "谁能看到", "", null, null, 0, 0).await() }
        // At this point the author's post is the only entry in the city feed.
        postId = runBlocking { ApiRequests.getCityTieList(1, 20).await().data!!.single().id }
        signIn("13800000035")
    }

    @After
    fun clearSession() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    private fun cityFeed() = runBlocking { ApiRequests.getCityTieList(1, 20).await().data.orEmpty().map { it.content } }

    @Test
    fun aPostTheAuthorMakesPrivateLeavesOthersFeeds() {
        // Switches back to the author by restoring the saved token, without a new login.
        token = authorToken
        val model = DynamicDetailViewModel()
        model.requestChangeTieStatus(postId, 1)
        assertEquals(1, model.mentionLiveData.await()!!.onlyMe)
        // The author still sees his own private post.
        assertEquals(listOf("谁能看到"), cityFeed())
        signIn("13800000035")
        assertEquals(emptyList<String>(), cityFeed())
    }

    @Test
    fun reportingTheAuthorIsAccepted() {
        val model = ReportViewModel()
        // Sent as the viewer who was signed in during setup.
        model.requestReport(authorId, 1, "谁能看到", "广告", emptyList())
        assertNotNull(model.reportResult.await())
    }

    @Test
    fun blockingTheAuthorFromTheConfirmDialogHidesTheirPosts() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val dialog = BlackListConfirmDialog.create(authorId)
        dialog.show(host.supportFragmentManager, "black")
        // Runs the dialog's show transaction, so its view exists before the click.
        ShadowLooper.idleMainLooper()
        dialog.requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        val until = System.currentTimeMillis() + 30_000
        // Waits up to 30 s for the dialog to be removed after the confirm, idling the looper so
        // pending callbacks run.
        while (dialog.isAdded && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(emptyList<String>(), cityFeed())
    }
}
