/*
 * Runs ResponseConverter.onParse on hand-built 200 responses carrying JSON envelopes. Code 1
 * yields data converted to the requested type. Any other code throws ApiException with the code as
 * text and msg as its message. For String results, empty or missing data falls back to msg.
 */
package com.ixtezo.huiying.http

import com.ixtezo.huiying.bean.UserInfoBean
import exception.ApiException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Type

@RunWith(RobolectricTestRunner::class)
class ResponseConverterTest {

    /**
     * The Type argument decides what data is converted into; the URL exists only so the response
     * can be built.
     */
    private fun parse(json: String, type: Type): Any? {
        val response = Response.Builder()
            .request(Request.Builder().url("http://127.0.0.1/get_user_detail").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(json.toResponseBody("application/json".toMediaType()))
            .build()
        return ResponseConverter<Any>(type).onParse(response)
    }

    @Test
    fun codeOneGivesTheData() {
        val user = parse(
            """{"code":1,"msg":"ok","data":{"id":7,"nickname":"Ann","user_id":9,"ip_city":"Hangzhou"}}""",
            UserInfoBean::class.java
        ) as UserInfoBean
        assertEquals(7, user.id)
        assertEquals("Ann", user.nickname)
        // resolvedUserId comes from user_id (9), not from id (7).
        assertEquals(9, user.resolvedUserId)
        assertEquals("Hangzhou", user.ipCity)
    }

    @Test
    fun otherCodesThrowWithCodeAndMsg() {
        val e = assertThrows(ApiException::class.java) {
            parse("""{"code":-11,"msg":"signed in elsewhere","data":null}""", UserInfoBean::class.java)
        }
        // The numeric code -11 comes back as the string "-11".
        assertEquals("-11", e.code)
        assertEquals("signed in elsewhere", e.message)
    }

    @Test
    fun stringResultsFallBackToMsg() {
        // Empty data and missing data both give msg; a non-empty data string such as "x" wins over
        // it.
        assertEquals("saved", parse("""{"code":1,"msg":"saved","data":""}""", String::class.java))
        assertEquals("saved", parse("""{"code":1,"msg":"saved"}""", String::class.java))
        assertEquals("x", parse("""{"code":1,"msg":"saved","data":"x"}""", String::class.java))
    }
}
