/*
 * Each test logs users in through the real API calls against the inherited backend and seeds
 * notices by acting as a second user. It then opens the message screens under Robolectric and
 * checks the rows their lists show and the activities their clicks start. signIn rewrites the one
 * token that every later request carries, so the order of signIn calls decides who owns each
 * seeded post, comment, like or request. rows polls the list adapter until the server's answer
 * arrives, and firstRow lays the list out so row views exist before they are read or clicked.
 */
package com.ixtezo.huiying.ui.message

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.AddNewFriendsBean
import com.ixtezo.huiying.bean.NoticeBean
import com.ixtezo.huiying.bean.PraiseCollectBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.dynamic.activity.PanoramaDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.message.activity.MessageUserSearchActivity
import com.ixtezo.huiying.ui.message.activity.NewGroupFriendActivity
import com.ixtezo.huiying.ui.message.activity.NotificationActivity
import com.ixtezo.huiying.ui.message.activity.NotificationLikeActivity
import com.ixtezo.huiying.ui.message.activity.SearchFriendActivity
import com.ixtezo.huiying.ui.message.viewmodel.NoticeViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/** System and comment notices, new group members and the user search from messages, whose found user opens their profile, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoticeScreensTest : ServerTest() {

    /**
     * Token of the user signed in last. The header hook installed in signIn reads this property on
     * every request, so reassigning it switches identity without reinstalling the hook.
     */
    private var token = ""

    @After
    fun clearSession() {
        // Installs a fresh client with no parameter hook, so the next test does not start with the
        // previous user's token header.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Logs in with the code the backend last issued for this mobile and returns the user's id.
     * sendCode still carries the previous user's token, because the new one is only stored after
     * login.
     */
    private fun signIn(mobile: String): Int = runBlocking {
        // Applies the app theme to the application before any screen is built from it in the test.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        ApiRequests.sendCode(mobile).await()
        // The !! operators fail the test at once if login returns no user info or no token.
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        user.id
    }

    /**
     * setup drives the activity through create, start and resume, and the live instance is
     * returned for lookups.
     */
    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** The rows of the screen's list once the server's answer is in. */
    private fun <T> rows(screen: Activity): List<T> {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The cast checks only the adapter. A wrong T surfaces later, when a caller reads a row as
        // T.
        @Suppress("UNCHECKED_CAST")
        fun data() = (list.adapter as BaseQuickAdapter<T, *>).data
        // The list's request completes off the test's control, so the main looper is idled to
        // deliver the result. The loop stops at the first non-empty data. After 30 seconds an
        // empty list is returned, and callers that use single() then fail.
        val until = System.currentTimeMillis() + 30_000
        while (data().isEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return data()
    }

    @Test
    fun theServersSystemNoticeIsListed() {
        signIn(A)
        // Submitting the verification apply is what gives A the one system notice. single() below
        // fails on zero notices or on several.
        runBlocking { ApiRequests.submitVerifyApply(1, 1, "").await() }
        val screen = open(NotificationActivity::class.java)
        val notice = rows<NoticeBean>(screen).single()
        assertEquals("认证申请已提交", notice.name)
        // The card shows the notice's text under its title.
        assertEquals("你的创作者认证申请已提交，请等待审核", firstRow(screen).findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun aTopLevelCommentOnMyPostIsAnAtCommentNotice() {
        signIn(A)
        val post = runBlocking {
            // The new post's id is read back by searching its unique text, a pattern every test
            // here repeats.
            ApiRequests.createTie(1, 1, "", "今天的晚霞", "", null, null, 0, 0).await()
            ApiRequests.searchTies("今天的晚霞", 0, 0, 0, 1, 20).await().data!!.single().id
        }
        // B's id, expected later as the notice row's user_id.
        val b = signIn(B)
        // The detail screen sends be_user_id 0 for a comment on the post itself.
        runBlocking { ApiRequests.createComment(post, 0, "真好看", null, 0, null).await() }

        // Back as A, the post's author, who receives the notice.
        signIn(A)
        // Built by hand rather than through open, because this screen takes the extra type = 1,
        // the value under which this comment notice is listed.
        val screen = Robolectric.buildActivity(NotificationLikeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NotificationLikeActivity::class.java).putExtra("type", 1)).setup().get()
        val row = rows<PraiseCollectBean>(screen).single()
        assertEquals(listOf(b, post), listOf(row.user_id, row.tie_id))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out at a fixed 1080×2000 binds the visible rows, so the holder at
        // position 0 can be fetched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // A comment reads as one, not as a mention.
        val desc = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_desc).text.toString()
        // Drops everything from the first " ·" on, so only the action wording is compared.
        assertEquals("评论了你", desc.substringBefore(" ·"))
        // The row quotes the comment, not the post it was left on.
        assertEquals("真好看", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_comment_text).text.toString())
    }

    @Test
    fun aNewMemberOfMyGroupIsListed() {
        signIn(A)
        // A creates the group whose join notice A reads later.
        runBlocking { ApiRequests.createGroup("观星社", "一起看星星", "").await() }
        val b = signIn(B)
        runBlocking {
            // The group is found by name. single fails if no group or more than one group carries
            // it.
            val group = ApiRequests.getGroupList(null, 0, 1, 0).await().data!!.single { it.name == "观星社" }
            ApiRequests.applyGroup(group.id).await()
        }
        signIn(A)
        val row = rows<AddNewFriendsBean>(open(NewGroupFriendActivity::class.java)).single()
        // Checks both the joining user's id and the group name from the nested user and quanzi
        // objects.
        assertEquals(listOf(b, "观星社"), listOf(row.user!!.id, row.quanzi!!.name))
    }

    /** A friend shows as one: labelled 好友 when they join my group, and found as 好友, not as someone to ask again, by the friend search. */
    @Test
    fun aFriendIsShownAsAFriendInTheNewMemberNoticeAndTheFriendSearch() {
        val a = signIn(A)
        runBlocking { ApiRequests.createGroup("观星社", "一起看星星", "").await() }
        signIn(B)
        runBlocking {
            // B sets the nickname that A's friend search looks for later; every other profile
            // field is passed as null.
            ApiRequests.updateUserProfile("小周", null, null, null, null, null, null, null, null, null, null, null, null).await()
            ApiRequests.applyFriend(a).await()
            ApiRequests.applyGroup(ApiRequests.getGroupList(null, 0, 1, 0).await().data!!.single { it.name == "观星社" }.id).await()
        }
        signIn(A)
        // A answers the single pending apply with operation 1. The test's assertions rely on this
        // to make B a friend before the notices are read.
        runBlocking { ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await().single().id, 1).await() }
        val notices = open(NewGroupFriendActivity::class.java)
        // Called only to wait until the rows arrive; the result is unused.
        rows<AddNewFriendsBean>(notices)
        assertEquals(View.VISIBLE, firstRow(notices).findViewById<View>(R.id.tv_label).visibility)
        val search = open(SearchFriendActivity::class.java)
        search.findViewById<android.widget.EditText>(R.id.et_keyword).setText("小周")
        // The click submits the keyword set on the line above.
        search.findViewById<View>(R.id.tv_search).performClick()
        rows<UserInfoBean>(search)
        // The row's apply button reads 好友 instead of offering another request.
        assertEquals("好友", firstRow(search).findViewById<android.widget.TextView>(R.id.tv_apply).text.toString())
    }

    /** A like on my post from a friend is labelled 好友. */
    @Test
    fun aLikeFromAFriendIsLabelledAsAFriend() {
        val a = signIn(A)
        val post = runBlocking {
            ApiRequests.createTie(1, 1, "", "周末爬山", "", null, null, 0, 0).await()
            ApiRequests.searchTies("周末爬山", 0, 0, 0, 1, 20).await().data!!.single().id
        }
        signIn(B)
        runBlocking {
            ApiRequests.applyFriend(a).await()
            // praiseTie takes the post id as a string. Passing null for the second argument likes
            // the post itself, where the comment-like test passes a comment id.
            ApiRequests.praiseTie(post.toString(), null).await()
        }
        signIn(A)
        runBlocking { ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await().single().id, 1).await() }
        val screen = open(NotificationLikeActivity::class.java)
        rows<PraiseCollectBean>(screen)
        // Only the label's visibility is checked, not its text.
        assertEquals(View.VISIBLE, firstRow(screen).findViewById<View>(R.id.tv_label).visibility)
    }

    /** A like on my comment (under someone else's post) is listed, worded as one. */
    @Test
    fun aLikeOnMyCommentIsListedAsACommentLike() {
        val b = signIn(B)
        val post = runBlocking {
            ApiRequests.createTie(1, 1, "", "湖边日落", "", null, null, 0, 0).await()
            ApiRequests.searchTies("湖边日落", 0, 0, 0, 1, 20).await().data!!.single().id
        }
        val a = signIn(A)
        // The comment's id comes straight from createComment's result, unlike the post ids, which
        // are searched for.
        val comment = runBlocking { ApiRequests.createComment(post, 0, "真美", null, 0, null).await().id }
        signIn(B)
        // The token is B's again, so B likes A's comment under B's own post.
        runBlocking { ApiRequests.praiseTie(post.toString(), comment.toString()).await() }
        // The like counts among the commenter's likes received (获赞), not the post author's.
        assertEquals(listOf(1, 0), runBlocking { listOf(a, b).map { ApiRequests.getHomeInfo(it).await().praise_num } })
        signIn(A)
        val screen = open(NotificationLikeActivity::class.java)
        assertEquals(b, rows<PraiseCollectBean>(screen).single().user_id)
        // The same " ·" split as the comment notice, checked against the comment-like wording.
        assertEquals("赞了你的评论", firstRow(screen).findViewById<android.widget.TextView>(R.id.tv_desc).text.toString().substringBefore(" ·"))
    }

    /** The one who liked my anonymous post is no anonymous sender: their avatar opens their profile. */
    @Test
    fun theLikerOfMyAnonymousPostOpensTheirProfile() {
        signIn(A)
        val post = runBlocking {
            // Differs from the other createTie calls only in its second argument, 0.
            ApiRequests.createTie(1, 0, "", "深夜的心事", "", null, null, 0, 0).await()
            ApiRequests.searchTies("深夜的心事", 0, 0, 0, 1, 20).await().data!!.single().id
        }
        val b = signIn(B)
        runBlocking { ApiRequests.praiseTie(post.toString(), null).await() }
        signIn(A)
        val screen = open(NotificationLikeActivity::class.java)
        rows<PraiseCollectBean>(screen)
        // The click should open the liker's profile even though the post was anonymous.
        firstRow(screen).findViewById<View>(R.id.iv_avatar).performClick()
        // The started intent is taken from the application's record of started activities.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // getIntExtra falls back to 0, so a missing id fails against b. The ?. chain turns
        // "nothing started" into a failed assertion rather than an exception.
        assertEquals(listOf(OtherUserProfileActivity::class.java.name, b), listOf(started?.component?.className, started?.getIntExtra("id", 0)))
    }

    /** A comment on my voice post opens that post's voice detail. */
    @Test
    fun aCommentOnMyVoicePostOpensItsVoiceDetail() {
        signIn(A)
        val post = runBlocking {
            // The first argument 2, together with an audio url and a duration string, creates the
            // voice post this test is about.
            ApiRequests.createTie(2, 1, "", "山间的风声", "", "https://example.invalid/1.mp3", "5", 0, 0).await()
            ApiRequests.searchTies("山间的风声", 0, 0, 0, 1, 20).await().data!!.single().id
        }
        signIn(B)
        runBlocking { ApiRequests.createComment(post, 0, "好听", null, 0, null).await() }
        signIn(A)
        // type = 1 again, the list where the comment notice shows.
        val screen = Robolectric.buildActivity(NotificationLikeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NotificationLikeActivity::class.java).putExtra("type", 1)).setup().get()
        rows<PraiseCollectBean>(screen)
        // The click may start the next screen only after asynchronous work, so the loop below
        // idles until something has been started.
        firstRow(screen).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val until = System.currentTimeMillis() + 30_000
        // peek leaves the intent queued, so nextStartedActivity below still receives it.
        while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // The row first opens PanoramaDynamicDetailActivity. Building it from that same intent
        // lets it start the voice detail for the post.
        val pager = Robolectric.buildActivity(PanoramaDynamicDetailActivity::class.java, app.nextStartedActivity).setup().get()
        val started = shadowOf(pager).nextStartedActivity
        // The id extra must be the post's id, not the comment's.
        assertEquals(listOf(VoiceDynamicDetailActivity::class.java.name, post), listOf(started.component!!.className, started.getIntExtra("id", 0)))
    }

    /**
     * Lays the list out at a fixed size and returns row 0's view. The !! fails the test when there
     * is no row 0.
     */
    private fun firstRow(screen: Activity): View {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun usersAreFoundByNicknameAndAnEmptyKeywordAsksForOneAndAFoundUserOpensTheirProfile() {
        val a = signIn(A)
        runBlocking { ApiRequests.updateUserProfile("小林", null, null, null, null, null, null, null, null, null, null, null, null).await() }
        signIn(B)
        val screen = open(MessageUserSearchActivity::class.java)
        // Searching before any text is typed must show the prompt toast.
        screen.findViewById<android.view.View>(R.id.tv_search).performClick()
        assertEquals("请输入昵称或回应号", ShadowToast.getTextOfLatestToast())
        screen.binding.etKeyword.setText("小林")
        // The keyboard's search key, as a soft keyboard presses it (a new line where the field has no IME action).
        val info = android.view.inputmethod.EditorInfo()
        // Creating the input connection fills info with the field's imeOptions, and the branch
        // below depends on them.
        val keyboard = screen.binding.etKeyword.onCreateInputConnection(info)!!
        // With IME_FLAG_NO_ENTER_ACTION set, a soft keyboard types a newline. Otherwise it fires
        // the action masked out of imeOptions, for example a search action.
        if (info.imeOptions and android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) keyboard.commitText("\n", 1)
        else keyboard.performEditorAction(info.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
        // Exactly one user, named 小林, must be found.
        assertEquals(listOf("小林"), rows<UserInfoBean>(screen).map { it.nickname })
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // The click target is layout_user inside the row, not the row view itself.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_user).performClick()
        // Read from the search activity's shadow, unlike the notice tests, which read the
        // application's.
        val profile = shadowOf(screen).nextStartedActivity
        assertEquals(listOf(OtherUserProfileActivity::class.java.name, a), listOf(profile.component!!.className, profile.getIntExtra("id", 0)))
    }

    private companion object {
        /**
         * A and B are the two mobiles that every test in this class signs in with.
         */
        const val A = "13800000064"
        const val B = "13800000066"
    }
}
