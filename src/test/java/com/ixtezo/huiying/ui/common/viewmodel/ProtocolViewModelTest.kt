/*
 * Checks that ProtocolViewModel fetches agreement text by number from the test backend and posts
 * it to protocolResult, and that it posts nothing for a number the server lacks.
 */
package com.ixtezo.huiying.ui.common.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProtocolViewModelTest : ServerTest() {

    @Test
    fun agreementTextComesFromTheServer() {
        val model = ProtocolViewModel()
        model.requestProtocol(2)
        assertTrue(model.protocolResult.await()!!.contains("隐私政策"))
    }

    @Test
    fun anUnknownTextPostsNothing() {
        val model = ProtocolViewModel()
        model.requestProtocol(99)
        // await gives up only after five seconds of a null value, so this test always waits out
        // that full timeout.
        assertEquals(null, model.protocolResult.await())
    }
}
