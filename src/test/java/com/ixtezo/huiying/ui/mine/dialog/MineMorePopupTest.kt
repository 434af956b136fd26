/*
 * Drives the Mine tab's "more" popup through its real layout binding. The popup gets fixed size
 * texts, a no-op, an action recorder and a dismissal counter, and is shown through PopupKit.
 * Clicking the clear-cache row must refresh the size label while the panel stays open. Clicking an
 * entry row must close the panel and report that entry's action once.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.app.Activity
import com.ixtezo.huiying.databinding.XpopupMineMoreBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import popup.PopupKit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MineMorePopupTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Clearing the cache keeps the panel open with the new size; an entry closes it and hands its action on. */
    @Test
    fun clearCacheStaysOpenAndEntryClosesWithItsAction() {
        val actions = mutableListOf<MineMorePopup.MoreAction>()
        var dismissed = 0
        // The first lambda's "3.00M" must be the label on open, and the fourth's "0.00K" the label
        // after clearing; the third records each action and the last counts dismissals.
        val popup = MineMorePopup(activity, { "3.00M" }, {}, { actions += it }, { "0.00K" }, { dismissed++ })
        // With a zero animation duration, no dismiss animation has to run out before isShow can
        // turn false.
        PopupKit.Builder(activity).destroyOnDismiss(true).animationDuration(0).asCustom(popup).show()
        // Binding to popupImplView reaches the views of the layout that show() inflated.
        val binding = XpopupMineMoreBinding.bind(popup.popupImplView)
        assertEquals("3.00M", binding.tvMoreCacheSize.text.toString())

        binding.itemMoreClearCache.performClick()
        assertEquals("0.00K", binding.tvMoreCacheSize.text.toString())
        assertTrue(popup.isShow)

        binding.itemMoreHelp.performClick()
        // Idling runs whatever the click posted to the main looper before the closed state and the
        // counters are checked.
        ShadowLooper.idleMainLooper()
        assertFalse(popup.isShow)
        assertEquals(listOf(MineMorePopup.MoreAction.HELP), actions)
        assertEquals(1, dismissed)
    }
}
