/*
 * Tests groups, the daily horoscope and MBTI, mostly through view models and partly through
 * GroupActivity and MBTITestActivity, against the backend from ServerTest. Two fixed accounts,
 * FOUNDER and MEMBER, take turns: signIn logs one in and swaps the token the header hook sends, so
 * each request acts for the last one signed in. Most steps build a new view model, call its
 * request method, and await the LiveData that method fills. The screen tests idle the main looper
 * past time-based guards before sending touches or clicks.
 */
package com.ixtezo.huiying.ui.group

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.Utils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicPublishViewModel
import com.ixtezo.huiying.ui.group.activity.GroupActivity
import com.ixtezo.huiying.ui.group.viewmodel.GroupHomeViewModel
import com.ixtezo.huiying.ui.group.viewmodel.GroupViewModel
import com.ixtezo.huiying.ui.horoscope.viewmodel.DailyHoroscopeViewModel
import com.ixtezo.huiying.ui.mbti.activity.MBTITestActivity
import com.ixtezo.huiying.ui.mbti.viewmodel.MBTIViewModel
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins
import java.util.concurrent.TimeUnit

/** Groups, daily horoscope and MBTI jobs through their view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupJobsTest : ServerTest() {

    /**
     * Sent by the header hook; empty until signIn.
     */
    private var token = ""

    @Before
    fun sendToken() {
        // The token header, as App adds it to every request.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
    }

    /**
     * Logs in, swaps the token and returns the user's id.
     */
    private fun signIn(mobile: String): Int = runBlocking {
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        user.id
    }

    @Test
    fun aMemberJoinsAndLeavesAndTheFounderDisbands() {
        signIn(FOUNDER)
        runBlocking { ApiRequests.createGroup("读书会", "每周一本", "").await() }
        val group = GroupViewModel().apply { requestGroupList(null, 0, 1, 0) }.groupList.await()!!
            .data!!.single { it.name == "读书会" }

        val member = signIn(MEMBER)
        // A fresh model for each request, each with its own LiveData to await.
        GroupHomeViewModel().apply { requestGroupJoin(group.id) }.joinLiveData.await()
        assertEquals(1, GroupHomeViewModel().apply { requestGroupDetail(group.id) }.detailLiveData.await()!!.join)
        // the member's groups, as another user's profile lists them
        signIn(FOUNDER)
        // Type 4 with the member's id lists that user's groups, read here while signed in as the
        // founder.
        val memberGroups = GroupViewModel().apply { requestGroupList(null, 4, 1, member) }.groupList.await()!!
        assertEquals(listOf(group.id), memberGroups.data!!.map { it.id })

        signIn(MEMBER)
        GroupHomeViewModel().apply { requestGroupExit(group.id) }.exitLiveData.await()
        assertEquals(0, GroupHomeViewModel().apply { requestGroupDetail(group.id) }.detailLiveData.await()!!.join)

        signIn(FOUNDER)
        // Back as the founder to disband; the group must then be missing from the list.
        GroupHomeViewModel().apply { requestGroupDismiss(group.id) }.dismissLiveData.await()
        val left = GroupViewModel().apply { requestGroupList(null, 0, 1, 0) }.groupList.await()!!
        assertTrue(left.data!!.none { it.id == group.id })
    }

    /** The publish screen's group picker (home_user_id = me) offers a member the group he joined, where he may post. */
    @Test
    fun thePublishPickerOffersAMemberTheGroupHeJoined() {
        // blankj's Utils must be given the Application before its helpers are used.
        Utils.init(RuntimeEnvironment.getApplication())
        signIn(FOUNDER)
        runBlocking { ApiRequests.createGroup("跑团", "晨跑", "").await() }
        val group = GroupViewModel().apply { requestGroupList("跑团", 0, 1, 0) }.groupList.await()!!.data!!.single()
        // requestGroupList() takes no user; the member is read from UserSession, which is set here
        // to his id.
        UserSession.setUserId(signIn(MEMBER))
        GroupHomeViewModel().apply { requestGroupJoin(group.id) }.joinLiveData.await()
        val offered = DynamicPublishViewModel().apply { requestGroupList() }.groupList.await()!!
        // Reset before asserting, so a failed assertion cannot leave the member in the session.
        UserSession.setUserId(0)
        assertEquals(listOf(group.id), offered.data!!.map { it.id })
    }

    /** The all-groups list marks the sort it asks for, 推荐 on opening and 最新 once tapped. */
    @Test
    fun theGroupListMarksTheSortItAsksFor() {
        signIn(FOUNDER)
        val screen = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        val (recommend, newest) = listOf(R.id.tv_recommend, R.id.tv_new).map { screen.findViewById<View>(it) }
        assertEquals(listOf(true, false), listOf(recommend.isSelected, newest.isSelected))
        newest.performClick()
        assertEquals(listOf(false, true), listOf(recommend.isSelected, newest.isSelected))
        assertNotEquals((recommend as TextView).currentTextColor, (newest as TextView).currentTextColor) // the chosen sort shows
    }

    /** The all-groups list's 推荐 ranks the group with the most members first, ahead of a newer one. */
    @Test
    fun theGroupListRecommendsTheGroupWithTheMostMembersFirst() {
        signIn(FOUNDER)
        // 读书会 is created first, so it is the older group.
        runBlocking { ApiRequests.createGroup("读书会", "", "").await() }
        signIn(MEMBER)
        runBlocking {
            ApiRequests.createGroup("夜跑团", "", "").await()
            // The member's join gives 读书会 its extra member, though 夜跑团 is newer.
            ApiRequests.applyGroup(ApiRequests.getGroupList("读书会", 0, 1, 0).await().data!!.single().id).await()
        }
        val screen = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        fun names() = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.ixtezo.huiying.bean.GroupBean, *>).data.map { it.name }
        val until = System.currentTimeMillis() + 30_000
        while (names().size < 2 && System.currentTimeMillis() < until) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertEquals(listOf("读书会", "夜跑团"), names())
    }

    @Test
    fun dailyHoroscopeIsAskedForTheChosenStar() {
        signIn(FOUNDER)
        val model = DailyHoroscopeViewModel()
        // The star key is passed to the request, and the body echoes it as star.
        model.requestDailyHoroscope("baiyang")
        val body = model.testResultLiveData.await()!!.showapi_res_body!!
        assertEquals("baiyang", body.star)
        assertEquals("红色", body.day!!.lucky_color)
    }

    @Test
    fun mbtiAnswersGiveTheType() {
        signIn(FOUNDER)
        val model = MBTIViewModel()
        model.requestQuestionList()
        val questions = model.questionLiveData.await()!!.result!!
        // MBTITestActivity sends one type per question, in list order
        model.requestSubmitAnswer(questions.joinToString(",") { it!!.type2!! })
        val result = model.answerLiveData.await()!!.result!!
        assertEquals("INFP", result.type)
        assertEquals("调停者", result.name)
    }

    /** The MBTI test on a phone: answer A, tapped, turns to the next question (the progress bars took the page's height, leaving the answers none). */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun mbtiAnswerTappedOnAPhoneTurnsToTheNextQuestion() {
        signIn(FOUNDER)
        val questions = MBTIViewModel().apply { requestQuestionList() }.questionLiveData.await()!!.result!!
        // The question list is passed in the intent's extras under "list".
        val intent = Intent(RuntimeEnvironment.getApplication(), MBTITestActivity::class.java).putExtras(bundleOf("list" to questions))
        val screen = Robolectric.buildActivity(MBTITestActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // past the single-click guard
        val answer = screen.findViewById<View>(R.id.tv_first)
        val at = IntArray(2).also { answer.getLocationInWindow(it) }
        // Down then up at the answer's centre through the window, so the touch has to reach the
        // answer view itself.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + answer.width / 2f, at[1] + answer.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
        // The counter reads "02" once the second question is showing.
        assertEquals("02", screen.findViewById<TextView>(R.id.tv_progress).text.toString())
    }

    /** Back from the second MBTI question shows the first question's progress again. */
    @Test
    fun mbtiBackToTheFirstQuestionShowsItsProgress() {
        signIn(FOUNDER)
        val questions = MBTIViewModel().apply { requestQuestionList() }.questionLiveData.await()!!.result!!
        val intent = Intent(RuntimeEnvironment.getApplication(), MBTITestActivity::class.java).putExtras(bundleOf("list" to questions))
        val screen = Robolectric.buildActivity(MBTITestActivity::class.java, intent).setup().get()
        val bar = screen.findViewById<View>(R.id.view_progress)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // past the single-click guard
        // The progress bar's width on the first question, kept to compare with after going back.
        val first = bar.layoutParams.width
        screen.findViewById<View>(R.id.tv_first).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Answering moves the bar, so its width has changed.
        assertNotEquals(first, bar.layoutParams.width)
        screen.findViewById<View>(R.id.tv_pre).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(first, bar.layoutParams.width)
    }

    /**
     * Two fixed mobiles; each login fetches a new code for them from the backend.
     */
    private companion object {
        const val FOUNDER = "13800000021"
        const val MEMBER = "13800000022"
    }
}
