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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App is not in the build yet
class DiscoverSearchActivityTest {

    private val backend = Backend.start()
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /** Searching a word opened from a topic lists the post that holds it. */
    @Test
    fun keywordSearchListsMatchingPosts() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000002"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "周末去旅行", "", null, null, 0, 0).await()
            ApiRequests.createTie(1, 1, "", "今天加班", "", null, null, 0, 0).await()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscoverSearchActivity::class.java)
            .putExtra("keyword", "旅行")
        val activity = Robolectric.buildActivity(DiscoverSearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content_search)
        val deadline = System.currentTimeMillis() + 30_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        assertEquals(listOf("周末去旅行"), adapter.data.map(DynamicListBean::content))
        // A plain word is no topic: no topic header.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_topic_container).visibility)
    }

    /** #40: a topic opens its page: the topic's header with its counts, and the posts carrying it. */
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
            ApiRequests.createTie(1, 1, "", "周末 #旅行 去海边", "", null, null, 0, 0).await()
            ApiRequests.createTie(1, 1, "", "旅行没带话题", "", null, null, 0, 0).await()
        }
        DiscoverSearchActivity.startWithTopic(app, "旅行")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DiscoverSearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content_search)
        val header = activity.findViewById<View>(R.id.cl_topic_container)
        val deadline = System.currentTimeMillis() + 30_000
        while (((list.adapter?.itemCount ?: 0) == 0 || header.visibility != View.VISIBLE) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("#旅行", activity.findViewById<TextView>(R.id.tv_topic).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_topic_data).text.contains("1参与"))
        assertEquals(listOf("周末 #旅行 去海边"), (list.adapter as app.dynamic.DynamicAdapter2).data.map(DynamicListBean::content))
    }
}
