/*
 * Kotlin forms of WorkActionHandler's helpers, as the feed fragments call them: activity.f(...),
 * with onDelete left out falling back to the view model's delete.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import androidx.fragment.app.FragmentActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel

fun FragmentActivity.showWorkMorePopup(item: DynamicListBean, onAction: (MineWorkMorePopup.MineWorkAction) -> Unit) =
    WorkActionHandler.showWorkMorePopup(this, item, onAction)

fun FragmentActivity.handleWorkAction(
    item: DynamicListBean,
    action: MineWorkMorePopup.MineWorkAction,
    detailViewModel: DynamicDetailViewModel,
    onShare: () -> Unit,
    onDelete: ((Int) -> Unit)? = null,
) = if (onDelete != null) {
    WorkActionHandler.handleWorkAction(this, item, action, detailViewModel, onShare, onDelete)
} else {
    WorkActionHandler.`handleWorkAction$default`(this, item, action, detailViewModel, onShare, null, 16, null)
}
