/*
 * Drives CircleFragment inside a Robolectric AppCompatActivity against a Backend started for each
 * test. It covers the recommended, sky, 好友, 同城, 圈子, 欣赏 and 搭子 pages, plus the comment sheet, the
 * danmaku input and publishing. Each test installs an RxHttp client whose param assembly adds the
 * token field as a header, and signs users in through signIn, which rewrites that field. It then
 * seeds data through ApiRequests, attaches the fragment, and polls until the expected views or
 * adapter data appear or 30 seconds pass; each poll sleeps and idles the main looper. feedOnTab
 * and groupsPage open a page and wait for its data, and stop resets client, backend and base-url
 * property.
 */
package com.ixtezo.huiying.ui.dynamic

import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.bean.DynamicEveryoneSearchBean
import android.view.View
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import app.aop.AppreciateListFragment
import app.aop.DynamicFeedFragment
import app.aop.FriendFeedFragment
import app.dynamic.CommentAdapter
import com.ixtezo.huiying.bean.FirstCommentBean
import com.ixtezo.huiying.bean.SecondCommentBean
import com.ixtezo.huiying.ui.dynamic.dialog.CommentSheetFragment
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog
import com.ixtezo.huiying.ui.dynamic.dialog.DanmakuInputDialog
import android.view.inputmethod.EditorInfo
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import androidx.viewpager2.widget.ViewPager2
import androidx.media3.ui.PlayerView
import app.dynamic.RecommendFeedAdapter2
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.utils.UserSession
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.dynamic.activity.DynamicActivity
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.fragment.GroupFragment
import com.ixtezo.huiying.ui.dynamic.fragment.PartnerFragment
import com.ixtezo.huiying.ui.dynamic.fragment.PartnerListFragment
import com.ixtezo.huiying.ui.dynamic.fragment.SkyFragment
import com.ixtezo.huiying.ui.dynamic.activity.PanoramaDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectPublishActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class CircleFragmentTest {

    /**
     * JUnit creates a new instance of the class for each test method, so every test starts its own
     * Backend here, and stop shuts it down after that test.
     */
    private val backend = Backend.start()
    /**
     * The param-assembly lambda reads this each time a request is assembled, not when the lambda
     * is installed. Assigning it therefore makes every later request act as that user; signIn and
     * the token swaps in the friend tests rely on this.
     */
    private var token = ""

    @After
    fun stop() {
        // Installs a client with a null param assembly, so the token-adding lambda from this test
        // is not left in place for the next one.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
        backend.stop()
        // Removes the system property named by BaseUrl.PROPERTY, so the next test starts without
        // it.
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /** The circle tab opens on the recommended feed, which lists the posts from the server. */
    @Test
    fun circleTabOpensOnTheRecommendedFeed() {
        // The app theme is set on the application here and on the activity before the fragment is
        // added. The circle's views then inflate with R.style.AppTheme whichever of the two
        // contexts they use.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        // Runs before the first ApiRequests call. Every test repeats these three set-up lines in
        // this order.
        BaseUrl.init(RuntimeEnvironment.getApplication())
        // The lambda is installed while token is still empty; it picks up the value that the login
        // below stores.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000005"
            ApiRequests.sendCode(mobile).await()
            // lastCode returns the code the backend recorded for this number, and loginByMobile
            // accepts it. The token is stored before the posts are created, so both posts are made
            // by this user.
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "圈子里的第一条", "", null, null, 0, 0).await()
            ApiRequests.createTie(1, 1, "", "圈子里的第二条", "", null, null, 0, 0).await()
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its view exists once this line
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        // One 30-second budget for the wait below; every wait in this class uses the same limit.
        val deadline = System.currentTimeMillis() + 30_000
        fun feed(): List<DynamicListBean> {
            // Takes the first child fragment, the page the circle opens on, and its recycler_view.
            // Any missing link in the chain yields an empty list, so the polling loop needs no
            // null checks.
            val list = circle.childFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            return (list?.adapter as? app.dynamic.DynamicAdapter2)?.data.orEmpty()
        }
        while (feed().size < 2 && System.currentTimeMillis() < deadline) {
            // The sleep gives the HTTP threads time to answer. idleMainLooper runs the main-thread
            // callbacks that hand the answer to the adapter; without it, the adapter would not
            // fill while the test thread holds the main loop.
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Both come on the first page: the feed asks for page 1 of 20, not page 0 of 1.
        assertEquals(setOf("圈子里的第一条", "圈子里的第二条"), feed().map { it.content }.toSet())
    }

    /** A post published while the circle is open shows on its recommended feed (refresh_dynamic_list). */
    @Test
    fun aPostPublishedWhileTheCircleIsOpenShowsOnTheRecommendedFeed() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000027")
        // One post exists before the circle opens, so the feed's first load is known to hold
        // exactly that post.
        runBlocking { ApiRequests.createTie(1, 1, "", "早先的帖子", "", null, null, 0, 0).await() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        fun feed() = ((circle.childFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            ?.adapter as? app.dynamic.DynamicAdapter2)?.data.orEmpty()).map { it.content }.toSet()
        // Each call starts its own 30-second deadline, unlike the single deadline of the first
        // test.
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
        }
        // Waits until the first load is exactly the earlier post. The later size of 2 can then
        // only come from the new post.
        waitFor { feed() == setOf("早先的帖子") }
        assertEquals(setOf("早先的帖子"), feed())

        // Launched by an explicit intent with no extras; its description field and publish button
        // are driven directly.
        val publish = Robolectric.buildActivity(SelectProjectPublishActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SelectProjectPublishActivity::class.java)).setup().get()
        publish.findViewById<EditText>(R.id.et_description).setText("刚发的帖子")
        publish.findViewById<android.view.View>(R.id.tv_publish).performClick()
        // Both conditions are needed. The publish screen finishing shows the post went out, and
        // the circle's feed must then reach two posts with no action taken on the circle itself.
        waitFor { publish.isFinishing && feed().size == 2 }
        assertEquals(setOf("早先的帖子", "刚发的帖子"), feed())
    }

    /** The sky page: a star opens a post (tie/star_home_new, type 1, sent with no tie_id). */
    @Test
    fun aStarOnTheSkyPageOpensAPost() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000025")
        runBlocking { ApiRequests.createTie(1, 1, "", "星空里的帖子", "", null, null, 0, 0).await() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        // Runs the pending main-thread work from the fragment's set-up before the page is
        // switched.
        ShadowLooper.idleMainLooper()
        // Index 3 is the sky page; the star is then looked up in the SkyFragment among the
        // circle's child fragments.
        circle.view!!.findViewById<ViewPager2>(R.id.view_pager).currentItem = 3
        val deadline = System.currentTimeMillis() + 30_000
        fun star(): View? = circle.childFragmentManager.fragments.filterIsInstance<SkyFragment>().firstOrNull()?.view?.findViewById(R.id.iv_star_1)
        // star() stays null until the sky page's view holds iv_star_1.
        while (star() == null && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        star()!!.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the loop keeps the first non-null
        // one. This wait shares the deadline already used for the star.
        while (started == null && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper(); started = shadowOf(activity).nextStartedActivity }
        // A timeout leaves started null, and the comparison fails here.
        assertEquals(PanoramaDynamicDetailActivity::class.java.name, started?.component?.className)
    }

    /**
     * Sends a code and logs in with the code the backend recorded for that number. It then stores
     * the new token in the token field and returns the userinfo, whose id callers use for friend
     * and appreciate requests. It throws if the login answer has no userinfo or token.
     */
    private fun signIn(mobile: String) = runBlocking {
        ApiRequests.sendCode(mobile).await()
        ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.also { token = it.token!! }
    }

    /**
     * feedOnTab sets this to the circle it opens, so a test can reach that circle's child feed
     * fragments afterwards. Reading it before any feedOnTab call throws.
     */
    private lateinit var lastCircle: CircleFragment

    /** Opens the circle tab on page [tab] and returns the posts its vertical feed shows. */
    private fun feedOnTab(tab: Int, feedId: Int): List<String?> {
        // Each call builds a new activity and circle. tab is the main pager's page index, and
        // feedId is the id of the vertical ViewPager2 inside that page.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance().also { lastCircle = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        ShadowLooper.idleMainLooper()
        // The tab is switched on the main pager directly, after idling so that the circle's set-up
        // has run.
        circle.view!!.findViewById<ViewPager2>(R.id.view_pager).currentItem = tab
        val deadline = System.currentTimeMillis() + 30_000
        // Searches every child fragment's view for feedId, since which child holds it depends on
        // the tab. The result is null until that page and its RecommendFeedAdapter2 exist.
        fun feed(): RecommendFeedAdapter2? =
            circle.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<ViewPager2>(feedId) }?.adapter as? RecommendFeedAdapter2
        // A missing adapter counts as zero items, so the loop waits both for the page and for its
        // first items.
        while ((feed()?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Throws if the page never appeared within the deadline. An adapter that appeared but
        // stayed empty returns an empty list instead.
        val adapter = feed()!!
        // Reads each position in feed order through getItemAt, giving null where no item is there.
        return (0 until adapter.itemCount).map { adapter.getItemAt(it)?.content }
    }

    /** The 好友 page shows a friend's post and not a stranger's. */
    @Test
    fun friendsPageShowsTheFriendsPosts() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // A stranger posts first. No friend request links this user to the viewer, so this post
        // must stay off the 好友 page.
        signIn("13800000024")
        runBlocking { ApiRequests.createTie(1, 1, "", "陌生人的帖子", "", null, null, 0, 0).await() }
        // The friend's userinfo is kept for its id, and after the post its token is kept for
        // answering the request.
        val friend = signIn("13800000022")
        runBlocking { ApiRequests.createTie(1, 1, "", "好友的帖子", "", null, null, 0, 0).await() }
        val friendToken = token
        signIn("13800000023")
        runBlocking {
            // Sent as the third user, who is the viewer. The apply is then answered as the friend
            // by swapping the token field, since requests read that field only when they are
            // built.
            ApiRequests.applyFriend(friend.id).await()
            val mine = token
            token = friendToken
            // single() requires exactly one pending apply in the friend's list. The viewer's token
            // is restored afterwards, so the circle loads as the viewer.
            ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await()!!.single().id, 1).await()
            token = mine
        }
        // Tab 1 is the 好友 page; its list must be exactly the friend's post.
        assertEquals(listOf("好友的帖子"), feedOnTab(1, R.id.vp_friend_feed))
    }

    /** The 圈子 page's "more" opens the post list. */
    @Test
    fun groupsPageMoreOpensThePostList() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000053")
        // groupsPage waits for the hot list to hold an item before the tap, so at least one group
        // must exist.
        runBlocking { ApiRequests.createGroup("摄影社", "周末扫街", "").await() }
        val groups = groupsPage()
        groups.findViewById<View>(R.id.tv_more).performClick()
        // groupsPage does not return the activity it builds, so the started intent is taken from
        // the application's shadow.
        assertEquals(DynamicActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** The 圈子 page's hot groups (tab 1) list the groups there are, also to one who joined none, the most members first. */
    @Test
    fun groupsPageHotGroupsListGroupsOneHasNotJoined() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // Three users take part. The first creates one group. The second creates another and
        // applies to the first. The third views the page having joined none.
        signIn("13800000054")
        runBlocking { ApiRequests.createGroup("观鸟社", "清晨观鸟", "").await() }
        signIn("13800000055")
        runBlocking {
            ApiRequests.createGroup("夜跑团", "", "").await()
            // Finds the group by name through getGroupList and applies to it; single() fails
            // unless exactly one group matches. This extra applicant is what is expected to put
            // 观鸟社 ahead of 夜跑团.
            ApiRequests.applyGroup(ApiRequests.getGroupList("观鸟社", 0, 1, 0).await().data!!.single().id).await()
        }
        signIn("13800000056")
        // The cast fails unless the hot list uses GroupDynamicAdapter. groupsPage has already
        // waited for that list to hold items.
        val hot = groupsPage().findViewById<RecyclerView>(R.id.rv_group_hot).adapter as app.dynamic.GroupDynamicAdapter
        // Exact order, not a set, since the order is what this test checks.
        assertEquals(listOf("观鸟社", "夜跑团"), hot.data.map { it.name })
    }

    /** Opens the circle tab on its 圈子 page and returns that page's view once its hot groups are in. */
    private fun groupsPage(): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        ShadowLooper.idleMainLooper()
        // Index 4 is the 圈子 page, found below as the GroupFragment child.
        circle.view!!.findViewById<ViewPager2>(R.id.view_pager).currentItem = 4
        fun groups() = circle.childFragmentManager.fragments.filterIsInstance<GroupFragment>().firstOrNull()?.view
        val deadline = System.currentTimeMillis() + 30_000
        // Waits for rv_group_hot to hold at least one item, treating a missing fragment, view,
        // list or adapter as none.
        while ((groups()?.findViewById<RecyclerView>(R.id.rv_group_hot)?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Throws here if the GroupFragment never came up in time.
        return groups()!!
    }

    /** The 同城 page shows a neighbour's post. */
    @Test
    fun cityPageShowsANeighboursPost() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // Two users: one posts, and the next opens the 同城 page. The feed must show the first
        // user's post to the second user.
        signIn("13800000025")
        runBlocking { ApiRequests.createTie(1, 1, "", "隔壁的帖子", "", null, null, 0, 0).await() }
        signIn("13800000026")
        assertEquals(listOf("隔壁的帖子"), feedOnTab(2, R.id.vp_city_feed))
    }

    /** Once one's only post on the 同城 page is deleted there, the post published next still shows on it. */
    @Test
    fun aPostPublishedAfterTheCityPageWasEmptiedByADeleteShowsOnIt() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000032")
        runBlocking { ApiRequests.createTie(1, 1, "", "唯一的帖子", "", null, null, 0, 0).await() }
        // feedOnTab also stores lastCircle, which is used next to find the page's
        // DynamicFeedFragment.
        assertEquals(listOf("唯一的帖子"), feedOnTab(2, R.id.vp_city_feed))
        val feed = lastCircle.childFragmentManager.fragments.filterIsInstance<DynamicFeedFragment>().single()
        // The same adapter instance is held for the rest of the test, so the waits below see its
        // item count change in place.
        val adapter = feed.requireView().findViewById<ViewPager2>(R.id.vp_city_feed).adapter as RecommendFeedAdapter2
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        }
        // The share sheet's 删除, once confirmed, asks this.
        ViewModelProvider(feed)[DynamicDetailViewModel::class.java].requestDynamicDelete(adapter.getItemAt(0)!!.id)
        // The delete must empty this adapter before the next post is published, so the page is
        // known to be empty when that post arrives.
        waitFor { adapter.itemCount == 0 }
        val publish = Robolectric.buildActivity(SelectProjectPublishActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SelectProjectPublishActivity::class.java)).setup().get()
        publish.findViewById<EditText>(R.id.et_description).setText("新发的帖子")
        publish.findViewById<View>(R.id.tv_publish).performClick()
        // Waits for this same adapter to go from zero items to one, not for a reopened page.
        waitFor { publish.isFinishing && adapter.itemCount == 1 }
        assertEquals("新发的帖子", adapter.getItemAt(0)?.content)
    }

    /** In the 同城 feed: after a reply is deleted from a post's comment sheet, the next reply goes under its comment. */
    @Test
    fun aReplyAfterADeletedReplyGoesUnderItsCommentInTheCitySheet() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000027")
        // The reply's id is what replyAfterDeletedReply deletes, and the comment's id is what the
        // new reply is aimed at.
        val ids = commentAndReply("同城有回复")
        assertEquals(listOf("同城有回复"), feedOnTab(2, R.id.vp_city_feed))
        // Expected rows: the comment, then the new reply. The deleted reply's text must be gone.
        assertEquals(listOf("楼主", "新回复"), replyAfterDeletedReply(lastCircle.childFragmentManager.fragments.filterIsInstance<DynamicFeedFragment>().single(), R.id.vp_city_feed, ids))
    }

    /** The same reply after a deleted reply in the 好友 feed, as in the 同城 feed. */
    @Test
    fun aReplyAfterADeletedReplyGoesUnderItsCommentInTheFriendsSheet() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val friend = signIn("13800000028")
        val friendToken = token
        signIn("13800000029")
        runBlocking {
            ApiRequests.applyFriend(friend.id).await()
            val mine = token
            token = friendToken
            // As the friend, this answers the viewer's apply and then posts, so the post is the
            // friend's and must show on the viewer's 好友 page.
            ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await()!!.single().id, 1).await()
            ApiRequests.createTie(1, 1, "", "好友有回复", "", null, null, 0, 0).await()
            token = mine
        }
        // The search finds the friend's post, so no new post is made. The comment and reply are
        // the viewer's own, on the friend's post.
        val ids = commentAndReply("好友有回复")
        assertEquals(listOf("好友有回复"), feedOnTab(1, R.id.vp_friend_feed))
        // Same helper as in the 同城 test, run here on the FriendFeedFragment and its
        // vp_friend_feed.
        assertEquals(listOf("楼主", "新回复"), replyAfterDeletedReply(lastCircle.childFragmentManager.fragments.filterIsInstance<FriendFeedFragment>().single(), R.id.vp_friend_feed, ids))
    }

    /** A reply deleted and then its comment deleted in the 同城 sheet are taken off the post's count once each. */
    @Test
    fun aCommentDeletedAfterItsReplyLeavesThePostsOtherCommentCounted() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000027")
        val ids = commentAndReply("同城三条评论")
        // A second top-level comment, made with 0 where commentAndReply passes the parent
        // comment's id. The sheet will therefore show three rows.
        runBlocking { ApiRequests.createComment(ids.first, 0, "另一条", null, 0, null).await() }
        assertEquals(listOf("同城三条评论"), feedOnTab(2, R.id.vp_city_feed))
        val feed = lastCircle.childFragmentManager.fragments.filterIsInstance<DynamicFeedFragment>().single()
        // This bean is kept and its comment_num read at the end, so the deletions must update the
        // very item the feed holds.
        val post = (feed.requireView().findViewById<ViewPager2>(R.id.vp_city_feed).adapter as RecommendFeedAdapter2).getItemAt(0)!!
        feed.onCommentClick(post, 0)
        // Returns the rows of the open CommentSheetFragment's CommentAdapter, or an empty list
        // while no sheet or adapter exists.
        fun comments() = (feed.childFragmentManager.fragments.filterIsInstance<CommentSheetFragment>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recycler_comments)?.adapter as? CommentAdapter)?.data.orEmpty()
        // One deadline serves all three waits below.
        val deadline = System.currentTimeMillis() + 30_000
        // Waits for an exact row count, so each wait returns as soon as a deletion has taken
        // effect in the sheet.
        fun waitFor(size: Int) {
            while (comments().size != size && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        }
        // Three rows: the two comments and the reply.
        waitFor(3)
        val delete = ViewModelProvider(feed)[DynamicDetailViewModel::class.java]
        // Deletes the reply. Its position is the first SecondCommentBean row, and the post id and
        // reply id are passed alongside.
        delete.requestDeleteComment(comments().indexOfFirst { it is SecondCommentBean }, ids.first, ids.third)
        waitFor(2)
        // Then deletes the comment that had the reply, found by matching ids.second; the other
        // comment is left.
        delete.requestDeleteComment(comments().indexOfFirst { (it as? FirstCommentBean)?.id == ids.second }, ids.first, ids.second)
        waitFor(1)
        // After the two deletions the count must be 1, the remaining comment. A lower value would
        // mean the reply was taken off again along with its comment.
        assertEquals(1, post.comment_num)
    }

    /** In the 同城 feed: one's own post's card shows the own-works mark, and the comment sheet of a post with no comments no 推荐/最新 sort. */
    @Test
    fun theSheetOfAPostWithNoCommentsShowsNoSort() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000027")
        runBlocking { ApiRequests.createTie(1, 1, "", "同城无评论", "", null, null, 0, 0).await() }
        assertEquals(listOf("同城无评论"), feedOnTab(2, R.id.vp_city_feed))
        val feed = lastCircle.childFragmentManager.fragments.filterIsInstance<DynamicFeedFragment>().single()
        // A card of the feed offers its like; one's own post also the more mark of one's own works.
        val card = (feed.requireView().findViewById<ViewPager2>(R.id.vp_city_feed).getChildAt(0) as RecyclerView).getChildAt(0)
        // The card is the first item view of the RecyclerView that a ViewPager2 holds as its child
        // 0. isShown is true only if a view and every ancestor are visible, so both icons must
        // really be on screen.
        assertEquals(listOf(true, true), listOf(card.findViewById<View>(R.id.iv_like).isShown, card.findViewById<View>(R.id.iv_mine_more).isShown))
        feed.onCommentClick((feed.requireView().findViewById<ViewPager2>(R.id.vp_city_feed).adapter as RecommendFeedAdapter2).getItemAt(0)!!, 0)
        // False while there is no sheet, no sheet view or no such view, so the wait below polls
        // without null checks.
        fun shown(id: Int) = feed.childFragmentManager.fragments.filterIsInstance<CommentSheetFragment>().singleOrNull()?.view?.findViewById<View>(id)?.isShown == true
        val deadline = System.currentTimeMillis() + 30_000
        // Polls for layout_empty. At that point tv_new, the sort control, must still be hidden.
        while (!shown(R.id.layout_empty) && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        assertEquals(listOf(true, false), listOf(shown(R.id.layout_empty), shown(R.id.tv_new)))
    }

    /** In the 同城 feed: the comment sheet's @ icon opens the comment input with a mention begun. */
    @Test
    fun theSheetsAtIconOpensTheInputWithAMention() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000027")
        runBlocking { ApiRequests.createTie(1, 1, "", "同城的帖子", "", null, null, 0, 0).await() }
        assertEquals(listOf("同城的帖子"), feedOnTab(2, R.id.vp_city_feed))
        val feed = lastCircle.childFragmentManager.fragments.filterIsInstance<DynamicFeedFragment>().single()
        feed.onCommentClick((feed.requireView().findViewById<ViewPager2>(R.id.vp_city_feed).adapter as RecommendFeedAdapter2).getItemAt(0)!!, 0)
        // Idles so the sheet fragment's transaction has run and its view exists for the next line.
        ShadowLooper.idleMainLooper()
        // single() fails if the sheet is missing or present twice.
        feed.childFragmentManager.fragments.filterIsInstance<CommentSheetFragment>().single().requireView().findViewById<View>(R.id.btn_at).performClick()
        ShadowLooper.idleMainLooper()
        // The input's text must be exactly "@", with nothing typed by the test.
        assertEquals("@", feed.childFragmentManager.fragments.filterIsInstance<DynamicCommentDialog>().single().binding.etContent.text.toString())
    }

    /** In the 同城 feed: a danmaku typed on a video post goes out with the keyboard's own action key (the input has no button). */
    @Test
    fun aDanmakuGoesOutWithTheKeyboardsActionKey() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000027")
        // Created with the same arguments the other video tests in this class use, with 3 first
        // and a video address.
        runBlocking { ApiRequests.createTie(3, 1, "", "同城的视频", "", "https://example.invalid/a.mp4", "5", 0, 0).await() }
        assertEquals(listOf("同城的视频"), feedOnTab(2, R.id.vp_city_feed))
        val feed = lastCircle.childFragmentManager.fragments.filterIsInstance<DynamicFeedFragment>().single()
        // onCommentInputClick, unlike onCommentClick, opens the DanmakuInputDialog for this post.
        feed.onCommentInputClick((feed.requireView().findViewById<ViewPager2>(R.id.vp_city_feed).adapter as RecommendFeedAdapter2).getItemAt(0)!!, 0)
        ShadowLooper.idleMainLooper()
        val field = feed.childFragmentManager.fragments.filterIsInstance<DanmakuInputDialog>().single().requireView().findViewById<EditText>(R.id.et_content)
        field.setText("好看")
        // As a soft keyboard does: its action key runs the field's IME action, or types a new line where the field has none.
        val info = EditorInfo()
        // onCreateInputConnection fills info with the field's imeOptions, as it would for a
        // keyboard attaching to the field.
        val keyboard = field.onCreateInputConnection(info)!!
        // Example: imeOptions of IME_ACTION_SEND (4) without the no-enter flag, masked with
        // IME_MASK_ACTION (0xff), sends action 4 to the field. With the flag set, a newline is
        // committed instead.
        if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) keyboard.commitText("\n", 1) else keyboard.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        val deadline = System.currentTimeMillis() + 30_000
        // backend.rows reads the server's danmaku table directly, so the wait ends when the
        // danmaku is stored, not when the screen changes.
        while (backend.rows("danmaku").isEmpty() && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        // Exactly one row, whose content is the typed text.
        assertEquals(listOf("好看"), backend.rows("danmaku").map { it["content"] })
    }

    /** In the 好友 feed: a video post's earlier danmaku reach its page, as in the 同城 feed. */
    @Test
    fun aFriendsVideoShowsItsEarlierDanmaku() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val friend = signIn("13800000030")
        val friendToken = token
        signIn("13800000031")
        runBlocking {
            ApiRequests.applyFriend(friend.id).await()
            val mine = token
            token = friendToken
            ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await()!!.single().id, 1).await()
            ApiRequests.createTie(3, 1, "", "好友的视频", "", "https://example.invalid/a.mp4", "5", 0, 0).await()
            // As the friend, sends one danmaku on the video, which is found by a content search.
            ApiRequests.sendDanmaku(ApiRequests.searchTies("好友的视频", 0, 0, 0, 1, 20).await().data!!.first().id, "早先的弹幕", 1.0).await()
            token = mine
        }
        assertEquals(listOf("好友的视频"), feedOnTab(1, R.id.vp_friend_feed))
        // The view model held in the FriendFeedFragment's own store; the test waits on its
        // danmakuListLiveData.
        val model = ViewModelProvider(lastCircle.childFragmentManager.fragments.filterIsInstance<FriendFeedFragment>().single())[DynamicDetailViewModel::class.java]
        val deadline = System.currentTimeMillis() + 30_000
        // Waits for any value; the assertion then requires exactly the friend's earlier danmaku.
        while (model.danmakuListLiveData.value == null && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        assertEquals(listOf("早先的弹幕"), model.danmakuListLiveData.value?.list?.map { it.content })
    }

    /** In the 好友 feed: a video post's danmaku icon opens the danmaku input; what is typed there reaches the server and shows on the post. */
    @Test
    fun aDanmakuTypedFromThePostsIconIsSentAndShowsOnThePost() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val friend = signIn("13800000320")
        val friendToken = token
        signIn("13800000321")
        runBlocking {
            ApiRequests.applyFriend(friend.id).await()
            val mine = token
            token = friendToken
            ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await()!!.single().id, 1).await()
            ApiRequests.createTie(3, 1, "", "好友的视频", "", "https://example.invalid/a.mp4", "5", 0, 0).await()
            token = mine
        }
        assertEquals(listOf("好友的视频"), feedOnTab(1, R.id.vp_friend_feed))
        val feed = lastCircle.childFragmentManager.fragments.filterIsInstance<FriendFeedFragment>().single()
        // post is the friend feed's ViewPager2. findViewById returns the first iv_danmaku among
        // its pages, which with one post belongs to that post.
        val post = feed.requireView().findViewById<ViewPager2>(R.id.vp_friend_feed)
        post.findViewById<View>(R.id.iv_danmaku).performClick()
        ShadowLooper.idleMainLooper()
        // The single DanmakuInputDialog that the icon opened; its et_content is where the text
        // goes.
        val field = feed.childFragmentManager.fragments.filterIsInstance<DanmakuInputDialog>().single().requireView().findViewById<EditText>(R.id.et_content)
        // Each danmaku shown is a row of the sender's avatar and the text, which runs across the video and leaves.
        val overlay = post.findViewById<android.view.ViewGroup>(R.id.danmaku_overlay)
        val shown = mutableListOf<CharSequence>()
        // Records the text of each row added to the overlay while the overlay is shown. The row is
        // taken as a ViewGroup whose child 1 is a TextView, and the casts fail otherwise.
        overlay.setOnHierarchyChangeListener(object : android.view.ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { if (overlay.isShown) shown += ((child as android.view.ViewGroup).getChildAt(1) as android.widget.TextView).text }
            override fun onChildViewRemoved(parent: View, child: View) = Unit
        })
        field.setText("弹幕来了")
        // Sends the send action to the field directly, unlike the earlier danmaku test, which goes
        // through an input connection.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val deadline = System.currentTimeMillis() + 30_000
        // Waits until the server has the row and the overlay has shown at least one row; neither
        // alone ends the wait.
        while (!(backend.rows("danmaku").isNotEmpty() && shown.isNotEmpty()) && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        assertEquals(listOf("弹幕来了"), backend.rows("danmaku").map { it["content"] })
        // any is used because other rows may also have been added to the overlay.
        assertEquals(true, shown.any { it.contains("弹幕来了") })
    }

    /** Posts [content] if needed, then comments on it and replies to that comment: (post, comment, reply) ids. */
    private fun commentAndReply(content: String) = runBlocking {
        // Creates the post only if a search for its content finds none. The friend test, whose
        // friend already posted that content, therefore reuses the friend's post.
        if (ApiRequests.searchTies(content, 0, 0, 0, 1, 20).await().data.isNullOrEmpty()) ApiRequests.createTie(1, 1, "", content, "", null, null, 0, 0).await()
        // Searches again to get the id; where several posts match, the first one returned is used.
        val id = ApiRequests.searchTies(content, 0, 0, 0, 1, 20).await().data!!.first().id
        // The comment is made with parent 0, and the reply below passes the comment's id in that
        // place.
        val first = ApiRequests.createComment(id, 0, "楼主", null, 0, null).await().id
        Triple(id, first, ApiRequests.createComment(id, first, "旧回复", null, 0, null).await().id)
    }

    /** Opens the first post's comment sheet, deletes the reply, replies to the comment again and returns the sheet's rows. */
    private fun <F> replyAfterDeletedReply(feed: F, pagerId: Int, ids: Triple<Int, Int, Int>): List<String?>
            where F : Fragment, F : RecommendFeedAdapter2.Callback, F : DynamicItemHost {
        // onCommentClick and showCommentDialog come from the RecommendFeedAdapter2.Callback and
        // DynamicItemHost bounds, which both DynamicFeedFragment and FriendFeedFragment meet.
        feed.onCommentClick((feed.requireView().findViewById<ViewPager2>(pagerId).adapter as RecommendFeedAdapter2).getItemAt(0)!!, 0)
        fun comments() = (feed.childFragmentManager.fragments.filterIsInstance<CommentSheetFragment>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recycler_comments)?.adapter as? CommentAdapter)?.data.orEmpty()
        val deadline = System.currentTimeMillis() + 30_000
        fun waitFor(size: Int) {
            while (comments().size != size && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
        }
        // Two rows: the comment, then the reply under it.
        waitFor(2)
        // Position 1 is the reply row; the post id and reply id are passed alongside.
        ViewModelProvider(feed)[DynamicDetailViewModel::class.java].requestDeleteComment(1, ids.first, ids.third)
        waitFor(1)
        // Opens the comment input aimed at the comment's id, as replying to it from the sheet
        // would.
        feed.showCommentDialog(ids.second, null, 0)
        ShadowLooper.idleMainLooper()
        val dialog = feed.childFragmentManager.fragments.filterIsInstance<DynamicCommentDialog>().single()
        dialog.binding.etContent.setText("新回复")
        // The send button, not an IME action, submits this reply.
        dialog.binding.btnSend.performClick()
        // Back to two rows once the new reply is listed.
        waitFor(2)
        // Takes each row's content from a FirstCommentBean, or else a SecondCommentBean; any other
        // row type throws a ClassCastException.
        return comments().map { (it as? FirstCommentBean)?.content ?: (it as SecondCommentBean).content }
    }

    /** The 欣赏 page's video plays only while that page is shown: not under another page, and again after a pause. */
    @Test
    fun theAppreciatePagesVideoPlaysOnlyWhileItsPageIsShown() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // The author's id is kept so the viewer can add the author to the appreciate list below.
        val author = signIn("13800000394").id
        runBlocking { ApiRequests.createTie(3, 1, "", "欣赏的人的视频", "", "https://example.invalid/a.mp4", "5", 0, 0).await() }
        signIn("13800000395")
        runBlocking { ApiRequests.addAppreciate(author, 0, 0).await() }
        // The controller is kept, unlike in the other tests, so the activity can be paused and
        // resumed.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        // The PlayerView inside the AppreciateListFragment, null until that fragment has a view.
        fun video(): PlayerView? = circle.childFragmentManager.fragments.filterIsInstance<AppreciateListFragment>()
            .firstOrNull()?.view?.findViewById(R.id.player_view)
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
        }
        waitFor { video() != null }
        // The fragment's view already exists while another page is shown, but its PlayerView has
        // no player attached.
        assertNull(video()!!.player)

        // Index 5 is the 欣赏 page.
        circle.view!!.findViewById<ViewPager2>(R.id.view_pager).currentItem = 5
        waitFor { video()?.player != null }
        assertNotNull(video()!!.player)
        // Pausing the activity must detach the player at once, since the assertion runs without
        // idling the looper.
        controller.pause()
        assertNull(video()!!.player)
        // Resuming must attach a player again, also without idling.
        controller.resume()
        assertNotNull(video()!!.player)
    }
    /** In the 同城 feed: the sheet's 大家都在搜 keyword, tapped, opens the search for it (the word stood beside the header that takes the tap). */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theSheetsSearchKeywordTappedSearchesIt() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000027")
        runBlocking { ApiRequests.createTie(1, 1, "", "同城有人在搜", "", null, null, 0, 0).await() }
        assertEquals(listOf("同城有人在搜"), feedOnTab(2, R.id.vp_city_feed))
        val feed = lastCircle.childFragmentManager.fragments.filterIsInstance<DynamicFeedFragment>().single()
        val post = (feed.requireView().findViewById<ViewPager2>(R.id.vp_city_feed).adapter as RecommendFeedAdapter2).getItemAt(0)!!
        // Set on the held bean before the sheet opens, so the sheet reads the keyword from it.
        post.everyoneSearch = DynamicEveryoneSearchBean(name = "春游") // as the server's everyone_search gives it
        feed.onCommentClick(post, 0)
        fun word() = feed.childFragmentManager.fragments.filterIsInstance<CommentSheetFragment>().singleOrNull()?.view?.findViewById<android.widget.TextView>(R.id.tv_search_content)
        val deadline = System.currentTimeMillis() + 30_000
        // Waits for the keyword to be shown, laid out with a non-zero width and holding the set
        // text. tap aims at the view's centre, so a view of zero size could not be hit.
        while (!(word()?.isShown == true && word()!!.width > 0 && word()!!.text.toString() == "春游") && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        // Tapped through the window rather than with performClick, so the view that actually lies
        // at that point receives the touch.
        tap(word()!!)
        val opened = shadowOf(feed.requireActivity()).nextStartedActivity
        // Both the activity class and its keyword extra must match.
        assertEquals(listOf(DiscoverSearchActivity::class.java.name, "春游"), listOf(opened?.component?.className, opened?.getStringExtra("keyword")))
    }

    /** On a phone: the 同城 post's @author line lies below its cover and icons; a finger drags the post up to it, and its tap opens the author's page. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aCityPostsAuthorLineIsReachedByDraggingThePostOnAPhone() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // The author's userinfo is kept; its id is checked against the id extra of the page that
        // opens.
        val author = signIn("13800000035")
        runBlocking { ApiRequests.createTie(1, 1, "", "下面有作者", "", null, null, 0, 0).await() }
        signIn("13800000036")
        assertEquals(listOf("下面有作者"), feedOnTab(2, R.id.vp_city_feed))
        // Searches for tv_mention within the circle's main pager, which holds the feed page; the
        // first match is taken.
        val mention = lastCircle.requireView().findViewById<ViewPager2>(R.id.view_pager).findViewById<View>(R.id.tv_mention)
        val root = mention.rootView
        for (drag in 1..4) { // a finger's drag up the post, from low on the screen
            for (step in 0..10) {
                val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 10 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
                // Each drag goes down at (360, 1100), makes nine moves of 80 px up, and lifts at y
                // 300, with events 20 ms apart. For example, step 5 is a move at y 700 and time
                // 100 ms.
                android.view.MotionEvent.obtain(0L, step * 20L, action, 360f, 1100f - step * 80f, 0).also { root.dispatchTouchEvent(it) }.recycle()
            }
            // Advances the main looper's clock by one second after each drag, so scrolling or
            // settling work posted for later runs before the next drag.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        // After the four drags, a tap at the line's centre must land on the line itself.
        tap(mention)
        val opened = shadowOf(lastCircle.requireActivity()).nextStartedActivity
        assertEquals(OtherUserProfileActivity::class.java.name, opened?.component?.className)
        // The id extra, 0 when absent, must be the author's id.
        assertEquals(author.id, opened!!.getIntExtra("id", 0))
    }

    /** A person's tap: a down and an up at the view's centre, sent through its window as a finger's touch is. */
    private fun tap(view: View) {
        // getLocationInWindow writes the view's left and top in window pixels into the array.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // The centre is in window coordinates: a view at (100, 400) of size 200 by 80 is
            // tapped at (200, 440). Down and up both carry time 0.
            android.view.MotionEvent.obtain(0L, 0L, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
                .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        // Runs the click, and anything it posts on the main thread, before the caller checks for
        // started activities.
        ShadowLooper.idleMainLooper()
    }

    /** The circle tab's 搭子 page, switched to a category, lists that category's partner posts. */
    @Test
    fun thePartnerPageListsTheChosenCategorysPosts() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000057")
        // UserSession also gets the token here, apart from the header lambda; only this test sets
        // it.
        UserSession.setToken(token)
        runBlocking {
            // Two partner posts that differ in their second argument. The page's first list and
            // the 学习搭子 category are checked against them.
            ApiRequests.createDazi(1, 1, 1, "一起吃火锅").await()
            ApiRequests.createDazi(1, 2, 1, "一起去自习").await()
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val circle = CircleFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, circle).commitNow()
        ShadowLooper.idleMainLooper()
        // findViewsWithText matches views whose text contains the title. single() therefore fails
        // if no view, or more than one view, in the strip carries it.
        fun tab(strip: View, title: String) = ArrayList<View>().also { strip.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.single()
        // The tab is clicked rather than currentItem being set, as a user would choose it.
        tab(circle.binding.tabLayout, "搭子").performClick()
        val partner = circle.childFragmentManager.fragments.filterIsInstance<PartnerFragment>().single()
        // Only the resumed PartnerListFragment is read, since other category lists may exist
        // beside it. singleOrNull gives null when none, or more than one, is resumed.
        fun posts() = (partner.childFragmentManager.fragments.filterIsInstance<PartnerListFragment>().singleOrNull { it.isResumed }
            ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? app.dynamic.PartnerAdapter)?.data.orEmpty().map { it.content }
        // One deadline covers the three waits of this test.
        val deadline = System.currentTimeMillis() + 30_000
        // Waits for at least two posts on the page's first list before switching category.
        while (posts().size < 2 && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        tab(partner.binding.tabLayout, "学习搭子").performClick()
        // Only 一起去自习 may be listed once 学习搭子 is chosen.
        while (posts() != listOf("一起去自习") && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        assertEquals(listOf("一起去自习"), posts())
        // Coming back to the page reloads it: a post made meanwhile shows.
        runBlocking { ApiRequests.createDazi(1, 2, 1, "一起背单词").await() }
        // Leaving for 圈子 and coming back to 搭子 must reload the list, so the post made after the
        // first load appears.
        tab(circle.binding.tabLayout, "圈子").performClick()
        tab(circle.binding.tabLayout, "搭子").performClick()
        while (posts().size < 2 && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        // Compared as a set, since the reload's order is not checked.
        assertEquals(setOf("一起去自习", "一起背单词"), posts().toSet())
    }

    /** In the 同城 feed, a pull to refresh after the comment sheet was closed leaves the closed sheet alone. */
    @Test
    fun refreshingTheFeedAfterItsCommentSheetClosedKeepsTheScreen() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        signIn("13800000027")
        runBlocking { ApiRequests.createTie(1, 1, "", "同城关评论", "", null, null, 0, 0).await() }
        assertEquals(listOf("同城关评论"), feedOnTab(2, R.id.vp_city_feed))
        val feed = lastCircle.childFragmentManager.fragments.filterIsInstance<DynamicFeedFragment>().single()
        feed.onCommentClick((feed.requireView().findViewById<ViewPager2>(R.id.vp_city_feed).adapter as RecommendFeedAdapter2).getItemAt(0)!!, 0)
        // Returns the CommentSheetFragment child, or null once it has been removed.
        fun sheet() = feed.childFragmentManager.fragments.filterIsInstance<CommentSheetFragment>().singleOrNull()
        val deadline = System.currentTimeMillis() + 30_000
        while (sheet()?.view == null && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        // Uses the sheet's close button, as a user would close it.
        sheet()!!.requireView().findViewById<View>(R.id.btn_close).performClick()
        ShadowLooper.idleMainLooper()
        // Closing must remove the sheet fragment from the feed's child fragment manager.
        assertNull(sheet())
        // Refresh is called directly on the feed, as a pull to refresh would call it.
        feed.onRefresh()
        // Two seconds of polling with no stop condition, since the test checks that the screen
        // stays as it was rather than that something arrives.
        repeat(40) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        // The feed must still hold the same single post after the refresh.
        assertEquals(listOf("同城关评论"), (feed.requireView().findViewById<ViewPager2>(R.id.vp_city_feed).adapter as RecommendFeedAdapter2).let { a -> (0 until a.itemCount).map { a.getItemAt(it)?.content } })
    }
}
