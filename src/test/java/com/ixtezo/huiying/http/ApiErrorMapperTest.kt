/*
 * Feeds ApiErrorMapper.INSTANCE the exceptions a request can end in and checks the text it picks.
 * String resources cover 404, 500, unknown host, timeout and JSON syntax errors. Other status
 * codes and IllegalArgumentException give the exception's own message, and anything else gives the
 * unknown-error text.
 */
package com.ixtezo.huiying.http

import com.blankj.utilcode.util.Utils
import com.google.gson.JsonSyntaxException
import com.ixtezo.huiying.R
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class ApiErrorMapperTest {

    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val mapper = ApiErrorMapper.INSTANCE

    /**
     * A real OkHttp response with the given code, wrapped the way rxhttp reports a bad status.
     */
    private fun status(code: Int) = HttpStatusCodeException(
        Response.Builder().request(Request.Builder().url("http://127.0.0.1/x").build())
            .protocol(Protocol.HTTP_1_1).code(code).message("teapot").build()
    )

    @Test
    fun httpStatusesMapToTheirTextOrTheExceptionsOwn() {
        assertEquals(app.getString(R.string.base_address_error), mapper.getErrorMessage(status(404)))
        assertEquals(app.getString(R.string.base_server_error), mapper.getErrorMessage(status(500)))
        // 418 has no resource of its own, so the exception's message passes through unchanged.
        assertEquals(status(418).message, mapper.getErrorMessage(status(418)))
    }

    @Test
    fun failureKindsMapToTheirText() {
        assertEquals(app.getString(R.string.base_network_error), mapper.getErrorMessage(UnknownHostException()))
        assertEquals(app.getString(R.string.base_network_time_out), mapper.getErrorMessage(SocketTimeoutException()))
        assertEquals(app.getString(R.string.base_parse_error), mapper.getErrorMessage(JsonSyntaxException("bad")))
        assertEquals("bad id", mapper.getErrorMessage(IllegalArgumentException("bad id")))
        // An IllegalArgumentException without a message maps to an empty string, not to the
        // unknown-error text.
        assertEquals("", mapper.getErrorMessage(IllegalArgumentException()))
        assertEquals(app.getString(R.string.base_unknown_error), mapper.getErrorMessage(IllegalStateException("x")))
    }
}
