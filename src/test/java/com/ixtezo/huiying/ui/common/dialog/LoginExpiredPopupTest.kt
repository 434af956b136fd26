/*
 * Checks how many times LoginExpiredPopup runs its callback: confirm clicked twice runs it once,
 * and a popup dismissed without confirm never runs it.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.app.Activity
import android.widget.TextView
import com.ixtezo.huiying.R
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginExpiredPopupTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun confirmRunsTheLoginStepOnceAndOtherDismissalsNone() {
        var confirmed = 0
        val popup = LoginExpiredPopup(activity) { confirmed++ }
        XPopup.Builder(activity).asCustom(popup).show()
        val confirm = popup.popupImplView.findViewById<TextView>(R.id.tv_confirm)
        confirm.performClick()
        // The second click comes before any idling, so the popup must ignore it by itself instead
        // of relying on having already closed.
        confirm.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, confirmed)

        var other = 0
        val closed = LoginExpiredPopup(activity) { other++ }
        XPopup.Builder(activity).asCustom(closed).show()
        // A dismissal that does not go through confirm must leave the counter at 0.
        closed.dismiss()
        assertEquals(0, other)
    }
}
