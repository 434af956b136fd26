/*
 * Tests the actions an author has on their own posts: pinning and deleting from the share sheet,
 * sharing to QQ, and editing from the own-post "more" menu and the publish screen. It also covers
 * switching visibility and sharing from the more icon in CircleFragment's 同城 feed. Before each
 * test the author signs in on a fresh local Backend, is stored in UserSession and posts twice.
 * After each test the backend, the base-URL property, the header hook and the session user are
 * reset. Results are checked against the author's list fetched through the API, or against the
 * backend's rows, polling until each shows up.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.aop.DynamicFeedFragment
import app.dynamic.RecommendFeedAdapter2
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.common.dialog.ActionDialog
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.dynamic.CircleFragment
import com.ixtezo.huiying.ui.dynamic.dialog.handleWorkAction
import com.ixtezo.huiying.ui.dynamic.dialog.showWorkMorePopup
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.utils.UserSession
import com.tencent.tauth.Tencent
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/**
 * The author pins one of their posts from its share sheet, deletes one from there, and edits
 * one from the own-post "more" menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OwnPostActionsTest {

    /**
     * A new Backend for each test instance, so each test starts with only the two posts made in
     * setup.
     */
    private val backend = Backend.start()
    private var token = ""
    /**
     * Filled in by setup and used both for UserSession and for fetching the author's own list.
     */
    private var authorId = 0

    @Before
    fun authorPostsTwice() = runBlocking {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val mobile = "13800000341"
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        authorId = user.userId
        // Stores the author's id in UserSession; stop() sets it back to 0.
        UserSession.setUserId(authorId)
        ApiRequests.createTie(1, 1, "", "第一条", "", null, null, 0, 0).await()
        ApiRequests.createTie(1, 1, "", "第二条", "", null, null, 0, 0).await()
        Unit
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
        // Resets the session user, so a later test does not start signed in as this author.
        UserSession.setUserId(0)
    }

    /** The author's own list, as their profile asks for it. */
    private fun authorsList() = runBlocking {
        // Takes the "data" array of the response and keeps each entry's "content" string, in the
        // order the server returns them.
        ApiRequests.getHomeTieList(1, 20, authorId).await().asJsonObject["data"].asJsonArray.map { it.asJsonObject["content"].asString }
    }

    /**
     * Polls every 50 ms, draining the main looper each time, for up to 30 seconds; a timeout is
     * left for the next assertion to report.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun pinningAPostFromItsShareSheetPutsItFirstInTheAuthorsList() {
        // Whichever post the list gives last is the one pinned, so moving to first is a visible
        // change.
        val last = authorsList().last()
        // single() needs the text to match exactly one post.
        val id = runBlocking { ApiRequests.searchTies(last, 0, 0, 0, 1, 20).await().data!!.single().id }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        activity.findViewById<View>(R.id.tv_dynamic_share).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        // The sheet's fourth action button must be visible on the author's own post.
        assertEquals(View.VISIBLE, sheet.mBinding.actionButton4.visibility)
        sheet.mBinding.actionButton4.performClick()
        waitFor { authorsList().first() == last }
        assertEquals(last, authorsList().first())
    }

    /** QQ: without QQ nothing is shared or counted; with it, QQ's answer comes back to the screen the sheet was opened on. */
    @Test
    fun sharingAPostToQqTellsTheSharerQqsAnswer() {
        val id = runBlocking { ApiRequests.searchTies("第一条", 0, 0, 0, 1, 20).await().data!!.single().id }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        activity.findViewById<View>(R.id.tv_dynamic_share).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        sheet.mBinding.actionButton1.performClick()
        // Without a QQ package installed, the click must end in the 请安装 QQ toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "请安装 QQ" }
        // Registers a package under QQ's name with Robolectric's package manager, so the second
        // click finds it installed.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        sheet.mBinding.actionButton1.performClick()
        var ask: Intent? = null
        // Keeps the first started-for-result intent aimed at QQ's package.
        // nextStartedActivityForResult removes each intent it returns, so intents for other
        // packages are dropped while waiting.
        waitFor { ask = ask ?: shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.`package` == "com.tencent.mobileqq" }; ask != null }
        // Hands a successful result back to the activity, with a Tencent.RESPONSE body whose ret
        // is 0.
        shadowOf(activity).receiveResult(ask!!, Activity.RESULT_OK, Intent().putExtra(Tencent.RESPONSE, "{\"ret\":0}"))
        ShadowLooper.idleMainLooper()
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        // Reads share_num fresh from the server on each call.
        val shares = { runBlocking { ApiRequests.getTieDetail(id.toString()).await() }.share_num }
        waitFor { shares() > 0 }
        // Exactly one share is counted.
        assertEquals(1, shares())
    }

    @Test
    fun deletingAPostFromItsShareSheetRemovesItFromTheAuthorsList() {
        val id = runBlocking { ApiRequests.searchTies("第一条", 0, 0, 0, 1, 20).await().data!!.single().id }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        activity.findViewById<View>(R.id.tv_dynamic_share).performClick()
        ShadowLooper.idleMainLooper()
        activity.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single().mBinding.actionButton5.performClick()
        ShadowLooper.idleMainLooper()
        // The delete action opens an ActionDialog. Its list is measured and laid out by hand at
        // 1080×1920, because RecyclerView only creates view holders during layout.
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<ActionDialog>().single().mBinding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Only the other post is left in the author's list.
        waitFor { authorsList() == listOf("第二条") }
        assertEquals(listOf("第二条"), authorsList())
    }

    @Test
    fun editingAPostFromTheOwnPostMenuShowsTheNewText() {
        val post = runBlocking { ApiRequests.searchTies("第一条", 0, 0, 0, 1, 20).await().data!!.single() }
        // A bare FragmentActivity hosts the own-post menu. Its callback passes the chosen action
        // on to handleWorkAction, with a new DynamicDetailViewModel and an empty callback.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.showWorkMorePopup(post) { host.handleWorkAction(post, it, DynamicDetailViewModel(), {}) }
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.row_edit).performClick()
        // The edit screen is built from the intent that the edit row started.
        val edit = Robolectric.buildActivity(SelectProjectPublishActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val text = edit.findViewById<EditText>(R.id.et_description)
        // The form opens with the post's current text.
        assertEquals("第一条", text.text.toString())
        text.setText("第一条（改）")
        edit.findViewById<View>(R.id.tv_publish).performClick()
        // The test waits for the edit screen to finish after publishing before it reads the list.
        waitFor { edit.isFinishing }
        // Compared as sets, so order does not count: the edited text replaces the old one and the
        // other post is unchanged.
        assertEquals(setOf("第一条（改）", "第二条"), authorsList().toSet())
    }

    /** The author's own post in the 同城 feed carries its more icon; its 仅自己可见 changes the post on the server. */
    @Test
    fun onlyMeFromTheOwnPostsMoreIconInTheCityFeedChangesThePostOnTheServer() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        // commitNow attaches the fragment at once, so its view exists before the page is switched.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        ShadowLooper.idleMainLooper()
        // Selects page index 2 of the circle pager, which the test expects to hold the city feed.
        circle.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        // Searches the child fragments for a view holding vp_city_feed; it gives null until that
        // page exists.
        fun feed() = circle.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<ViewPager2>(R.id.vp_city_feed) }
        waitFor { (feed()?.adapter?.itemCount ?: 0) > 0 }
        // The feed's own bean for its first item; the test later watches its only_me field change.
        val post = (feed()!!.adapter as RecommendFeedAdapter2).getItemAt(0)!!
        (feed()!!.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_mine_more).performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_private).performClick()
        // Reads the post's only_me column straight from the backend's tie table.
        fun onlyMe() = backend.rows("tie").single { (it["id"] as Number).toInt() == post.id }["only_me"]
        waitFor { onlyMe() == 1 }
        assertEquals(1, onlyMe())
        // Waits until the feed's bean also reads 1 before the menu is opened again.
        waitFor { post.only_me == 1 }
        (feed()!!.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_mine_more).performClick()
        ShadowLooper.idleMainLooper()
        // The public row must set only_me back to 0.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_public).performClick()
        waitFor { onlyMe() == 0 }
        assertEquals(0, onlyMe())
    }

    /** The edit form of a picture post shows its pictures, and its title saves with the text cleared: the pictures stay. */
    @Test
    fun editingAPicturePostShowsItsPicturesAndKeepsThem() {
        // Two comma-separated URLs, stored as the post's images.
        val pictures = "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg"
        val post = runBlocking {
            ApiRequests.createTie(1, 1, "", "有图", pictures, null, null, 0, 0).await()
            ApiRequests.searchTies("有图", 0, 0, 0, 1, 20).await().data!!.single()
        }
        // The edit screen receives the whole post bean in its "bean" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectProjectPublishActivity::class.java).putExtra("bean", post)
        val edit = Robolectric.buildActivity(SelectProjectPublishActivity::class.java, intent).setup().get()
        // One grid child per picture, so 2.
        assertEquals(2, edit.findViewById<android.widget.GridLayout>(R.id.media_grid).childCount)
        edit.findViewById<EditText>(R.id.et_title).setText("只留图")
        // The text is cleared, but the pictures must stay.
        edit.findViewById<EditText>(R.id.et_description).setText("")
        edit.findViewById<View>(R.id.tv_publish).performClick()
        waitFor { edit.isFinishing }
        val saved = runBlocking { ApiRequests.getTieDetail(post.id.toString()).await() }
        // Title and images are checked as one pair against what the server saved.
        assertEquals("只留图" to pictures, saved.title to saved.images)
    }

    /** 分享 in the own-post more menu of the 同城 feed opens the post's share sheet. */
    @Test
    fun shareFromTheOwnPostsMoreIconInTheCityFeedOpensTheShareSheet() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        ShadowLooper.idleMainLooper()
        circle.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        // Here the feed is found by its fragment type, so its childFragmentManager can be checked
        // at the end.
        fun feed() = circle.childFragmentManager.fragments.filterIsInstance<DynamicFeedFragment>().firstOrNull { it.view != null }
        waitFor { (feed()?.requireView()?.findViewById<ViewPager2>(R.id.vp_city_feed)?.adapter?.itemCount ?: 0) > 0 }
        val pager = feed()!!.requireView().findViewById<ViewPager2>(R.id.vp_city_feed)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_mine_more).performClick()
        ShadowLooper.idleMainLooper()
        // The share row of the own-post menu.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.row_share).performClick()
        ShadowLooper.idleMainLooper()
        // Exactly one ShareDialog is attached to the feed fragment's child manager.
        assertEquals(1, feed()!!.childFragmentManager.fragments.filterIsInstance<ShareDialog>().size)
    }
}
