/*
 * Runs the common report and block dialogs against a locally started backend and checks what
 * reaches it. signIn stores the user id and token in UserSession, so the last sign-in is the
 * acting user. showAndWaitForDismiss hosts a dialog, lets the caller act on its view, then polls
 * until the dialog is no longer added. The backend's tables or the API are then read to check the
 * result. Two tests check only the report form's look, and one goes from the appreciate handler's
 * share sheet to the report dialog.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonParser
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.utils.AppreciateActionHandler
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The common dialogs' report and block reach the backend, signed in as the code login does. */
@RunWith(RobolectricTestRunner::class)
class BlockAndReportDialogTest {

    private val backend = Backend.start()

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
     * Logs in a new or existing user by code, makes them the session user and returns userId.
     */
    private fun signIn(phone: String): Int = runBlocking {
        ApiRequests.sendCode(phone).await()
        val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
        UserSession.setUserId(user.userId)
        UserSession.setToken(user.token!!)
        user.userId
    }

    private fun showAndWaitForDismiss(dialog: DialogFragment, act: (View) -> Unit) {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(host.supportFragmentManager, "d")
        // Drains the main looper so the fragment's view exists before act runs.
        shadowOf(Looper.getMainLooper()).idle()
        act(dialog.requireView())
        val deadline = System.currentTimeMillis() + 30_000
        // Each round sleeps so that request threads can progress, then advances the clock 100 ms
        // so that delayed posts run.
        while (dialog.isAdded && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Fails if the 30 seconds ran out while the dialog was still added.
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun confirmingTheBlockPutsTheUserOnTheBlackList() {
        // The other user must exist before being blocked, so they sign in first, and 13800000001
        // signs in last to act.
        val other = signIn("13800000002")
        signIn("13800000001")
        showAndWaitForDismiss(BlackListConfirmDialog.create(other)) { it.findViewById<View>(R.id.tv_confirm).performClick() }
        val list = runBlocking { ApiRequests.getBlackList().await() }
        // The black list must hold exactly the one blocked user.
        assertEquals(listOf(other), list.map { it.blackUserId })
    }

    @Test
    fun aReportWithACategoryAndAReasonIsSubmitted() {
        val me = signIn("13800000001")
        // Judging by the sent params, 1 goes out as type and 7 as be_user_id.
        showAndWaitForDismiss(ReportDialog.newInstance(1, 7)) { view ->
            val types = view.findViewById<RecyclerView>(R.id.recycler_view)
            // Measured and laid out by hand so that the category rows exist as children before
            // getChildAt(0).
            types.measure(0, 0); types.layout(0, 0, 1000, 2000)
            types.getChildAt(0).performClick()
            view.findViewById<EditText>(R.id.et_content).setText("spam")
            view.findViewById<View>(R.id.tv_submit).performClick()
        }
        // Exactly one report row must exist, and its user_id is the signed-in reporter.
        val report = backend.rows("report").single()
        assertEquals(me, (report["user_id"] as Number).toInt())
        // params holds the submitted fields as a JSON string. They are read with asString in the
        // order be_user_id, type, name, content, where name is the first category's title.
        val sent = JsonParser.parseString(report["params"] as String).asJsonObject
        assertEquals(listOf("7", "1", "色情低俗", "spam"), listOf("be_user_id", "type", "name", "content").map { sent[it].asString })
    }

    /** A picture slot's × (delete) shows only once a picture fills it: the report form opens with none. */
    @Test
    fun theReportFormOpensWithNoDeleteMarkOnItsEmptyPictureSlots() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ReportDialog.newInstance(1, 7)
        dialog.show(host.supportFragmentManager, "d")
        shadowOf(Looper.getMainLooper()).idle()
        // Each of the three marks must be GONE, not merely INVISIBLE.
        val marks = listOf(R.id.tv_delete_1, R.id.tv_delete_2, R.id.tv_delete_3).map { dialog.requireView().findViewById<View>(it).visibility }
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), marks)
    }

    @Test
    fun theChosenReportCategoryLooksDifferentFromTheOthers() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ReportDialog.newInstance(1, 7)
        dialog.show(host.supportFragmentManager, "d")
        shadowOf(Looper.getMainLooper()).idle()
        val types = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        types.measure(0, 0); types.layout(0, 0, 1000, 2000)
        types.getChildAt(0).performClick()
        // Idled and laid out again so that the adapter's update after the click is bound before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        types.measure(0, 0); types.layout(0, 0, 1000, 2000)
        val title = { i: Int -> types.getChildAt(i).findViewById<TextView>(R.id.tv_title) }
        assertTrue(title(0).isSelected && !title(1).isSelected)
        // The text colour must differ as well as the selected state.
        assertNotEquals(title(1).currentTextColor, title(0).currentTextColor)
    }

    @Test
    fun theAppreciatePanelsShareSheetReportsTheUser() {
        val other = signIn("13800000002")
        signIn("13800000001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // other's id goes to the handler so that any report made from its sheet targets them. Only
        // the SHARE action is triggered.
        AppreciateActionHandler("1", null, other, host, null, null, null, {}, null, null)
            .handleAction(AppreciateActionPopup.Action.SHARE)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single().requireView()
        // Finds the single view in the sheet whose text contains 举报 and clicks it.
        arrayListOf<View>().also { sheet.findViewsWithText(it, "举报", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val report = host.supportFragmentManager.fragments.filterIsInstance<ReportDialog>().single().requireArguments()
        // The report dialog must be given type 3 and the other user's id as its arguments.
        assertEquals(listOf(3, other), listOf(report.getInt("type"), report.getInt("id")))
    }
}
