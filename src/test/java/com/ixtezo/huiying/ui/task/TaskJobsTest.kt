package com.ixtezo.huiying.ui.task

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.task.viewmodel.TaskViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Task centre (#97) and the daily mood sign (#92) through TaskViewModel, signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskJobsTest : ServerTest() {

    @Before
    fun signIn() {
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
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun dailyAndGrowthTasksShowTheirOwnLists() {
        val model = TaskViewModel()
        model.requestDailyTaskList()
        val daily = model.taskListLiveData.await()!!
        assertEquals("每日签到", daily.first().name)
        assertEquals(0, daily.first().taskStatus)
        val growth = TaskViewModel().apply { requestGrowthTaskList() }.taskListLiveData.await()!!
        assertEquals(listOf(2), growth.map { it.type }.distinct())
    }

    @Test
    fun moodSignPopsOnceThenCountsTowardTheGrowthTask() {
        val model = TaskViewModel()
        model.requestEmotionSignPop(fallbackScore = 99)
        val pop = model.emotionSignPopLiveData.await()!!
        assertEquals(1, pop.needPop)
        model.requestEmotionSign(1)
        val result = model.emotionSignLiveData.await()!!
        assertEquals(1, result.emotionType)
        assertEquals(1, result.continuousDays)
        assertEquals(0, TaskViewModel().apply { requestEmotionSignPop(99) }.emotionSignPopLiveData.await()!!.needPop)
        // A second sign the same day is refused: nothing is posted.
        val again = TaskViewModel().apply { requestEmotionSign(2) }
        assertNull(again.emotionSignLiveData.await())
        val growth = TaskViewModel().apply { requestGrowthTaskList() }.taskListLiveData.await()!!
        assertEquals(1, growth.first { it.name == "记录7次心情" }.have)
    }

    private companion object {
        const val MOBILE = "13800000097"
    }
}
