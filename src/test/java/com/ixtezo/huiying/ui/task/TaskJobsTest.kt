/*
 * Robolectric tests of the task centre and the daily mood sign, run against the backend from
 * `ServerTest` under a plain `Application`. `@Before` signs one fixed account in and installs a
 * request hook that adds its token to every request, and `@After` removes that hook again. Most
 * tests call `TaskViewModel` or `CoinRecordViewModel` directly and read results with `await` on
 * their LiveData. One test drives `TaskActivity`'s list by layout and click. A new view model is
 * created for each request, so no LiveData value carries over from an earlier call.
 */
package com.ixtezo.huiying.ui.task

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DailyTaskAdapter
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.task.fragment.DailyTaskFragment
import com.ixtezo.huiying.ui.task.viewmodel.TaskViewModel
import com.ixtezo.huiying.ui.wallet.viewmodel.CoinRecordViewModel
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins
import java.time.LocalDate

/** Task centre and the daily mood sign through TaskViewModel and the task screen, signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskJobsTest : ServerTest() {

    @Before
    fun signIn() {
        // The hook's lambda captures this local `var` and reads it on each request. `sendCode` and
        // the login therefore go out with an empty token, and every later request carries the
        // token assigned below.
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
    }

    /** The session header is process-wide: later tests must not send this one. */
    @After
    fun dropSessionHeader() {
        // Passing null removes the hook on a fresh client, so later test classes send no token
        // from this class.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun dailyAndGrowthTasksShowTheirOwnLists() {
        val model = TaskViewModel()
        model.requestDailyTaskList()
        val daily = model.taskListLiveData.await()!!
        assertEquals("情绪签到", daily.first().name)
        // A fresh account's first daily task is "情绪签到" and has `taskStatus` 0.
        assertEquals(0, daily.first().taskStatus)
        val growth = TaskViewModel().apply { requestGrowthTaskList() }.taskListLiveData.await()!!
        assertEquals(listOf("记录7次心情", "欣赏5位用户"), growth.map { it.name })
    }

    @Test
    fun theDailyCommentTaskLeadsToTheSquareNotToPublishing() {
        // The test `Application` does not apply the app's theme, so it is set before the screen
        // inflates its views.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val screen = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        // The screen holds several `DailyTaskFragment`s; the one whose "type" argument is 0 holds
        // the daily list.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<DailyTaskFragment>().first { it.requireArguments().getInt("type") == 0 }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val until = System.currentTimeMillis() + 30_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // `indexOfFirst` gives -1 if the row is missing; the view-holder lookup then returns null
        // and `!!` fails the test.
        val row = (list.adapter as DailyTaskAdapter).data.indexOfFirst { it.name == "评论3次" }
        // A `RecyclerView` creates view holders only after measure and layout, so it is given a
        // fixed 1080×2000 size before a row is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tv_entry).performClick()
        // The entry does not open publishing; it stores "show_square" as the pending action.
        assertEquals("show_square", UserSession.getPendingAction())
        // `UserSession` outlives the test, so the pending action is cleared.
        UserSession.setPendingAction(null)
    }

    @Test
    fun moodSignPopsOnceThenCountsTowardTheGrowthTask() {
        val model = TaskViewModel()
        // A fresh account has not signed today, so the popup check answers `needPop` 1.
        model.requestEmotionSignPop(fallbackScore = 99)
        val pop = model.emotionSignPopLiveData.await()!!
        assertEquals(1, pop.needPop)
        model.requestEmotionSign(1)
        val result = model.emotionSignLiveData.await()!!
        assertEquals(1, result.emotionType)
        assertEquals(1, result.continuousDays)
        // After one sign, a fresh check answers `needPop` 0.
        assertEquals(0, TaskViewModel().apply { requestEmotionSignPop(99) }.emotionSignPopLiveData.await()!!.needPop)
        // A second sign the same day is refused: nothing is posted.
        val again = TaskViewModel().apply { requestEmotionSign(2) }
        // The refused second sign leaves `emotionSignLiveData` without a value, so `await` gives
        // null.
        assertNull(again.emotionSignLiveData.await())
        val growth = TaskViewModel().apply { requestGrowthTaskList() }.taskListLiveData.await()!!
        // Only the first sign counts: `have` is 1, not 2.
        assertEquals(1, growth.first { it.name == "记录7次心情" }.have)
    }

    /** A make-up sign for yesterday is no mood sign for today: the daily 情绪签到 row stays open. */
    @Test
    fun aMakeUpSignLeavesTodaysMoodSignTaskOpen() {
        // Gives the account one make-up card directly in the backend's `user` row, so the make-up
        // request below can be used.
        backend.rows("user").single { it["mobile"] == MOBILE }["emotion_sign_card"] = 1
        // `LocalDate.toString` gives yesterday in yyyy-MM-dd form.
        runBlocking { ApiRequests.makeUpEmotionSign(LocalDate.now().minusDays(1).toString(), 3).await() }
        val daily = TaskViewModel().apply { requestDailyTaskList() }.taskListLiveData.await()!!
        assertEquals(0, daily.first { it.name == "情绪签到" }.have)
    }

    /** A completed task pays its points once: the points record lists them, a second post pays nothing. */
    @Test
    fun aCompletedTaskPaysItsPointsOnce() {
        runBlocking {
            ApiRequests.createTie(1, 0, "", "今天很好", "", "", "", 0, 0).await()
            ApiRequests.createTie(1, 0, "", "今天也很好", "", "", "", 0, 0).await()
        }
        val daily = TaskViewModel().apply { requestDailyTaskList() }.taskListLiveData.await()!!
        assertEquals(1, daily.first { it.name == "发布一条动态" }.taskStatus)
        val today = LocalDate.now()
        val points = CoinRecordViewModel().apply { requestCoinRecord(today.year, today.monthValue, 1) }.options.await()!!.data!!
        // Two posts produce a single record of 10 points with a balance of 10 after it. A second
        // payout would add a row with 20 after it.
        assertEquals(listOf("完成任务：发布一条动态 10 10"), points.map { "${it.memo} ${it.score} ${it.after}" })
    }

    private companion object {
        const val MOBILE = "13800000097"
    }
}
