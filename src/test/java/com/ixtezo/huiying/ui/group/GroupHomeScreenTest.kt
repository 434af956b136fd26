/*
 * Drives GroupHomeActivity, and the profile's UserGroupFragment, against the backend; accounts,
 * groups and posts are made through ApiRequests before each screen is built. Requests act for
 * whoever last called signIn, because the header hook reads the token field at each request. Some
 * tests also set UserSession so the screen treats that user as author or founder, and signOut
 * resets it. Data arrives asynchronously, so tests idle the main looper in short sleeps until a
 * view or adapter reaches the wanted state. They lay the RecyclerView out so its rows exist before
 * clicking them. longPressSecondPost builds the shared start of the delete and pin tests.
 */
package com.ixtezo.huiying.ui.group

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.group.fragment.GroupListFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins
import ui.usergroup.UserGroupFragment
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.common.dialog.SheetActionDialog
import com.ixtezo.huiying.ui.group.activity.GroupEditActivity

/** Group home on its screen: a visitor sees join, joins, and then sees leave; a member likes a post in the group's list; a group on a profile opens its home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupHomeScreenTest : ServerTest() {

    /**
     * Read by the header hook; empty until signIn sets it.
     */
    private var token = ""

    /**
     * Logs in, makes this user the one requests act for, and returns the user's id.
     */
    private fun signIn(mobile: String) = runBlocking {
        ApiRequests.sendCode(mobile).await()
        ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.also { token = it.token!! }.id
    }

    @org.junit.After
    fun signOut() = com.ixtezo.huiying.utils.UserSession.setUserId(0) // the session outlives a test: a later visitor would read as founder

    /**
     * Polls for up to 30 s, then asserts, so a timeout fails showing the actual visibility.
     */
    private fun waitFor(view: View, visibility: Int) {
        val until = System.currentTimeMillis() + 30_000
        while (view.visibility != visibility && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(visibility, view.visibility)
    }

    @Test
    fun aVisitorJoinsTheGroup() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000025")
        val groupId = runBlocking {
            ApiRequests.createGroup("跑步团", "一起晨跑", "").await()
            // The group is found again by its name, because the create call's answer is not used.
            ApiRequests.getGroupList("跑步团", 0, 1, 0).await().data!!.single().id
        }
        // From here on requests act for a second account, a visitor to the group.
        signIn("13800000026")
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupHomeActivity::class.java).putExtra("id", groupId)
        val activity = Robolectric.buildActivity(GroupHomeActivity::class.java, intent).setup().get()
        val join = activity.findViewById<View>(R.id.tv_join_group)
        waitFor(join, View.VISIBLE)
        join.performClick()
        // After the join answer, the screen swaps join for leave.
        waitFor(activity.findViewById(R.id.tv_exit_group), View.VISIBLE)
        assertEquals(View.GONE, join.visibility)
    }

    @Test
    fun aMemberLikesAPostInTheGroupList() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000027")
        val groupId = runBlocking {
            ApiRequests.createGroup("读书团", "每周一本", "").await()
            val id = ApiRequests.getGroupList("读书团", 0, 1, 0).await().data!!.single().id
            // The group id goes where other posts pass 0, and the post then shows in this group's
            // list.
            ApiRequests.createTie(1, 1, "", "团里一帖", "", null, null, id, 0).await()
            id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupHomeActivity::class.java).putExtra("id", groupId)
        val activity = Robolectric.buildActivity(GroupHomeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        // One deadline for both waits below: 30 s in all.
        val until = System.currentTimeMillis() + 30_000
        fun idleUntil(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        }
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals("团里一帖", adapter.data.single().content)
        // Exactly 1080 by 2000, so the first row is laid out and has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_like_count).performClick()
        // Waits for the like's answer to update the row's data.
        idleUntil { adapter.data[0].is_praise == 1 }
        assertEquals(1, adapter.data[0].is_praise)
        assertEquals(1, adapter.data[0].praise_num)
    }

    /** A new group with two posts by the signed-in author, on its home; the author long-presses the second (older) one. Gives the list, the sheet and the two ids. */
    private fun longPressSecondPost(mobile: String): Triple<RecyclerView, ShareDialog, List<Int>> {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // The returned id becomes the session user, so the screen counts this user as the posts'
        // author.
        com.ixtezo.huiying.utils.UserSession.setUserId(signIn(mobile))
        val groupId = runBlocking {
            ApiRequests.createGroup("登山团", "周末爬山", "").await()
            val id = ApiRequests.getGroupList("登山团", 0, 1, 0).await().data!!.single().id
            ApiRequests.createTie(1, 1, "", "山顶见", "", null, null, id, 0).await()
            ApiRequests.createTie(1, 1, "", "山脚见", "", null, null, id, 0).await()
            id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupHomeActivity::class.java).putExtra("id", groupId)
        val activity = Robolectric.buildActivity(GroupHomeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        idleUntil { adapter.data.size == 2 }
        layOut(list)
        // Ids in list order: ids[0] is the newer post, ids[1] the older one that gets
        // long-pressed.
        val ids = adapter.data.map { it.id }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        ShadowLooper.idleMainLooper()
        // The long press opens the sheet inside GroupListFragment's child fragment manager, so it
        // is looked for there.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<GroupListFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ShareDialog>().single()
        return Triple(list, sheet, ids)
    }

    /**
     * Each call gets its own 30 s deadline.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
    }

    /** The author deletes his second post from the group list's sheet: that post goes, and the other screens are told that post's id. */
    @Test
    fun theAuthorDeletesAPostFromTheGroupList() {
        val deleted = mutableListOf<Int>()
        // Collects the ids of the action events DynamicCacheManager dispatches.
        com.ixtezo.huiying.ui.dynamic.DynamicCacheManager.actionEvents().observeForever { deleted.add(it.id) }
        deleted.clear() // a replayed earlier event
        val (list, sheet, ids) = longPressSecondPost("13800000029")
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        // The fifth action is offered to the author, and its click deletes the post.
        assertEquals(View.VISIBLE, sheet.mBinding.actionButton5.visibility)
        sheet.mBinding.actionButton5.performClick()
        // Done once the list has shrunk to the one remaining post.
        idleUntil { adapter.data.size == 1 }
        // MineWorksFragment drops (and keeps hiding) the work whose id is dispatched
        assertEquals(listOf(listOf(ids[0]), listOf(ids[1])), listOf(adapter.data.map { it.id }, deleted))
    }

    /** The author pins (置顶) his older post from the group list's sheet: the list comes back with it first, badged. */
    @Test
    fun theAuthorPinsAPostInTheGroupList() {
        val (list, sheet, ids) = longPressSecondPost("13800000030")
        val adapter = list.adapter as app.dynamic.DynamicAdapter2
        // The fourth action pins; the test waits until the reloaded list has the pinned post
        // first.
        sheet.mBinding.actionButton4.performClick()
        idleUntil { adapter.data.firstOrNull()?.id == ids[1] }
        // Laid out again because the reloaded data rebinds the rows.
        layOut(list)
        val badge = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_top)
        assertEquals(listOf(ids[1], View.VISIBLE), listOf(adapter.data[0].id, badge.visibility))
    }

    /** The group home's 推荐 tab (sort 1) ranks the most liked post first; 最新 keeps the newest first. */
    @Test
    fun theRecommendTabRanksTheMostLikedPostFirst() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000028")
        val groupId = runBlocking {
            ApiRequests.createGroup("摄影团", "随手拍", "").await()
            val id = ApiRequests.getGroupList("摄影团", 0, 1, 0).await().data!!.single().id
            ApiRequests.createTie(1, 1, "", "旧帖", "", null, null, id, 0).await()
            ApiRequests.createTie(1, 1, "", "新帖", "", null, null, id, 0).await()
            // The older post is picked by its content and gets one like, so an order by likes puts
            // it ahead of the newer post.
            val old = ApiRequests.getGroupTieList(id, 2, 1, 20).await().data!!.single { it.content == "旧帖" }.id
            ApiRequests.praiseTie(old.toString(), null).await()
            id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupHomeActivity::class.java).putExtra("id", groupId)
        val activity = Robolectric.buildActivity(GroupHomeActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 30_000
        // Finds the tab created with type argument 4 and returns its adapter, or null while that
        // tab has no view yet.
        fun recommend() = activity.supportFragmentManager.fragments.filterIsInstance<GroupListFragment>()
            .firstOrNull { it.arguments?.getInt("type") == 4 }?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? app.dynamic.DynamicAdapter2
        while ((recommend()?.data?.size ?: 0) < 2 && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertEquals(listOf("旧帖", "新帖"), recommend()!!.data.map { it.content })
    }

    /** A group on its founder's profile list opens the group's home. */
    @Test
    fun aGroupOnAProfileOpensItsHome() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // Keeps the founder's id to open his profile's group list.
        val me = signIn("13800000057")
        val groupId = runBlocking {
            ApiRequests.createGroup("摄影团", "周末扫街", "").await()
            ApiRequests.getGroupList("摄影团", 0, 1, 0).await().data!!.single().id
        }
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its RecyclerView can be found on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, UserGroupFragment.newInstance(me)).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recycler_view)
        val until = System.currentTimeMillis() + 30_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_container).performClick()
        // Robolectric records started activities instead of launching them; the started intent is
        // read back here.
        val home = shadowOf(host).nextStartedActivity
        assertEquals(listOf(GroupHomeActivity::class.java.name, groupId), listOf(home.component!!.className, home.getIntExtra("id", 0)))
    }

    /** The founder's sheet (the report mark) shows its rows: 修改资料, touched as a finger does, opens the edit screen. */
    @Test
    fun theFoundersSheetOpensTheEditScreen() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // With the founder as the session user, the screen offers the founder's sheet.
        com.ixtezo.huiying.utils.UserSession.setUserId(signIn("13800000027"))
        val groupId = runBlocking {
            ApiRequests.createGroup("登山团", "周末爬山", "").await()
            ApiRequests.getGroupList("登山团", 0, 1, 0).await().data!!.single().id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupHomeActivity::class.java).putExtra("id", groupId)
        val activity = Robolectric.buildActivity(GroupHomeActivity::class.java, intent).setup().get()
        val mark = activity.findViewById<View>(R.id.iv_report)
        waitFor(mark, View.VISIBLE)
        mark.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SheetActionDialog>().single()
        // getChildAt(1) is the second row of the sheet's list.
        val row = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1)
        // The row's window coordinates, to aim the touch at its centre.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val window = sheet.requireDialog().window!!.decorView
        // Down at 0 ms and up at 50 ms, through the dialog's own window: a short tap that goes
        // through touch dispatch as a finger's does, instead of performClick.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(GroupEditActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** The edit screen's 取消 leaves it, nothing saved. */
    @Test
    fun theEditScreensCancelLeavesIt() {
        // Built locally; this test makes no request.
        val group = com.ixtezo.huiying.bean.GroupBean(id = 7, name = "摄影团", desc = "周末扫街")
        val intent = Intent(RuntimeEnvironment.getApplication(), com.ixtezo.huiying.ui.group.activity.GroupEditActivity::class.java).putExtra("bean", group)
        val activity = Robolectric.buildActivity(com.ixtezo.huiying.ui.group.activity.GroupEditActivity::class.java, intent).setup().get()
        val cancel = activity.findViewById<android.widget.TextView>(R.id.tv_cancel)
        assertEquals("取消", cancel.text.toString())
        cancel.performClick()
        assertEquals(true, activity.isFinishing)
    }
}
