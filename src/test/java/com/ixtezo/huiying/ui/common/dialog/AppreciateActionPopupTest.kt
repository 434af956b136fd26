/*
 * Shows AppreciateActionPopup through XPopup on a bare Activity. The tests check that its rows
 * report their Action to the constructor's callback, which they collect into a list. The first
 * test clicks the cancel row directly. The second taps the reply-number text through the window,
 * so the touch goes through the same hit-testing a finger's would.
 */
package com.ixtezo.huiying.ui.common.dialog

import org.robolectric.shadows.ShadowLooper
import android.view.View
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
        // The last value, 10086, is the number shown after 回应号, and the trailing lambda receives
        // each chosen Action.
        val popup = AppreciateActionPopup(activity, "小明", null, "10086") {
            actions.add(it)
        }
        XPopup.Builder(activity).asCustom(popup).show()
        // The label puts the passed number after a full-width colon.
        assertEquals("回应号：10086", popup.popupImplView.findViewById<TextView>(R.id.tv_reply_id).text.toString())
        popup.popupImplView.findViewById<android.view.View>(R.id.row_cancel).performClick()
        // The panel must close on the click itself, with no looper idling before this check.
        assertFalse(popup.isShow)
        assertEquals(listOf(AppreciateActionPopup.Action.CANCEL), actions)
    }
    /** The 回应号 word itself copies the number: the tap reaches its row instead of falling through the panel. */
    @Test
    fun theReplyNumberTappedCopiesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val actions = mutableListOf<AppreciateActionPopup.Action>()
        val popup = AppreciateActionPopup(activity, "小明", null, "10086") { actions.add(it) }
        XPopup.Builder(activity).asCustom(popup).show()
        // Lets the popup's layout and show settle so the text view has a position in the window
        // before the tap.
        ShadowLooper.idleMainLooper()
        tap(popup.popupImplView.findViewById(R.id.tv_reply_id))
        assertEquals(listOf(AppreciateActionPopup.Action.COPY_ID), actions)
    }

    /** A person's tap: a down and an up at the view's centre, sent through its window as a finger's touch is. */
    private fun tap(view: View) {
        // Window coordinates are used because the events are dispatched from the root view, which
        // routes them by position.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Both events use time 0. recycle returns each event to the pool once it has been
            // dispatched.
            android.view.MotionEvent.obtain(0L, 0L, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
                .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        // Runs any click that the up event posted.
        ShadowLooper.idleMainLooper()
    }

}
