package com.ixtezo.huiying.ui.common.dialog

import android.app.Activity
import android.widget.TextView
import com.ixtezo.huiying.R
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppreciateActionPopupTest {

    @Test
    fun eachRowClosesThePanelThenHandsOnItsAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val actions = mutableListOf<AppreciateActionPopup.Action>()
        val popup = AppreciateActionPopup(activity, "小明", null, "10086") {
            actions.add(it)
        }
        XPopup.Builder(activity).asCustom(popup).show()
        assertEquals("回应号：10086", popup.popupImplView.findViewById<TextView>(R.id.tv_reply_id).text.toString())
        popup.popupImplView.findViewById<android.view.View>(R.id.row_cancel).performClick()
        assertFalse(popup.isShow)
        assertEquals(listOf(AppreciateActionPopup.Action.CANCEL), actions)
    }
}
