package com.ixtezo.huiying.ui.dynamic

import androidx.appcompat.app.AppCompatActivity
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App is not in the build yet
class CircleFragmentTest {

    private val backend = Backend.start()
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /** The circle tab opens on the recommended feed, which lists the posts from the server. */
    @Test
    fun circleTabOpensOnTheRecommendedFeed() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000005"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "圈子里的第一条", "", null, null, 0, 0).await()
            ApiRequests.createTie(1, 1, "", "圈子里的第二条", "", null, null, 0, 0).await()
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        fun feed(): List<DynamicListBean> {
            val list = circle.childFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            return (list?.adapter as? app.dynamic.DynamicAdapter2)?.data.orEmpty()
        }
        while (feed().size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Both come on the first page: the feed asks for page 1 of 20, not page 0 of 1.
        assertEquals(setOf("圈子里的第一条", "圈子里的第二条"), feed().map { it.content }.toSet())
    }
}
