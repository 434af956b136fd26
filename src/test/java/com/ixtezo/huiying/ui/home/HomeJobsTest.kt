package com.ixtezo.huiying.ui.home

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.home.viewmodel.HomeViewModel
import com.ixtezo.huiying.ui.home.viewmodel.MatchingViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Home: start a match and wait for it (#16, #17), and scoop a message bottle (#20), for two users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeJobsTest : ServerTest() {
    private var token = ""

    @Before
    fun sessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
    }

    /** The session header is process-wide: later tests must not send this one. */
    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    private fun login(mobile: String): String = runBlocking {
        ApiRequests.sendCode(mobile).await()
        ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
    }

    @Test
    fun secondUserOfTheSameCategoryCompletesTheWaitingMatch() {
        val first = login("13800000016")
        val second = login("13800000017")
        token = first
        assertEquals("正在匹配", HomeViewModel().apply { requestStartMatch(1) }.startMatchResult.await())
        assertEquals(false, MatchingViewModel().apply { requestMatchMsg() }.matchMsgResult.await())
        token = second
        assertEquals("匹配成功", HomeViewModel().apply { requestStartMatch(1) }.startMatchResult.await())
        token = first
        assertEquals(true, MatchingViewModel().apply { requestMatchMsg() }.matchMsgResult.await())
    }

    @Test
    fun cancelledMatchIsNotFoundByTheNextUser() {
        val first = login("13800000018")
        val second = login("13800000019")
        token = first
        HomeViewModel().apply { requestStartMatch(2) }.startMatchResult.await()
        assertNotNull(MatchingViewModel().apply { requestCancelMatch() }.cancelMatchResult.await())
        token = second
        assertEquals("正在匹配", HomeViewModel().apply { requestStartMatch(2) }.startMatchResult.await())
    }

    @Test
    fun aBottleIsScoopedOnceThenTheSeaIsEmpty() {
        val thrower = login("13800000020")
        val scooper = login("13800000021")
        token = thrower
        runBlocking { ApiRequests.createTie(2, 2, "", "", "", "/uploads/a.mp3", "5", 0, 0).await() }
        token = scooper
        val bottle = HomeViewModel().apply { requestScoopBottle() }.scoopBottleResult.await()!!
        assertEquals("/uploads/a.mp3", bottle.file)
        assertEquals(5, bottle.duration)
        assertNull(HomeViewModel().apply { requestScoopBottle() }.scoopBottleResult.await())
    }
}
