package com.ixtezo.huiying.ui.mine.creator

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Creator centre jobs through their view models, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreatorCenterJobsTest : ServerTest() {

    private var token = ""
    private var userId = 0

    @Before
    fun signIn() = runBlocking {
        // The token header, as App adds it to every request.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        ApiRequests.sendCode(MOBILE).await()
        val user = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!
        token = user.token!!
        userId = user.id
    }

    @Test
    fun homeShowsTheSignedInCreator() {
        val model = CreatorCenterViewModel()
        model.requestCreatorIndex()
        val index = model.indexState.await()!!
        assertEquals(userId, index.userInfo!!.id)
        assertEquals(0, index.userInfo!!.accountAbnormal)
        assertEquals(0, index.work7Day!!.updateCount)
    }

    @Test
    fun theCentreOpensWithItsThreeTabs() {
        val activity = Robolectric.buildActivity(CreatorCenterActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).text.toString()
        }
        assertEquals(listOf("官方活动", "创作灵感", "创作者扶持"), titles)
    }

    @Test
    fun officialActivitiesAndInspirationsListByPage() {
        val model = CreatorCenterPageViewModel()
        model.requestCreatorActivityList(1)
        val activities = model.activityState.await()!!
        assertEquals(1, activities.current_page)
        assertEquals("春日随手拍", activities.data!!.single().title)

        model.requestCreatorInspirationList(1)
        assertEquals(listOf("今日心情", "读书打卡"), model.inspirationState.await()!!.data!!.map { it.name })
    }

    @Test
    fun accountStatusListsEveryPermission() {
        val model = AccountStatusViewModel()
        model.requestAccountStatus(null, false)
        assertEquals(listOf("发布内容", "评论", "私信"), model.statusLiveData.await()!!.list!!.map { it.name })
    }

    private companion object {
        const val MOBILE = "13800000015"
    }
}
