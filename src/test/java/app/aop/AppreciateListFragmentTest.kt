/*
 * Runs the appreciate tab against a test backend. The backend is created with each test instance
 * and stopped after each test. Each test sets the app theme, inits the base URL and installs an
 * HTTP client whose param hook adds the current token header. Data is seeded through the API as
 * several users, and then the fragment is added to a bare activity. The test idles the main looper
 * until the pager's adapter has items or 30 seconds pass.
 */
package app.aop

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.dynamic.RecommendFeedAdapter2
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.http.cancelAppreciateResolved
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
class AppreciateListFragmentTest {

    private val backend = Backend.start()
    /**
     * The param hook reads this on each request, so every request acts as whichever user logged in
     * last; it is empty before the first login.
     */
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        // Clears the BaseUrl property so it does not carry over into the next test.
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /**
     * Requests a code, then signs in with the code the backend recorded for that number. It stores
     * the token for the header hook and returns the user id, which the tests use as the author to
     * appreciate.
     */
    private suspend fun login(mobile: String): Int {
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        return user.id
    }

    /** The circle's appreciate tab lists the posts of the users one appreciates, no others. */
    @Test
    fun appreciateTabShowsThePostsOfAppreciatedUsers() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        // The hook runs as each request is assembled and reads token at that time, not at install
        // time, so it follows each login.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            // The first user posts the expected text, the second posts text that must not appear,
            // and the third appreciates only the first; the fragment then loads as the third user.
            val author = login("13800000006")
            ApiRequests.createTie(1, 1, "", "欣赏的人发的动态", "", null, null, 0, 0).await()
            login("13800000007")
            ApiRequests.createTie(1, 1, "", "路人发的动态", "", null, null, 0, 0).await()
            login("13800000008")
            ApiRequests.addAppreciate(author, 0, 0).await()
        }
        // Not shown in a window: the pager holds the posts without laying out their pages.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        activity.setTheme(R.style.AppTheme)
        val tab = AppreciateListFragment.newInstance()
        // commitNow creates the fragment's view at once, so the pager can be looked up right
        // after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val deadline = System.currentTimeMillis() + 30_000
        // Gives an empty list while the view, pager or adapter is not there yet, so the polling
        // loop keeps waiting instead of failing.
        fun feed(): List<String?> {
            val pager = tab.view?.findViewById<ViewPager2>(R.id.vp_appreciate_feed)
            return (pager?.adapter as? RecommendFeedAdapter2)?.copyItems().orEmpty().map { it.content }
        }
        // Sleeping lets the server reply arrive, and idling the main looper runs the posted
        // callbacks that fill the adapter. After 30 seconds it gives up, and the assertion reports
        // what was loaded.
        while (feed().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("欣赏的人发的动态"), feed())
    }

    /** An author taken back on another screen shows the appreciate "+" again on their posts here. */
    @Test
    fun anAuthorTakenBackElsewhereShowsTheAppreciateButtonAgain() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val author = runBlocking {
            login("13800000009").also { ApiRequests.createTie(1, 1, "", "欣赏的人发的动态", "", null, null, 0, 0).await() }
        }
        // The viewer who appreciates the author stays logged in, so the tab loads as this viewer.
        runBlocking { login("13800000010"); ApiRequests.addAppreciate(author, 0, 0).await() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        activity.setTheme(R.style.AppTheme)
        val tab = AppreciateListFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val adapter = tab.view!!.findViewById<ViewPager2>(R.id.vp_appreciate_feed).adapter as RecommendFeedAdapter2
        val deadline = System.currentTimeMillis() + 30_000
        while (adapter.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Keeps the loaded item object itself, so a later change to it is visible without
        // reloading the list.
        val post = adapter.getItem(0)!!
        assertFalse(DynamicListBeanKt.isHiddenFromViewer(post))
        // the cancel every screen sends (the author's profile, the relation lists)
        runBlocking { cancelAppreciateResolved(author) }
        ShadowLooper.idleMainLooper()
        assertTrue(DynamicListBeanKt.isHiddenFromViewer(post))
    }

    /** A post liked on its detail (opened from this feed's comment icon) shows liked here. */
    @Test
    fun aPostLikedOnItsDetailShowsLikedOnTheFeed() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val author = runBlocking {
            login("13800000011").also { ApiRequests.createTie(1, 1, "", "欣赏的人发的动态", "", null, null, 0, 0).await() }
        }
        runBlocking { login("13800000012"); ApiRequests.addAppreciate(author, 0, 0).await() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        activity.setTheme(R.style.AppTheme)
        val tab = AppreciateListFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val adapter = tab.view!!.findViewById<ViewPager2>(R.id.vp_appreciate_feed).adapter as RecommendFeedAdapter2
        // Polls a condition the same way as the first test, with a fresh 30-second deadline on
        // each call.
        fun until(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
        }
        until { adapter.itemCount > 0 }
        val post = adapter.getItem(0)!!

        val intent = Intent(activity, DynamicDetailActivity::class.java).putExtra("id", post.id)
        val detail = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val like = detail.findViewById<TextView>(R.id.tv_dynamic_like)
        // The collect label gaining text is taken as the sign that the detail has loaded, so the
        // like click acts on a loaded post.
        until { detail.findViewById<TextView>(R.id.tv_dynamic_collect).text.isNotEmpty() }
        like.performClick()
        // Waits until both the detail's button and the feed's post object show the like, which
        // shows the detail's result reaching the feed item.
        until { like.isSelected && post.is_praise == 1 }
        assertEquals(listOf(true, 1, 1), listOf(like.isSelected, post.is_praise, post.praise_num))
    }
}
