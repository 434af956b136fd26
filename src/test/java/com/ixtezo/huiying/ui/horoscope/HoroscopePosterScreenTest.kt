/*
 * Opens DailyHoroscopeDownloadActivity with a bean whose star is "baiyang", after logging in so
 * its request carries a token. It checks that the star's label is shown, then waits up to 30 s for
 * the server's QR code to appear in the image view. A gallery stream is registered with the shadow
 * content resolver, and the download button is tapped. The test expects the save toast and a saved
 * image taller than the QR view's layout height. After the test, RxHttp is set up again with a new
 * client.
 */
package com.ixtezo.huiying.ui.horoscope

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.ixtezo.huiying.bean.ConstellationTestBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeDownloadActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The daily horoscope poster: the chosen star names the poster and the server's QR code is drawn on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HoroscopePosterScreenTest : ServerTest() {

    @After
    fun dropToken() {
        // Reinstalls a new OkHttpClient so that later tests do not start from the client set up in
        // this one.
        RxHttpPlugins.init(OkHttpClient())
    }

    @Test
    fun thePosterShowsTheResultAndTheQrCode() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
        // Only showapi_res_body.star is filled; the activity reads the star from this bean under
        // the "bean" extra.
        val bean = ConstellationTestBean(showapi_res_body = ConstellationTestBean.ShowapiResBodyBean(star = "baiyang"))
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DailyHoroscopeDownloadActivity::class.java).putExtra("bean", bean)
        val activity = Robolectric.buildActivity(DailyHoroscopeDownloadActivity::class.java, intent).setup().get()
        assertEquals("白羊座", activity.binding.constellationText.text.toString())
        val qr = activity.binding.qrCodeImage
        val until = System.currentTimeMillis() + 30_000
        // The drawable is set only after the QR code arrives from the server, so the loop idles
        // the main looper until it does or 30 s pass.
        while (qr.drawable == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertNotNull(qr.drawable)
        // Saving draws the poster itself (star, texts, QR code) into the gallery, not an empty strip.
        val gallery = ByteArrayOutputStream()
        // Writes to this URI end up in gallery, so the bytes the save produces can be decoded
        // below.
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        activity.binding.downloadButton.performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // ImageIO.read returns null for bytes it cannot decode, which fails here. A height above
        // the QR view's layout height shows more than the QR code alone was saved.
        assertTrue(ImageIO.read(gallery.toByteArray().inputStream()).height > qr.layoutParams.height)
    }

    private companion object {
        /**
         * Used for both sendCode and loginByMobile, so lastCode looks up the code sent to this
         * same number.
         */
        const val MOBILE = "13800000034"
    }
}
