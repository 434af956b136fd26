package com.ixtezo.huiying.http

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.MessageDialog
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.ui.mine.activity.LoginVerifiedActivity
import com.ixtezo.huiying.ui.mine.activity.QuitAppActivity
import com.ixtezo.huiying.ui.mine.activity.VerifiedActivity
import com.ixtezo.huiying.utils.LoginExpiryHandler
import com.ixtezo.huiying.utils.UserSession
import exception.ApiException
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.coroutines.Await
import java.net.UnknownHostException

/** The server codes every request is routed by (tryAwaitExt): 401, -10, -11, -12, other refusals and failures. */
@RunWith(RobolectricTestRunner::class)
class AwaitExtTest {

    /**
     * A canned 200 response exists only so that each ApiException has a response to carry.
     */
    private val response = Response.Builder().request(Request.Builder().url("http://127.0.0.1/x").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
    // Signed in: App sends a signed-out user on any other screen to the login screen.
    private val top = UserSession.setToken("t-0").let { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @After
    fun signOut() = UserSession.setToken("") // the session store outlives the test

    /**
     * An Await that throws e on every await, so each case reaches tryAwaitExt's error handling
     * without any network.
     */
    private fun failing(e: Throwable) = object : Await<String> {
        override suspend fun await(): String = throw e
    }

    private fun apiError(code: String, msg: String = "refused") = failing(ApiException(code, msg, response))

    @Test
    fun refusalsGoToOnErrorOrAToast() = runBlocking {
        // Even with showErrorToast false, a refusal without onError is toasted, with its message
        // trimmed from "  busy  " to "busy".
        assertNull(apiError("0", "  busy  ").tryAwaitExt(showErrorToast = false))
        assertEquals("busy", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        var handled: ApiException? = null
        assertNull(apiError("0").tryAwaitExt(onError = { handled = it }, showErrorToast = false))
        assertEquals("0", handled?.code)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun unverifiedIdentityAsksThenOpensRealNameVerification() = runBlocking {
        var handled: ApiException? = null
        // -10 reaches onError and also asks through a MessageDialog; confirming that dialog opens
        // VerifiedActivity.
        apiError("-10").tryAwaitExt(onError = { handled = it }, showErrorToast = false)
        assertEquals("-10", handled?.code)
        // The dialog is posted, so the main looper is idled before the fragment is looked up.
        ShadowLooper.idleMainLooper()
        val dialog = top.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(VerifiedActivity::class.java.name, shadowOf(top).nextStartedActivity.component?.className)
    }

    @Test
    fun signedOutCodesClearTheTokenAndOpenTheirScreen() = runBlocking {
        // -11 and -12 clear the token and start their own screen without calling onError; the
        // token is set again on each pass because the code empties it.
        for ((code, screen) in listOf("-11" to LoginVerifiedActivity::class.java, "-12" to QuitAppActivity::class.java)) {
            UserSession.token = "t-1"
            var handled = false
            assertNull(apiError(code).tryAwaitExt(onError = { handled = true }, showErrorToast = false))
            assertEquals("", UserSession.token)
            assertEquals(screen.name, shadowOf(top).nextStartedActivity.component?.className)
            assertEquals(false, handled)
        }
        // 401: the session ends and the login-expired popup asks the user to log in again.
        UserSession.token = "t-1"
        UserSession.setUserId(5)
        // For 401, the expiry handler's flag records the popup. getAndSet(false) lowers the flag
        // again so later tests start with it down.
        apiError("401").tryAwaitExt(showErrorToast = false)
        ShadowLooper.idleMainLooper()
        assertEquals("", UserSession.token)
        assertTrue(LoginExpiryHandler.getLoginDialogShowing().getAndSet(false))
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun faceReverificationFindsTheUserByTheIdentityOnRecordAndReachesTheFaceStep() {
        val backend = Backend.start()
        try {
            // A user already verified with a name and ID number, for the re-verification lookup to
            // match against.
            backend.add("user", "idcard_status", 1, "idcard_name", "张三", "idcard_no", "11010519491231002X")
            runBlocking { apiError("-11").tryAwaitExt(showErrorToast = false) }
            val screen = Robolectric.buildActivity(LoginVerifiedActivity::class.java, shadowOf(top).nextStartedActivity).setup().get()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            // Submits the form, then waits up to 30 s of wall time for the first toast, idling the
            // main looper so the request's result is delivered.
            fun submit(name: String, idCard: String): CharSequence {
                ShadowToast.reset()
                screen.mBinding.nameInput.setText(name)
                screen.mBinding.idCardInput.setText(idCard)
                screen.mBinding.verifyButton.performClick()
                val deadline = System.currentTimeMillis() + 30_000
                while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < deadline) {
                    Thread.sleep(50)
                    ShadowLooper.idleMainLooper()
                }
                return ShadowToast.getTextOfLatestToast()
            }
            // A name that differs from the record is refused at the lookup, before any face step.
            assertEquals("姓名或身份证号与实名记录不符", submit("李四", "11010519491231002X"))
            // The matching pair passes the lookup, and the face step's failure toast is what comes
            // back here.
            assertEquals("刷脸失败", submit("张三", "11010519491231002X"))
        } finally {
            backend.stop()
            System.clearProperty(BaseUrl.PROPERTY)
        }
    }

    @Test
    fun otherFailuresGoToOnFailureOrTheMappedText() = runBlocking {
        val failure = UnknownHostException()
        var seen: Throwable? = null
        // A failure that is not an ApiException goes to onFailure as the same object, and no toast
        // is shown.
        assertNull(failing(failure).tryAwaitExt(onFailure = { seen = it }, showErrorToast = false))
        assertSame(failure, seen)
        assertEquals(0, ShadowToast.shownToastCount())

        // Without onFailure, the failure's mapped text is toasted instead.
        failing(failure).tryAwaitExt(showErrorToast = false)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_network_error), ShadowToast.getTextOfLatestToast())
    }
}
