/*
 * Drives the emotion poster screen against the test server. Each test signs in over the real API
 * and opens EmotionOverviewDownloadActivity with an empty bean. It then polls the main looper
 * until the QR image view has a drawable, and catches the gallery write in a buffer registered for
 * the first MediaStore image URI. The first test also checks that a save tried before the QR code
 * arrives is refused. The second decodes the saved PNG with ZXing and compares the result with the
 * share URL the server returns.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixtezo.huiying.bean.EmotionOverviewBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Emotion poster: saving waits for the server's QR code, then the poster goes to the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmotionPosterScreenTest : ServerTest() {

    @After
    fun dropToken() {
        // Installs a plain OkHttpClient after each test, because each test installs its own client
        // with a token header hook.
        RxHttpPlugins.init(OkHttpClient())
    }

    @Test
    fun thePosterIsSavedOnceTheQrCodeIsDrawn() {
        // The header lambda reads this variable each time a request is assembled. sendCode and
        // loginByMobile therefore go out with an empty token, and later requests carry the token
        // from the login reply.
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
        val app = RuntimeEnvironment.getApplication()
        // An empty bean is enough, because the checks cover only the QR code and the saved image.
        val intent = Intent(app, EmotionOverviewDownloadActivity::class.java).putExtra("bean", EmotionOverviewBean())
        val controller = Robolectric.buildActivity(EmotionOverviewDownloadActivity::class.java, intent).create()
        val activity = controller.get()
        activity.binding.executePendingBindings()
        // Before the server's QR code has come back, saving is refused.
        activity.binding.btnDownload.performClick()
        assertEquals("二维码生成中，请稍后再试", ShadowToast.getTextOfLatestToast())
        // The rest of the lifecycle runs only after the refused save. The loop below idles the
        // main looper until the QR drawable arrives or 30 seconds pass.
        controller.start().postCreate(null).resume().visible()
        val qr = activity.binding.ivQrCode
        val until = System.currentTimeMillis() + 30_000
        while (qr.drawable == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // The gallery: the first image inserted under Robolectric gets id 1.
        val gallery = ByteArrayOutputStream()
        // The stream is registered before the click, so the bytes the activity writes after its
        // insert land in this buffer.
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        activity.binding.btnDownload.performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // In a PNG file, bytes 1 to 3 are the ASCII letters of the signature, after its leading
        // 0x89 byte.
        assertEquals("PNG", String(gallery.toByteArray().copyOfRange(1, 4)))
        // The saved picture is the poster: the overview and the QR code, not an empty strip.
        assertTrue(ImageIO.read(gallery.toByteArray().inputStream()).height > qr.layoutParams.height)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a common phone; the default 320dp crops the code too little to tell
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the poster is drawn for real, as a phone saves it
    fun theSavedPosterIsOpaqueAndItsQrCodeOpensTheShareLink() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val url = runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
            ApiRequests.getShareInfo().await().url
        }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EmotionOverviewDownloadActivity::class.java).putExtra("bean", EmotionOverviewBean())
        val activity = Robolectric.buildActivity(EmotionOverviewDownloadActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 30_000
        while (activity.binding.ivQrCode.drawable == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        val gallery = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        activity.binding.btnDownload.performClick()
        val poster = ImageIO.read(gallery.toByteArray().inputStream())
        // getRGB returns packed ARGB ints row by row, using the image width as the scan stride.
        // The alpha is the top eight bits, which the next check shifts down.
        val pixels = poster.getRGB(0, 0, poster.width, poster.height, null, 0, poster.width)
        // The saved poster has a background: no see-through pixel.
        assertTrue(pixels.all { it ushr 24 == 0xFF })
        // A scan of the saved poster's QR code opens the app's share link.
        val source = RGBLuminanceSource(poster.width, poster.height, pixels)
        // HybridBinarizer turns the whole poster's luminance into black and white before
        // QRCodeReader looks for a code in it. The decoded text must equal the URL from
        // getShareInfo.
        assertEquals(url, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }

    private companion object {
        /**
         * Both tests create and sign in the server account under this number.
         */
        const val MOBILE = "13800000095"
    }
}
