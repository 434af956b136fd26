package com.ixtezo.huiying.utils

import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    /** The preferences file the session writes to, read around UserSession (SPUtils keeps one per process) */
    private fun stored() = SPUtils.getInstance("user_session")

    @Test
    fun loginIsStoredAndLogoutClearsIt() {
        UserSession.setUserId(42)
        UserSession.token = "t-1"
        assertTrue(UserSession.isLoggedIn())
        assertEquals(42, UserSession.currentUserId())
        assertEquals("t-1", stored().getString("token", null))
        assertEquals(42, stored().getInt("user_id", 0))

        UserSession.updateToken("")
        assertFalse(UserSession.isLoggedIn())
        assertEquals("", stored().getString("token", null))
    }
}
