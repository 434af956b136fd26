/*
 * Checks the privacy settings round trip against the test server. One test drives
 * PrivacySettingViewModel directly, saving two choices and reading them back through
 * requestUserInfo. The other opens PrivacySettingActivity, taps a choice in its dialog, and checks
 * both the row and the stored user detail. Each test signs in under its own number and sends the
 * token through an RxHttpPlugins header hook, which is cleared afterwards.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.view.ViewGroup
import android.widget.TextView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.mine.dialog.PrivacySettingDialog
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.mine.viewmodel.PrivacySettingViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** The privacy settings screen: a choice saved through its view model is what the screen reads back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacySettingJobTest : ServerTest() {

    /** The session header is process-wide: later tests must not send this one. */
    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun savedChoicesComeBackUnderTheSettingsTheScreenShows() {
        var token = ""
        // The lambda reads token as each request is assembled, so the token from the login reply
        // is sent from then on.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
        val model = PrivacySettingViewModel()
        // Each update's LiveData is awaited before the next call is made, so both saves are done
        // before the user info is requested.
        model.updatePartner(1)
        assertEquals(1, model.partnerLiveData.await())
        model.updateNoChatFriend(1)
        assertEquals(1, model.noChatFriendLiveData.await())

        // A fresh user-info fetch must carry both saved values, under the fields partnerShow and
        // noFriendChat.
        model.requestUserInfo()
        val info = model.userInfoLiveData.await()!!
        assertEquals(1, info.partnerShow)
        assertEquals(1, info.noFriendChat)
    }

    /** On the screen: the 喜欢 row shows the saved setting; the choice tapped in its dialog is saved and shown in that row. */
    @Test
    fun theChoiceTappedInTheDialogIsSavedAndShown() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(OTHER).await()
            token = ApiRequests.loginByMobile(OTHER, backend.lastCode(OTHER)).await().userinfo!!.token!!
        }
        val screen = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        val row = screen.findViewById<ViewGroup>(R.id.fl_like)
        // Reads the texts of the row's direct children in layout order, casting each child to
        // TextView.
        val shown = { (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() } }
        // Waits until the saved setting has loaded into the row's second text.
        waitUntil { shown() == listOf("喜欢", "公开") }

        row.performClick()
        // The row click shows the dialog as a fragment, and idling lets that transaction commit
        // before the fragments are searched.
        ShadowLooper.idleMainLooper()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<PrivacySettingDialog>().single()
        val choices = listOf(R.id.tv_open, R.id.tv_private).map { dialog.requireView().findViewById<TextView>(it) }
        choices.single { it.text.toString() == "私密" }.performClick()
        waitUntil { shown() == listOf("喜欢", "私密") }
        // The choice tapped in the dialog is stored as 0 in the user detail's praiseShow field.
        assertEquals(0, runBlocking { ApiRequests.getUserDetail().await() }.praiseShow)
    }

    /**
     * Polls for at most 30 seconds and then asserts, so a timeout fails with the condition still
     * false.
     */
    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private companion object {
        /**
         * Each test signs in with its own number, so the settings one test saves are not read by
         * the other.
         */
        const val OTHER = "13800000032"

        const val MOBILE = "13800000031"
    }
}
