package com.ixtezo.huiying.http

import backend.Backend
import exception.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRequestsTest {

    /** Sign-in by SMS code against the backend stand-in: the envelope's data becomes the beans. */
    @Test
    fun smsSignInGivesTheUserAndASessionToken() = runBlocking {
        val backend = Backend.start()
        try {
            val mobile = "13800000001"
            ApiRequests.sendCode(mobile).await()
            val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
            assertTrue(user.resolvedUserId > 0)
            assertTrue(!user.token.isNullOrEmpty())
            assertEquals(1, user.jump_type)
            // without the session header the server refuses plainly (401 is for a token it no longer knows)
            val e = assertThrows(ApiException::class.java) { runBlocking { ApiRequests.getUserDetail().await() } }
            assertEquals("0", e.code)
        } finally {
            backend.stop()
        }
    }
}
