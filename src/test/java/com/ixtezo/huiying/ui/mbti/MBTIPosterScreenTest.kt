/*
 * Signs in by phone code, with an RxHttp param hook adding the token to each request, then opens
 * MBTIDownloadActivity with an AnswerBean.ResultBean in its "bean" extra. The type text is checked
 * right after setup. The QR ImageView is filled later from a server request, so the test polls the
 * main looper until it has a drawable.
 */
package com.ixtezo.huiying.ui.mbti

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.AnswerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.mbti.activity.MBTIDownloadActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** The MBTI poster: the result screen's bean fills the poster and the server's QR code is drawn on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MBTIPosterScreenTest : ServerTest() {

    @After
    fun dropToken() {
        // Resets RxHttp to a fresh OkHttpClient once the test ends.
        RxHttpPlugins.init(OkHttpClient())
    }

    @Test
    fun thePosterShowsTheResultAndTheQrCode() {
        var token = ""
        // The hook reads token at each request, so every request after the login line carries the
        // signed-in user's token.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
        val bean = AnswerBean.ResultBean(type = "INFP", name = "调停者")
        val intent = Intent(RuntimeEnvironment.getApplication(), MBTIDownloadActivity::class.java).putExtra("bean", bean)
        val activity = Robolectric.buildActivity(MBTIDownloadActivity::class.java, intent).setup().get()
        // tv_type already holds the bean's type when setup returns, so no wait is needed here.
        assertEquals("INFP", activity.findViewById<TextView>(R.id.tv_type).text.toString())
        val qr = activity.findViewById<ImageView>(R.id.iv_qr_code)
        val until = System.currentTimeMillis() + 30_000
        // The loop idles the main looper every 10 ms for at most 30 s until the drawable is set;
        // assertNotNull fails if it never was.
        while (qr.drawable == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertNotNull(qr.drawable)
    }

    private companion object {
        const val MOBILE = "13800000033"
    }
}
