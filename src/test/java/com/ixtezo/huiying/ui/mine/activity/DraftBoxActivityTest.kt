/*
 * Runs DraftBoxActivity under a plain Application, with PublishDraftCache as the source of its
 * list. A draft is saved for user id 47, then the activity is launched and its RecyclerView is
 * laid out by hand so a row exists to click. Robolectric's shadow then reports the intent the
 * click started, and the test checks its target screen and extras. The second test only checks the
 * notice's close icon, and @After resets the user id to 0.
 */
package com.ixtezo.huiying.ui.mine.activity

import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PublishDraftBean
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectPublishActivity
import com.ixtezo.huiying.utils.PublishDraftCache
import com.ixtezo.huiying.utils.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A saved draft is listed in the draft box and reopens the publish screen with its media. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DraftBoxActivityTest {

    @After
    fun signOut() = UserSession.setUserId(0)

    @Test
    fun aSavedDraftIsListedAndReopensThePublishScreen() {
        // AppTheme is set on the application before the activity is built, so its views inflate
        // with that theme.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        // The user id is set before the draft is saved and before the box is opened.
        UserSession.setUserId(47)
        val draft = PublishDraftCache.addDraft(PublishDraftBean(publishType = 1, mediaPaths = listOf("/sdcard/a.jpg"), content = "没写完"))
        val activity = Robolectric.buildActivity(DraftBoxActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this the lookup below would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cl_draft_container).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelectProjectPublishActivity::class.java.name, next.component!!.className)
        // draft.id is the id addDraft returned. The default of 0 makes a missing extra fail the
        // check.
        assertEquals(draft.id, next.getLongExtra("draft_id", 0))
        assertEquals(listOf("/sdcard/a.jpg"), next.getStringArrayListExtra("list"))
    }

    /** The notice's close icon closes the notice, the icon with it. */
    @Test
    fun theCloseIconClosesTheNotice() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val activity = Robolectric.buildActivity(DraftBoxActivity::class.java).setup().get()
        val close = activity.findViewById<android.view.View>(R.id.draft_box_colse_icon)
        close.performClick()
        // isShown turns false if the icon itself or any ancestor is hidden, so hiding the whole
        // notice passes too.
        assertFalse(close.isShown)
    }
}
