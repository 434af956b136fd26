/*
 * Shows VersionUpdatePopup for a forced update through XPopup on a Robolectric activity. It checks
 * that the cancel button is gone, and that confirm closes the popup only once the confirm callback
 * reports it handled.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.app.Activity
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CheckVersionBean
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VersionUpdatePopupTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun forcedUpdateHidesCancelAndStaysUntilConfirmIsHandled() {
        var dismissed = 0
        var handled = false
        // The first lambda returns the current handled flag and is read again at each click. The
        // second counts dismissals. This lets the test flip handled between the two clicks.
        val popup = VersionUpdatePopup(activity, CheckVersionBean(need_pop = 1, is_force = 1, content = "a\r\nb"),
            { handled }, { dismissed++ })
        XPopup.Builder(activity).asCustom(popup).show()
        val view = popup.popupImplView
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_cancel).visibility)

        // A confirm that is not handled (the store did not open) keeps the popup.
        view.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(popup.isShow)
        handled = true
        view.findViewById<View>(R.id.tv_confirm).performClick()
        assertFalse(popup.isShow)
        // Exactly one dismissal: the first, unhandled click must not have dismissed the popup.
        assertEquals(1, dismissed)
    }
}
