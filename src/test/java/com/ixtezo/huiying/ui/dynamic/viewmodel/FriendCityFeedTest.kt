package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** #22 friends' feed and #23 same-city feed, through DynamicViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendCityFeedTest : ServerTest() {

    private var token: String? = null

    @After
    fun clearSession() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    private fun signIn(mobile: String) = runBlocking {
        ApiRequests.sendCode(mobile).await()
        ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.also { token = it.token }
    }

    @Test
    fun aNeighboursPostShowsInTheCityFeedAndInTheFriendFeedOnceTheyAreFriends() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val author = signIn("13800000022")
        runBlocking { ApiRequests.createTie(1, 1, "", "隔壁的帖子", "", null, null, 0, 0).await() }
        val authorToken = token
        signIn("13800000023")

        val city = DynamicViewModel()
        city.requestCityFeed(1, 20)
        assertEquals(listOf("隔壁的帖子"), city.feedAdsLiveData.await()!!.data!!.map { it.content })

        // Not friends yet: the friend feed is empty.
        val before = DynamicViewModel()
        before.requestFriendFeed(1, 20)
        assertEquals(0, before.workLiveData.await()!!.data.orEmpty().size)

        runBlocking {
            ApiRequests.applyFriend(author.id).await()
            val mine = token
            token = authorToken
            ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await()!!.single().id, 1).await()
            token = mine
        }
        val after = DynamicViewModel()
        after.requestFriendFeed(1, 20)
        assertEquals(listOf("隔壁的帖子"), after.workLiveData.await()!!.data!!.map { it.content })
    }
}
