/*
 * Opens ShareDialog for a signed-in user against a local backend and checks copy link, delete on
 * one's own post, the hidden actions for type 8 and the QQ share. open signs in the same number
 * each time, stores the session and shows the dialog with a type, 1 and isMine, while recording
 * the listener's results. waitFor polls a value for up to 30 seconds, advancing the looper 100 ms
 * per round, and fails the test if nothing comes. Both link tests expect the share URL that the
 * local backend returns.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** ShareDialog copies the server's share link; on one's own post it offers delete, not report. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {

    private val backend = Backend.start()
    /**
     * Built when the test instance is made, before any sign-in, so the host starts signed out.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val results = mutableListOf<Any>()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        // The session outlives a test in this process: leave it signed out and unconsented.
        UserSession.setToken("")
        UserSession.setUserId(0)
        UserSession.setPrivacyAgreed(false)
        UserSession.setGuideShown(false)
    }

    /**
     * Type 6 is used unless a test passes another.
     */
    private fun open(isMine: Boolean, type: Int = 6): ShareDialog = runBlocking {
        val phone = "13800000001"
        ApiRequests.sendCode(phone).await()
        val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
        UserSession.setUserId(user.userId)
        UserSession.setToken(user.token!!)
        ShareDialog.newInstance(type, 1, isMine = isMine).also {
            it.showInActivity(host, app.callback.DialogListener { r, _ -> results.add(r) })
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun copyLinkPutsTheServersShareUrlOnTheClipboard() {
        val dialog = open(isMine = false)
        // The link comes from a request, so the clipboard fills only later, and the loop polls for
        // it.
        dialog.mBinding.actionButton2.performClick()
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val deadline = System.currentTimeMillis() + 30_000
        while (!clipboard.hasPrimaryClip() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("http://127.0.0.1/share", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun onOnesOwnPostDeleteIsOfferedAndReportIsNot() {
        val dialog = open(isMine = true)
        // actionButton6, the report action, must be hidden for one's own post.
        assertEquals(View.GONE, dialog.mBinding.actionButton6.visibility)
        dialog.mBinding.actionButton5.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // actionButton5 hands "delete" to the listener as its result.
        assertEquals(listOf<Any>("delete"), results)
    }

    /** An official activity (type 8) is shared as one's own (no report), but it is no post to delete. */
    @Test
    fun anOfficialActivityOffersNoDelete() {
        val dialog = open(isMine = true, type = 8)
        // With type 8 and isMine, both delete and report are hidden.
        assertEquals(View.GONE, dialog.mBinding.actionButton5.visibility)
        assertEquals(View.GONE, dialog.mBinding.actionButton6.visibility)
    }

    /** Sharing to QQ asks for QQ when it is missing, else hands the server's link to the QQ app. */
    @Test
    fun qqShareAsksForQqOrHandsTheLinkToIt() {
        val dialog = open(isMine = false)
        dialog.mBinding.actionButton1.performClick()
        // With no QQ package installed, the dialog shows only this toast.
        assertEquals("请安装 QQ", waitFor { ShadowToast.getTextOfLatestToast() })
        // A PackageInfo with QQ's package name is enough for the package manager to report QQ as
        // installed.
        shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        dialog.mBinding.actionButton1.performClick()
        // (the host, opened signed out, also sent the user to login: not this test's intent)
        val ask = waitFor { shadowOf(host).nextStartedActivityForResult?.intent?.takeIf { it.`package` != null } }
        assertEquals("com.tencent.mobileqq", ask.`package`)
        // The link goes to QQ as the targetUrl extra.
        assertEquals("http://127.0.0.1/share", ask.getStringExtra("targetUrl"))
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // A non-null value ends the wait at once, and null means keep polling.
            value()?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Reached only when the 30 seconds pass with every poll returning null.
        error("nothing came within 30 s")
    }
}
