/*
 * Takes ApiRequests through a wechat sign-in against a Backend started for each test. The first
 * wechat login asks for a phone, binding one with an SMS code makes the second login succeed, and
 * the token it returns goes out as a header until logout. After logout, the profile call is
 * refused with 401. The backend is stopped and the base-URL property cleared after each test.
 */
package com.ixtezo.huiying.http

import backend.Backend
import exception.ApiException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttpPlugins

/** The app's http layer (ApiRequests, ResponseConverter) against the backend stand-in, found through the base-URL setting. */
@RunWith(RobolectricTestRunner::class)
class BackendLoginTest {

    private val backend = Backend.start()
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    @Test
    fun wechatLoginBindsAPhoneThenReadsBackTheProfileUntilLogout() = runBlocking {
        BaseUrl.init(RuntimeEnvironment.getApplication())
        // The token header, as App adds it to every request.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val mobile = "13800000001"

        val bind = ApiRequests.loginByWechat("c1").await()
        assertEquals("bind", bind.type)
        ApiRequests.sendCode(mobile).await()
        ApiRequests.loginByMobileAndOpenId(mobile, backend.lastCode(mobile), "wechat", bind.data.openid).await()
        val login = ApiRequests.loginByWechat("c1").await()
        assertEquals("login", login.type)
        token = login.data.userinfo.token

        // Only the nickname and bio arguments are given, and the profile read back shows both.
        ApiRequests.updateUserProfile("Ann", null, null, "hello", null, null, null, null, null, null, null, null, null).await()
        val user = ApiRequests.getUserDetail().await()
        assertEquals(login.data.userinfo.user_id, user.id)
        assertEquals("Ann", user.nickname)
        assertEquals("hello", user.bio)

        ApiRequests.logout().await()
        val e = assertThrows(ApiException::class.java) { runBlocking { ApiRequests.getUserDetail().await() } }
        // After logout the same token is no longer known to the server, which answers 401 rather
        // than the plain refusal.
        assertEquals("401", e.code)
    }
}
