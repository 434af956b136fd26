/*
 * Runs DiscoverSearchActivity under Robolectric against a local backend to check keyword search,
 * topic pages, nickname search, the start page, the hot list and how a voice post is opened. Each
 * test first points the HTTP layer at the backend through BaseUrl. It then installs an RxHttp
 * client whose param hook adds the current token as a header, signs in with the code the backend
 * recorded, creates posts and only then builds the activity. Replies are delivered through the
 * main looper, so each test polls with a 30-second deadline, sleeping and draining that looper
 * until the expected views or data appear.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
class DiscoverSearchActivityTest {

    /**
     * JUnit builds a new instance for every test method, so this initializer starts a backend for
     * each test, and stop() shuts it down.
     */
    private val backend = Backend.start()
    /**
     * The header lambda reads this property each time a request is assembled, so it can be set
     * after the client is installed. Until login assigns it, requests such as sendCode send an
     * empty token.
     */
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        // System properties live for the whole JVM, so the base-URL property is removed here to
        // keep it out of later tests.
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /** Searching a word opened from a topic lists the post that holds it. */
    @Test
    fun keywordSearchListsMatchingPosts() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        // Setting up plugins replaces any client from a previous test. The lambda captures the
        // property rather than its current value.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000002"
            ApiRequests.sendCode(mobile).await()
            // The code comes from what the backend recorded for this number, so this call must
            // follow sendCode. The double !! fails the test at once if the login reply has no user
            // info or token.
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            // Of the two posts, only the first contains the searched word, so the result list must
            // hold exactly one entry.
            ApiRequests.createTie(1, 1, "", "周末去旅行", "", null, null, 0, 0).await()
            ApiRequests.createTie(1, 1, "", "今天加班", "", null, null, 0, 0).await()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscoverSearchActivity::class.java)
            .putExtra("keyword", "旅行")
        val activity = Robolectric.buildActivity(DiscoverSearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content_search)
        // The adapter may not exist yet, so its count is read as 0 until it does. On timeout the
        // loop simply ends and the assertions below report the failure.
        val deadline = System.currentTimeMillis() + 30_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // The cast fails the test if the list uses any other adapter class.
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        assertEquals(listOf("周末去旅行"), adapter.data.map(DynamicListBean::content))
        // A plain word is no topic: no topic header.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_topic_container).visibility)
    }

    /** A topic opens its page: the topic's header with its counts, and the posts carrying it. */
    @Test
    fun topicPageShowsItsHeaderAndPosts() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000032"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            // The three posts are: one tagged with the topic, one holding the word without a tag,
            // and one whose tag only begins with the same word. Just the first may appear on the
            // topic page.
            ApiRequests.createTie(1, 1, "", "周末 #旅行 去海边", "", null, null, 0, 0).await()
            ApiRequests.createTie(1, 1, "", "旅行没带话题", "", null, null, 0, 0).await()
            ApiRequests.createTie(1, 1, "", "住在 #旅行者驿站", "", null, null, 0, 0).await() // another topic, not #旅行
        }
        // The helper starts the activity on the application context. Robolectric only records that
        // start, so the recorded intent is popped and used to build the activity, exercising the
        // real extras the helper sets.
        DiscoverSearchActivity.startWithTopic(app, "旅行")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DiscoverSearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content_search)
        val header = activity.findViewById<View>(R.id.cl_topic_container)
        val deadline = System.currentTimeMillis() + 30_000
        // The loop keeps going until the list has rows and the header is visible, or until the
        // deadline passes.
        while (((list.adapter?.itemCount ?: 0) == 0 || header.visibility != View.VISIBLE) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("#旅行", activity.findViewById<TextView>(R.id.tv_topic).text.toString())
        // Only a substring of the counts line is checked, so other figures in the same line do not
        // affect this assertion.
        assertTrue(activity.findViewById<TextView>(R.id.tv_topic_data).text.contains("1参与"))
        assertEquals(listOf("周末 #旅行 去海边"), (list.adapter as app.dynamic.DynamicAdapter2).data.map(DynamicListBean::content))
    }

    /** A post liked on its detail, opened from the topic page, shows liked on that page's row (the detail announces it). */
    @Test
    fun aPostLikedOnItsDetailShowsLikedOnTheTopicPage() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000037"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "去 #看海 吧", "", null, null, 0, 0).await()
        }
        DiscoverSearchActivity.startWithTopic(app, "看海")
        val activity = Robolectric.buildActivity(DiscoverSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_content_search).adapter as app.dynamic.DynamicAdapter2
        waitFor { adapter.data.isNotEmpty() }
        // The detail is built straight from the post's id under the "id" extra, not by tapping the
        // row.
        val open = Intent(app, DynamicDetailActivity::class.java).putExtra("id", adapter.data[0].id)
        val detail = Robolectric.buildActivity(DynamicDetailActivity::class.java, open).setup().get()
        // A non-empty collect label is taken as the sign that the detail has loaded before the
        // like is clicked.
        waitFor { detail.findViewById<TextView>(R.id.tv_dynamic_collect).text.isNotEmpty() }
        detail.findViewById<View>(R.id.tv_dynamic_like).performClick()
        // Nothing touches the topic page after the click, so its row can only change through what
        // the detail activity sends out.
        waitFor { adapter.data[0].is_praise == 1 }
        assertEquals(listOf(1, 1), listOf(adapter.data[0].is_praise, adapter.data[0].praise_num))
    }

    /**
     * Repeats the setup of the earlier tests for the given number and creates one post. The
     * activity is then built with no intent extras, so it opens on its plain start page.
     */
    private fun signInAndOpen(mobile: String, post: String): DiscoverSearchActivity {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", post, "", null, null, 0, 0).await()
        }
        return Robolectric.buildActivity(DiscoverSearchActivity::class.java).setup().get()
    }

    /**
     * Polls every 50 ms, draining the main looper each time, for up to 30 seconds. It returns
     * quietly on timeout and leaves the caller's assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /** A nickname typed and searched lists that user, and no one else; one already appreciated is shown so, and a tap takes it back. */
    @Test
    fun searchingANicknameListsThatUser() {
        // A second user signs in first, and only its nickname and id are kept. Its token is
        // dropped, so later calls run as the user that signInAndOpen signs in.
        val (other, otherId) = runBlocking {
            ApiRequests.sendCode("13800000391").await()
            ApiRequests.loginByMobile("13800000391", backend.lastCode("13800000391")).await().userinfo!!.let { it.nickname!! to it.id }
        }
        val activity = signInAndOpen("13800000392", "随便写写")
        // The signed-in user appreciates the other user before the search. The tap at the end is
        // expected to undo this, and the backend's follow rows are checked for that.
        runBlocking { ApiRequests.addAppreciate(otherId, 9, 0).await() }
        val users = activity.findViewById<RecyclerView>(R.id.rv_user_search)
        val field = activity.findViewById<TextView>(R.id.et_keyword)
        field.text = other
        // The keyboard's action key, as a soft keyboard presses it: the field's IME action, or a new line where it has none.
        val info = android.view.inputmethod.EditorInfo()
        // Creating the input connection fills info with the field's imeOptions, which the branch
        // below reads.
        val keyboard = field.onCreateInputConnection(info)!!
        // When the field sets IME_FLAG_NO_ENTER_ACTION, a newline is committed. Otherwise the
        // masked action, such as a search action, is performed.
        if (info.imeOptions and android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) keyboard.commitText("\n", 1)
        else keyboard.performEditorAction(info.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
        // Re-reads the adapter's data on each call, so waitFor sees the list once the reply has
        // filled it.
        fun listed() = (users.adapter as app.dynamic.DiscoverUserAdapter).data.map { it.nickname }
        waitFor { listed().isNotEmpty() }
        assertEquals(listOf(other), listed())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.user_result_container).visibility)

        // RecyclerView creates view holders only after measure and layout, so fixed exact sizes
        // are given before a row is looked up.
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        users.layout(0, 0, 1080, 2000)
        // Advances the paused main looper by two seconds so that posted work runs before the row
        // is tapped.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        users.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_appreciate).performClick()
        // The follow table empties only after the backend has handled the undo request.
        waitFor { backend.rows("follow").isEmpty() }
        assertEquals(0, backend.rows("follow").size)
    }

    /** Before any search the page shows history and hot lists only: no result parts, no "no result" view. */
    @Test
    fun theStartPageShowsNoSearchResults() {
        val activity = signInAndOpen("13800000395", "第一天 #早起")
        // Waiting for hot-list rows makes sure the first replies have arrived before any
        // visibility is checked.
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_hot).adapter!!.itemCount > 0 }
        // Visible ids are mapped to their resource entry names, so a failure message names the
        // views instead of printing integers.
        val shown = listOf(R.id.view_empty, R.id.content_result_container, R.id.cl_topic_container, R.id.user_result_container)
            .filter { activity.findViewById<View>(it).visibility == View.VISIBLE }.map(activity.resources::getResourceEntryName)
        assertEquals(emptyList<String>(), shown)
    }

    /** A search's results take the place of the recent keywords and hot lists; clearing the word swaps them back. */
    @Test
    fun aSearchReplacesTheRecentKeywordsAndClearingTheWordBringsThemBack() {
        val activity = signInAndOpen("13800000395", "山里的风")
        // The search is fired by calling onEditorAction directly with IME_ACTION_SEARCH, not
        // through an input connection.
        activity.findViewById<TextView>(R.id.et_keyword).apply { text = "山里" }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<RecyclerView>(R.id.rv_content_search)
        waitFor { (results.adapter as app.dynamic.DynamicAdapter2).data.isNotEmpty() }
        val history = activity.findViewById<View>(R.id.rv_history)
        // isShown is true only when the view and all its ancestors are visible and attached.
        assertEquals(listOf(false, true), listOf(history.isShown, results.isShown))
        activity.binding.ivClearKeyword.performClick()
        // There is no wait after the clear click, so the swap back must happen within the click
        // itself.
        assertEquals(listOf(true, false), listOf(history.isShown, results.isShown))
    }

    /** The hot list ranks the topic posts carry first; a tap on it searches that topic. */
    @Test
    fun theHotListRanksTopicsAndATapSearchesOne() {
        val activity = signInAndOpen("13800000393", "第十天 #读书打卡")
        val hot = activity.findViewById<RecyclerView>(R.id.rv_hot)
        waitFor { hot.findViewHolderForAdapterPosition(0) != null }
        val first = hot.findViewHolderForAdapterPosition(0)!!.itemView
        // The hot row shows the topic without a '#', while the keyword field below gets it with
        // one.
        assertEquals("读书打卡", first.findViewById<TextView>(R.id.tv_title).text.toString())
        first.performClick()
        assertEquals("#读书打卡", activity.findViewById<TextView>(R.id.et_keyword).text.toString())
        val found = activity.findViewById<RecyclerView>(R.id.rv_content_search).adapter as app.dynamic.DynamicAdapter2
        waitFor { found.data.isNotEmpty() }
        assertEquals(listOf("第十天 #读书打卡"), found.data.map(DynamicListBean::content))
    }

    /** A voice post among the results opens that voice post, not the first of the other results. */
    @Test
    fun aVoicePostFoundOpensItsVoiceDetail() {
        val activity = signInAndOpen("13800000394", "海边日记")
        // The first argument 2 marks the voice type that the lookup below searches for. The post
        // is created after the activity opens but before the search runs.
        runBlocking { ApiRequests.createTie(2, 1, "", "海边的声音", "", "https://example.invalid/v.mp3", "12", 0, 0).await() }
        activity.findViewById<TextView>(R.id.et_keyword).apply { text = "海边" }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.rv_content_search)
        val found = list.adapter as app.dynamic.DynamicAdapter2
        waitFor { found.data.size == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The voice row is located by its type, so the assertion does not depend on the order of
        // the results.
        val voiceAt = found.data.indexOfFirst { it.type == 2 }
        list.findViewHolderForAdapterPosition(voiceAt)!!.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VoiceDynamicDetailActivity::class.java.name, started.component!!.className)
        // The started intent must carry the same id as the voice post's data entry.
        assertEquals(found.data[voiceAt].id, started.getIntExtra("id", 0))
    }
}
