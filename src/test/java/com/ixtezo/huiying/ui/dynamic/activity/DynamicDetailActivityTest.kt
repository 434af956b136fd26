/*
 * Drives the post-detail screen end to end under Robolectric against a local Backend. Each test
 * signs a user in through ApiRequests and creates the posts, comments, groups or follows it needs.
 * It then launches DynamicDetailActivity with the post id in the "id" extra. Replies arrive over
 * HTTP on other threads, so every check polls: it sleeps 50 ms, drains the main looper so posted
 * UI work runs, and retries until its condition holds or a 30-second deadline passes, then
 * asserts. The header hook reads the token field on each request, so assigning it later switches
 * which user the following calls act as.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.FirstCommentBean
import com.ixtezo.huiying.bean.SecondCommentBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class DynamicDetailActivityTest {

    /**
     * JUnit builds a new instance of this class for each test method, so every test gets its own
     * Backend and sees only the users and posts it made. That is why two tests here can sign up
     * with the same mobile number.
     */
    private val backend = Backend.start()
    /**
     * Starts empty and is set after login. The header lambda installed on RxHttpPlugins reads this
     * field when each request is assembled, not when the lambda is created.
     */
    private var token = ""

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun stop() {
        backend.stop()
        // System properties live for the whole JVM, so the property named by BaseUrl.PROPERTY is
        // cleared here rather than left for the next test.
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /** A post's detail lists its comments; one sent from the comment dialog joins them. */
    @Test
    fun detailListsThePostsComments() {
        // The app theme is applied before any view inflates, and BaseUrl plus the RxHttp header
        // hook are set up before the first ApiRequests call. Every test repeats these three steps
        // in this order.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // runBlocking holds the test until sign-in and setup have finished on the server, so the
        // detail screen loads data that already exists. The login code is read back from the
        // backend, and the post is found again by searching for its text.
        val postId = runBlocking {
            val mobile = "13800000003"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "第一次发帖", "", null, null, 0, 0).await()
            val id = ApiRequests.searchTies("第一次发帖", 0, 0, 0, 1, 20).await().data!!.first().id
            // The second argument is 0 here, where the reply tests pass a comment's id, so this
            // adds a top-level comment.
            ApiRequests.createComment(id, 0, "沙发", null, 0, null).await()
            id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        // setup() moves the activity through create, start and resume, so its views exist and its
        // first load is under way.
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val comments = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // This one deadline serves both waits in the test. The second wait adds 10 seconds to it,
        // so the send still gets at least ten seconds even if the first load used most of the 30.
        val deadline = System.currentTimeMillis() + 30_000
        // Only FirstCommentBean rows are kept, because the adapter's data list can hold other row
        // types as well.
        fun firsts() = (comments.adapter as app.dynamic.CommentAdapter).data.filterIsInstance<FirstCommentBean>()
        // The loop stops when the comment appears or at the deadline. On a timeout it is the
        // assertion below that fails, not the loop.
        while (firsts().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("沙发"), firsts().map { it.content })

        // A comment typed in the comment dialog goes to the top of the list once sent.
        activity.showCommentDialog(0, null, 0)
        // Idling lets the dialog's fragment transaction run before the fragment list is searched.
        ShadowLooper.idleMainLooper()
        // single() fails the test if no comment dialog is attached, or if more than one is.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DynamicCommentDialog>().single()
        dialog.binding.etContent.setText("板凳")
        dialog.binding.btnSend.performClick()
        // Waits for a second top-level comment to show up, polling the same way as the first wait.
        while (firsts().size < 2 && System.currentTimeMillis() < deadline + 10_000) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // The newest comment must come first: ["板凳", "沙发"], not in the order they were created.
        assertEquals(listOf("板凳", "沙发"), firsts().map { it.content })
    }

    /** The count reads the comment and its reply; deleting the comment takes both off the list and the count. */
    @Test
    fun aDeletedCommentLeavesTheListWithItsReplies() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // The block returns the post id and the comment id as a Pair, which is destructured into
        // the two values here.
        val (postId, commentId) = runBlocking {
            val mobile = "13800000032"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "有回复的帖", "", null, null, 0, 0).await()
            val id = ApiRequests.searchTies("有回复的帖", 0, 0, 0, 1, 20).await().data!!.first().id
            val first = ApiRequests.createComment(id, 0, "楼主", null, 0, null).await().id
            // Passing the comment's id as the second argument makes this a reply to that comment.
            ApiRequests.createComment(id, first, "回复", null, 0, null).await()
            id to first
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as app.dynamic.CommentAdapter
        val deadline = System.currentTimeMillis() + 30_000
        // The comment and its reply take one adapter row each, so two rows means both have loaded.
        while (adapter.data.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(2, adapter.data.size)
        // The total counts the reply along with the comment, so it reads 2, not 1.
        assertEquals("共 2 条评论", activity.findViewById<TextView>(R.id.tv_total_comment).text.toString())
        // Deletes the comment through the activity-scoped DynamicDetailViewModel, passing 0 as the
        // first argument; the next test passes 1 to delete a reply.
        ViewModelProvider(activity)[DynamicDetailViewModel::class.java].requestDeleteComment(0, postId, commentId)
        // Reuses the load's deadline, so both waits share a single 30-second budget.
        while (adapter.data.isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Both rows are gone: the reply leaves together with its comment.
        assertEquals(emptyList<Any>(), adapter.data)
        // With no comments left, the total shows the empty-state text in place of a count.
        assertEquals("当前暂无评论", activity.findViewById<TextView>(R.id.tv_total_comment).text.toString())
    }

    /** A reply deleted from the detail leaves its comment: the next reply goes under that comment. */
    @Test
    fun aReplyAfterADeletedReplyGoesUnderItsComment() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // Returns postId to (commentId to replyId), so ids.first is the comment and ids.second is
        // the reply.
        val (postId, ids) = runBlocking {
            val mobile = "13800000033"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "回复被删的帖", "", null, null, 0, 0).await()
            val id = ApiRequests.searchTies("回复被删的帖", 0, 0, 0, 1, 20).await().data!!.first().id
            val first = ApiRequests.createComment(id, 0, "楼主", null, 0, null).await().id
            id to (first to ApiRequests.createComment(id, first, "旧回复", null, 0, null).await().id)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as app.dynamic.CommentAdapter
        val deadline = System.currentTimeMillis() + 30_000
        // Waits for an exact row count rather than a minimum, so the same helper also waits for a
        // row to disappear.
        fun waitFor(size: Int) {
            while (adapter.data.size != size && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
        }
        // Two rows: the comment and its old reply.
        waitFor(2)
        // Deletes only the reply, passing 1 where the previous test passed 0.
        ViewModelProvider(activity)[DynamicDetailViewModel::class.java].requestDeleteComment(1, postId, ids.second)
        // One row is left, because the comment survives the reply's deletion.
        waitFor(1)
        // The dialog opens on the surviving comment's id, so the new text is sent as a reply to
        // that comment.
        activity.showCommentDialog(ids.first, null, 0)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DynamicCommentDialog>().single()
        dialog.binding.etContent.setText("新回复")
        dialog.binding.btnSend.performClick()
        waitFor(2)
        // Each row is mapped to its text whatever its bean type. The new reply must sit right
        // after its comment: ["楼主", "新回复"].
        assertEquals(listOf("楼主", "新回复"), adapter.data.map { (it as? FirstCommentBean)?.content ?: (it as SecondCommentBean).content })
    }

    /** A tap on an @mention in a reply opens the mentioned user's profile, not the reply box. */
    @Test
    fun aMentionInAReplyOpensTheMentionedUsersProfile() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // The first user signs in only to supply a nickname and a user id. Its token is never
        // stored, so the calls that follow run as the second user.
        val ann = runBlocking {
            val mobile = "13800000034"
            ApiRequests.sendCode(mobile).await()
            ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        }
        val postId = runBlocking {
            val mobile = "13800000035"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "点名的帖", "", null, null, 0, 0).await()
            val id = ApiRequests.searchTies("点名的帖", 0, 0, 0, 1, 20).await().data!!.first().id
            val first = ApiRequests.createComment(id, 0, "楼主", null, 0, null).await().id
            // The reply's text contains "@" followed by the first user's nickname.
            ApiRequests.createComment(id, first, "问问 @${ann.nickname} 看", null, 0, null).await()
            id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val comments = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Adapter position 1 is the reply row under the comment at position 0. It gives null while
        // that row has no view holder yet.
        fun reply() = comments.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_content)
        val deadline = System.currentTimeMillis() + 30_000
        // Waits until the reply text with its "@" is on screen.
        while (reply()?.text?.contains("@") != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // The cast fails if the view holds plain text without spans.
        val text = reply()!!.text as Spanned
        // As LinkTouchMovementMethod does: the first span under the touched character takes the tap.
        text.getSpans(text.indexOf("@") + 1, text.indexOf("@") + 1, ClickableSpan::class.java).first().onClick(reply()!!)
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so the first
        // one seen is kept in started.
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(OtherUserProfileActivity::class.java.name, started?.component?.className)
        // The "id" extra must carry the mentioned user's id. getIntExtra returns 0 when the extra
        // is missing, and 0 would not match.
        assertEquals(ann.resolvedUserId, started!!.getIntExtra("id", 0))
    }

    /** The detail shows title, text and author each in its own view; the collect button stays beside them; the name opens the profile. */
    @Test
    fun detailShowsTitleTextAuthorAndCollectApart() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val postId = runBlocking {
            val mobile = "13800000031"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            // This post has both a title and body text, so each can be checked in its own view.
            ApiRequests.createTie(1, 1, "有标题", "有正文", "", null, null, 0, 0).await()
            ApiRequests.searchTies("有正文", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        val deadline = System.currentTimeMillis() + 30_000
        // A non-empty collect label is taken as the sign that the detail has been bound.
        while (text(R.id.tv_dynamic_collect).isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("有标题", text(R.id.tv_title))
        assertEquals("有正文", text(R.id.tv_content))
        assertEquals("收藏", text(R.id.tv_dynamic_collect))
        // isShown also needs every ancestor view to be visible, so the button has to be really on
        // screen, not just set VISIBLE.
        assertTrue(activity.findViewById<TextView>(R.id.tv_dynamic_collect).isShown)
        // Only checks that the author's name was filled in, not what it says.
        assertTrue(text(R.id.tv_nickname).isNotEmpty())
        // No appreciating oneself: one's own post offers no appreciate button.
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.iv_appreciate).visibility)
        activity.findViewById<TextView>(R.id.tv_nickname).performClick()
        // Only checks that the tap started some activity, not which one.
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    /** A reader who does not appreciate a post's author yet appreciates them from the post's detail. */
    @Test
    fun aReaderAppreciatesThePostsAuthorFromTheDetail() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // Signs in and, as a side effect, makes that user's token the current one, then returns
        // the user info. Each call switches whose requests follow.
        fun signIn(mobile: String) = runBlocking {
            ApiRequests.sendCode(mobile).await()
            ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.also { token = it.token!! }
        }
        val author = signIn("13800000321")
        // The post is created while the author's token is current, so it belongs to the author.
        val postId = runBlocking {
            ApiRequests.createTie(1, 1, "", "值得欣赏的帖", "", null, null, 0, 0).await()
            ApiRequests.searchTies("值得欣赏的帖", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        // From here on the token is the reader's, and the reader is the one who opens the detail.
        val reader = signIn("13800000322")
        com.ixtezo.huiying.utils.UserSession.setToken(token) // else the app sends the screen to login and its panel never shows
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val content = activity.findViewById<TextView>(R.id.tv_content)
        val deadline = System.currentTimeMillis() + 30_000
        // Waits for the content text to fill in, so the detail has loaded before the button's
        // visibility is read.
        while (content.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val appreciate = activity.findViewById<android.view.View>(R.id.iv_appreciate)
        // The reader is not the author, so the button shows. The own-post test above expects GONE.
        assertEquals(android.view.View.VISIBLE, appreciate.visibility)
        appreciate.performClick()
        // Reads the backend's follow table directly. It is true once any row has the reader's id
        // in user_id and the author's id in to_user_id.
        fun follows() = backend.rows("follow").any {
            (it["user_id"] as Number).toInt() == reader.resolvedUserId && (it["to_user_id"] as Number).toInt() == author.resolvedUserId
        }
        while (!follows() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(follows())
        // The icon shows the appreciation, and a second tap cancels it from the panel.
        fun icon() = shadowOf((appreciate as android.widget.ImageView).drawable).createdFromResId
        while (icon() != R.drawable.btn_discover_search_appreciate_pending && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(R.drawable.btn_discover_search_appreciate_pending, icon())
        // The second tap opens a dialog rather than cancelling right away, and its cancel row
        // removes the follow.
        appreciate.performClick()
        ShadowLooper.idleMainLooper()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.row_cancel).performClick()
        while (follows() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // The follow row must be gone from the backend.
        assertTrue(!follows())
    }

    /** A tap on the second picture of a post opens the picture viewer on that picture, not on the first. */
    @Test
    fun theViewerOpensOnThePictureTapped() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // The two URLs, joined with a comma, become the post's images argument.
        val pictures = listOf("http://127.0.0.1/first.jpg", "http://127.0.0.1/second.jpg")
        val postId = runBlocking {
            val mobile = "13800000032"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "两张图", pictures.joinToString(","), null, null, 0, 0).await()
            ApiRequests.searchTies("两张图", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPage2)
        // Finds the pager page whose "url" argument is the second picture and whose view has been
        // created.
        fun second() = activity.supportFragmentManager.fragments.filterIsInstance<com.ixtezo.huiying.ui.dynamic.fragment.DynamicDetailFragment>()
            .firstOrNull { it.arguments?.getString("url") == pictures[1] && it.view != null }
        val deadline = System.currentTimeMillis() + 30_000
        while (second() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Jumps to page 1 without smooth scrolling, so no scroll animation has to finish before
        // the tap.
        pager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        second()!!.requireView().findViewById<android.view.View>(R.id.iv_cover).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        // The viewer gets the whole list in order, plus position 1, which is the index of the
        // tapped picture.
        assertEquals(pictures, viewer.getStringArrayListExtra("list"))
        assertEquals(1, viewer.getIntExtra("position", 0))
    }

    /** A post synced to a group names the group on its detail (the detail reads `from`); the name opens the group's home. */
    @Test
    fun aGroupPostNamesItsGroupAndTheNameOpensIt() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val postId = runBlocking {
            val mobile = "13800000261"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            // Creates a group, looks it up by name and passes its id to createTie in the slot
            // where the other tests pass 0.
            ApiRequests.createGroup("读书会", "", "").await()
            // single() fails if no group matches the name, or if more than one does.
            val group = ApiRequests.getGroupList("读书会", 0, 1, 0).await().data!!.single().id
            ApiRequests.createTie(1, 1, "", "圈里的帖", "", null, null, group, 0).await()
            ApiRequests.searchTies("圈里的帖", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val content = activity.findViewById<TextView>(R.id.tv_content)
        val deadline = System.currentTimeMillis() + 30_000
        while (content.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val group = activity.findViewById<TextView>(R.id.tv_group)
        // The group's name shows on the detail in its own view, and that view is visible.
        assertEquals("读书会", group.text.toString())
        assertEquals(android.view.View.VISIBLE, group.visibility)
        group.performClick()
        // The !! fails if the started intent names no component.
        assertEquals(com.ixtezo.huiying.ui.group.GroupHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The picture pager handed a shorter list of pictures shows just those, not the pages it held before. */
    @Test
    fun thePicturePagerShowsAShorterListItIsHanded() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // These picture URLs are built on the local backend's base URL.
        val pictures = listOf("${backend.url()}/first.jpg", "${backend.url()}/second.jpg")
        val postId = runBlocking {
            val mobile = "13800000033"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
            ApiRequests.createTie(1, 1, "", "两张图", pictures.joinToString(","), null, null, 0, 0).await()
            ApiRequests.searchTies("两张图", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(DynamicDetailActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPage2)
        // Counts only pages with a created view, and sorts their "url" arguments so the order of
        // fragments does not matter. The pictures list is already sorted, because ".../first.jpg"
        // comes before ".../second.jpg".
        fun shown() = activity.supportFragmentManager.fragments.filterIsInstance<com.ixtezo.huiying.ui.dynamic.fragment.DynamicDetailFragment>()
            .filter { it.view != null }.mapNotNull { it.arguments?.getString("url") }.sorted()
        val deadline = System.currentTimeMillis() + 30_000
        // Waits until exactly both pictures have pages.
        while (shown() != pictures && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val third = "${backend.url()}/third.jpg"
        (pager.adapter as app.dynamic.PagerFragmentAdapter).setFragments(listOf(com.ixtezo.huiying.ui.dynamic.fragment.DynamicDetailFragment().newInstance(third, null)))
        // Idling lets the pager apply the new list and drop the fragments for the old pages.
        ShadowLooper.idleMainLooper()
        // Only the third picture's page may remain: both earlier pages must be gone.
        assertEquals(listOf(third), shown())
    }
}
