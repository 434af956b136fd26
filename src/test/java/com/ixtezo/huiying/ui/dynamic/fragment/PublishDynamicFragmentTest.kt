/*
 * Opens DynamicPublishActivity for a signed-in user and checks its hot-topic list. Tapping the
 * first topic writes "#name " into the content box. Tapping it again on a 299-character text
 * leaves the counter at 300/300. The topic name is fetched through searchTopics beforehand, and
 * the test expects the screen's first row to be that same topic.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.dynamic.activity.DynamicPublishActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** On the picture-and-text page a tapped hot topic goes into the text as "#name ". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PublishDynamicFragmentTest {

    private val backend = Backend.start()
    /**
     * The header hook reads this at each request, so sendCode and login go out with it empty, and
     * later requests carry the token once login has set it.
     */
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    @Test
    fun tappedHotTopicGoesIntoTheText() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val topic = runBlocking {
            val mobile = "13800000005"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.searchTopics(null).await().first().name
        }
        val activity = Robolectric.buildActivity(DynamicPublishActivity::class.java).setup().get()
        val topics = activity.findViewById<RecyclerView>(R.id.rv_topic)
        val deadline = System.currentTimeMillis() + 30_000
        // Waits up to 30 s for the topic adapter to fill, idling the main looper so the response
        // callbacks run.
        while ((topics.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // A RecyclerView creates view holders only during layout; without measure and layout,
        // findViewHolderForAdapterPosition returns null.
        topics.measure(0, 0)
        topics.layout(0, 0, 1080, 400)
        topics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("#$topic ", activity.findViewById<EditText>(R.id.et_content).text.toString())
        val content = activity.findViewById<EditText>(R.id.et_content)
        content.setText("话".repeat(299)) // a topic tapped onto a nearly full text stops at the 300 its counter shows
        // Any topic adds at least "#" and a space: 299 + 2 = 301, past the 300 allowed.
        topics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("300/300", activity.findViewById<android.widget.TextView>(R.id.tv_content_count).text.toString())
    }
}
