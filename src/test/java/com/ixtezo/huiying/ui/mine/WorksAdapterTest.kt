/*
 * Exercises WorksAdapter without a server or session. A no-op callback satisfies the constructor,
 * and items are built from DynamicListBean through MineWorksItem.fromDynamicBean. State is pushed
 * in with applyPraiseState and then read back both from getBeans and from a freshly bound view
 * holder. A second test shows MineWorkMorePopup through XPopup on a Robolectric activity and
 * checks which rows the UNPUBLISHED option leaves visible.
 */
package com.ixtezo.huiying.ui.mine

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.ixtezo.huiying.ui.dynamic.dialog.MineWorkMorePopup
import com.lxj.xpopup.XPopup
import org.robolectric.Robolectric
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.ui.dynamic.DynamicActionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The works tab's cards follow like/collect results reported elsewhere, under any of a work's ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorksAdapterTest {

    /**
     * Every callback does nothing, because the tests only inspect adapter state and views.
     */
    private val callback = object : WorksAdapter.WorksCallback {
        override fun onTitleClick(title: String) = Unit
        override fun onItemTitleEdit(item: MineWorksItem, title: String) = Unit
        override fun onItemClick(item: MineWorksItem) = Unit
    }

    @Test
    fun aLikeReportedUnderTheTieIdUpdatesThatCardAndItsBean() {
        // The bean's id is 5 and its tieId is 9, and the like below arrives under 9, so a match
        // must also use tieId.
        val bean = DynamicListBean().apply { id = 5; tieId = 9; praise_num = 2 }
        val adapter = WorksAdapter(callback, false)
        adapter.replaceItems(listOf(MineWorksItem.fromDynamicBean(bean)))

        // After the leading 9, the four values land in is_praise, praise_num, is_collect and
        // collect_num in that order, as the next assertion reads them: 1, 3, 1, 4.
        adapter.applyPraiseState(DynamicActionState(9, 1, 3, 1, 4))

        assertEquals(listOf(1, 3, 1, 4), adapter.getBeans().single().let { listOf(it.is_praise, it.praise_num, it.is_collect, it.collect_num) })
        // Binding a real holder checks that the new count of 3 reaches the card's view, not only
        // the bean.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("3", holder.itemView.findViewById<TextView>(R.id.tv_like_count).text.toString())
    }

    /** An unpublished work's more menu offers no 私密/公开 (only a published work has who-may-see). */
    @Test
    fun anUnpublishedWorksMoreMenuOffersNoPermissionChoice() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = MineWorkMorePopup(activity, 0, MineWorkMorePopup.WorkMoreOption.UNPUBLISHED) {}
        XPopup.Builder(activity).asCustom(popup).show()
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // the popup must have been shown first.
        assertEquals(listOf(true, false), listOf(popup.popupImplView.findViewById<View>(R.id.row_edit).isShown,
            popup.popupImplView.findViewById<View>(R.id.tv_private).isShown))
    }
}
