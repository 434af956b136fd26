package com.ixtezo.huiying.ui.mine.creator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CreatorInspirationBean
import com.ixtezo.huiying.bean.CreatorInspirationFirstAuthorBean
import com.ixtezo.huiying.databinding.ItemCreatorCenterFeedBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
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

    /** The 7-day work summary puts each count in the view of its name (a comment is no heart). */
    @Test
    fun theWeeksCommentsShowAsCommentsAndNotAsHearts() {
        runBlocking {
            ApiRequests.createTie(1, 1, "", "周末的湖", "", null, null, 0, 0).await()
            val post = ApiRequests.getCityTieList(1, 20).await().data!!.single().id
            ApiRequests.createComment(post, 0, "好看", null, 0, null).await()
        }
        val activity = Robolectric.buildActivity(CreatorCenterActivity::class.java).setup().get()
        val updates = activity.findViewById<TextView>(R.id.tv_work_update_count)
        val until = System.currentTimeMillis() + 30_000
        while (updates.text.toString() != "1" && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("1", updates.text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.tv_work_comment_count).text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.tv_work_heart_count).text.toString())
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

    /** An official activity of the centre's tab opens its detail, whose join button starts a post with its topics. */
    @Test
    fun anOfficialActivityOpensItsDetailAndJoinStartsAPostWithItsTopic() {
        val centre = Robolectric.buildActivity(CreatorCenterActivity::class.java).setup().get()
        tap(centre.shown("春日随手拍"))
        val detailIntent = centre.started()
        assertEquals(OfficialActivityDetailActivity::class.java.name, detailIntent.component!!.className)

        val detail = Robolectric.buildActivity(OfficialActivityDetailActivity::class.java, detailIntent).setup().get()
        detail.shown("发布动态并带上话题")
        detail.shown("今日心情")
        tap(detail.findViewById(R.id.tv_join))
        val post = detail.started()
        assertEquals(SelectProjectActivity::class.java.name, post.component!!.className)
        assertEquals("#今日心情", post.getStringExtra("topic"))
    }

    /** An official activity's card shows the days it runs, its last day included. */
    @Test
    fun anOfficialActivityCardShowsTheDaysItRuns() {
        Robolectric.buildActivity(CreatorCenterActivity::class.java).setup().get().shown("1月1日-12月31日")
    }

    /** The centre's back arrow (its binding's first bound view) leaves the centre. */
    @Test
    fun theBackArrowLeavesTheCentre() {
        val centre = Robolectric.buildActivity(CreatorCenterActivity::class.java).setup().get()
        tap(centre.findViewById(R.id.iv_back) ?: throw AssertionError("no back arrow"))
        assertEquals(true, centre.isFinishing)
    }

    /** A permission the server reports as normal reads 正常 in the normal colour, not as a ban; no detection runs, so no detecting mark. */
    @Test
    fun aNormalPermissionIsNotShownAsABan() {
        val screen = Robolectric.buildActivity(AccountStatusActivity::class.java).setup().get()
        assertEquals(screen.getColor(R.color.account_status_normal), (screen.shown("正常") as TextView).currentTextColor)
        assertEquals(false, screen.findViewById<View>(R.id.iv_detecting).isShown)
    }

    /** When the status list fails to load, the list gives way to the empty picture and 检测 stays to try again. */
    @Test
    fun aFailedStatusLoadKeepsTheDetectButton() {
        token = "" // signed out: account_status is refused
        val screen = Robolectric.buildActivity(AccountStatusActivity::class.java).setup().get()
        val detect = screen.findViewById<View>(R.id.layout_detect)
        val list = screen.findViewById<View>(R.id.layout_status_list)
        val until = System.currentTimeMillis() + 30_000
        while (detect.isShown && list.isShown && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(false, list.isShown)
        assertEquals(true, detect.isShown)
    }

    /** The shown view whose text is [text], once the screen has it. */
    private fun Activity.shown(text: String): View {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            find(window.decorView, text)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no \"$text\" shown")
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view or the row it stands in, after the single-click guard's interval. */
    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun Activity.started(): Intent {
        ShadowLooper.idleMainLooper()
        return shadowOf(this).nextStartedActivity ?: throw AssertionError("nothing opened")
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

    /** An inspiration with no first author shows no author row, not the name its recycled row showed before. */
    @Test
    fun anInspirationWithNoFirstAuthorShowsNoAuthor() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = ItemCreatorCenterFeedBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }
        val adapter = CreatorInspirationAdapter({ _ -> }, { _ -> }, { _ -> })
        adapter.convert(row, CreatorInspirationBean(name = "夏天", firstAuthor = CreatorInspirationFirstAuthorBean(1, "小明")), 0)
        adapter.convert(row, CreatorInspirationBean(name = "冬天"), 1)
        assertFalse(row.tvAuthor.isShown)
    }

    /** Until (or without) an index reply the header shows no made-up score as the creator's own. */
    @Test
    fun theHeaderShowsNoMadeUpScoreWithoutTheIndex() {
        token = "" // signed out: the index is refused
        val centre = Robolectric.buildActivity(CreatorCenterActivity::class.java).setup().get()
        assertEquals("0", centre.findViewById<TextView>(R.id.tv_heart_value).text.toString())
    }
}
