/*
 * Puts two users into the same match category on a local backend so that the second is matched. It
 * then shows MatchDialog on a bare activity and records each result the DialogListener reports.
 * @Before signs both users in and checks that the second createMatch returns "1". waitForClose
 * advances the main-looper clock until the dialog is removed, and results then hold the value it
 * handed on.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.MessageDialog
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.MatchSuccessBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The match-found dialog: the countdown accepts the match, the close button's prompt rejects it. */
@RunWith(RobolectricTestRunner::class)
class MatchDialogTest {

    private val backend = Backend.start()
    private val results = mutableListOf<Any>()
    private lateinit var dialog: MatchDialog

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
     * Signs in, stores the session, then creates a match in category 1. The function's value is
     * createMatch's result.
     */
    private fun signIn(phone: String) = runBlocking {
        ApiRequests.sendCode(phone).await()
        val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
        UserSession.setUserId(user.userId)
        UserSession.setToken(user.token!!)
        ApiRequests.createMatch(1).await()
    }

    /** Two users wait in the same category, so the second is matched; its dialog opens. */
    @Before
    fun matched() {
        signIn("13800000002")
        // Only the second user to wait is matched, which the backend reports as "1".
        assertEquals("1", signIn("13800000001"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An empty MatchSuccessBean is enough for the dialog to open.
        dialog = MatchDialog.newInstance(MatchSuccessBean())
        dialog.showInActivity(host, app.callback.DialogListener { result, _ -> results.add(result) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitForClose() {
        val deadline = System.currentTimeMillis() + 30_000
        while (dialog.isAdded && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // Each round moves the clock 500 ms, so the countdown can run out without taking real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun theCountdownConfirmsTheMatch() {
        waitForClose()
        // Nothing is clicked, and letting the countdown run out hands on 0.
        assertEquals(listOf<Any>(0), results)
    }

    @Test
    fun closingAndConfirmingThePromptRejectsTheMatch() {
        dialog.requireView().findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The close button shows a MessageDialog in the dialog's child fragment manager, tagged
        // with its simple class name.
        val prompt = dialog.childFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) as MessageDialog
        prompt.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitForClose()
        // Confirming the prompt hands on 1 instead of 0.
        assertEquals(listOf<Any>(1), results)
    }
}
