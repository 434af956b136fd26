/*
 * Takes a signed-in creator through certification. The status screen shows the uncertified state
 * and the rules, then opens the application screen; there the type and name pickers fill their
 * rows, and submitting without material is refused. A second test submits material through the
 * view model, then checks that the status screen shows the review and blocks a new application.
 * Each test signs in first under a token header hook, and screens are polled with waitFor because
 * their data arrives from the server.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import java.io.File

/** Creator certification: the status page leads to the application, which uploads its material and waits for review. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreatorCertificationTest : ServerTest() {

    /**
     * Read by the header hook on each request; it is set once signIn logs in.
     */
    private var token = ""

    @Before
    fun signIn() {
        Utils.init(RuntimeEnvironment.getApplication()) // App does this; the upload's image compression needs it
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
    }

    @After
    fun clearSession() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Pumps the main looper every 10 ms until done holds or 30 seconds pass; it returns silently
     * on timeout, so the assertions that follow are what report a failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** A tap after the single-click guard's interval. */
    private fun tap(activity: android.app.Activity, id: Int) {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        activity.findViewById<android.view.View>(id).performClick()
    }

    @Test
    fun anUncertifiedCreatorChoosesTypeAndNameAndMustAddMaterial() {
        val status = Robolectric.buildActivity(ApplyCertificationActivity::class.java).setup().get()
        val label = status.findViewById<TextView>(R.id.applyCertificationName)
        // The rules text arrives with the status, so once it is non-empty the load is done and the
        // label can be read.
        waitFor { status.findViewById<TextView>(R.id.tv_rules).text.isNotEmpty() }
        assertEquals("未认证", label.text.toString())
        assertEquals("近30天发布不少于5条原创内容。", status.findViewById<TextView>(R.id.tv_rules).text.toString())
        tap(status, R.id.tv_apply)
        val opened = shadowOf(status).nextStartedActivity
        assertEquals(ApplyCertificationDetailsActivity::class.java.name, opened.component!!.className)

        val details = Robolectric.buildActivity(ApplyCertificationDetailsActivity::class.java, opened).setup().get()
        waitFor { details.findViewById<TextView>(R.id.tv_rights).text.isNotEmpty() }
        tap(details, R.id.layout_type)
        // Each picker is confirmed as soon as it opens, keeping its default choice; the two
        // assertions below name the values that produces.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        tap(details, R.id.layout_name)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        assertEquals("兴趣创作者", details.findViewById<TextView>(R.id.tv_type).text.toString())
        assertEquals("情感博主", details.findViewById<TextView>(R.id.tv_name).text.toString())

        tap(details, R.id.tv_apply)
        // No material has been added, so submission stops with this toast and the screen stays
        // open.
        assertEquals("请上传认证材料", ShadowToast.getTextOfLatestToast())
        assertFalse(details.isFinishing)
    }

    @Test
    fun anApplicationWithUploadedMaterialWaitsForReviewAndNoSecondOneStarts() {
        val material = File.createTempFile("material", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        val apply = ApplyCertificationDetailsViewModel()
        // Submits a three-byte temporary jpg as material; awaiting defaultState waits for the
        // submit to finish before the status screen is opened.
        apply.submitApply(1, 2, listOf(material.path))
        apply.defaultState.await()

        // The status page now shows the review and lets no second application start
        val status = Robolectric.buildActivity(ApplyCertificationActivity::class.java).setup().get()
        val label = status.findViewById<TextView>(R.id.applyCertificationName)
        waitFor { label.text.toString() == "审核中" }
        assertEquals("审核中", label.text.toString())
        assertFalse(status.findViewById<TextView>(R.id.tv_apply).isEnabled)
        // goToApplyDetails is called directly because a click would not reach it through the
        // disabled button; it must still refuse on its own, with a toast, and open nothing.
        status.goToApplyDetails()
        assertEquals("暂不可申请认证", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(status).nextStartedActivity)
    }

    private companion object {
        const val MOBILE = "13800000115"
    }
}
