package com.ixtezo.huiying.ui.mine.dialog

import android.content.Context
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupMineCourseMoreBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * The more panel of one course in my course list: edit, delete, share, data, and the on/off shelf
 * choice. A course that cannot change shelf state (shelfLocked: abnormal, reviewing or failed) gets
 * no shelf row. The check marks show onShelf; updateShelf moves them when a shelf request returns,
 * so the panel stays open for the shelf choice and closes for the other rows.
 */
class MineCourseMorePopup(
    context: Context,
    private val shelfLocked: Boolean,
    private var onShelf: Boolean,
    private val onAction: (Action) -> Unit
) : BottomPopupView(context) {

    enum class Action { EDIT, DELETE, SHARE, DATA, SHELF_ON, SHELF_OFF }

    private val mBinding: XpopupMineCourseMoreBinding
        get() = XpopupMineCourseMoreBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.xpopup_mine_course_more

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    override fun onCreate() {
        super.onCreate()
        mBinding.rowStatus.visibility = if (shelfLocked) View.GONE else View.VISIBLE
        mBinding.rowEdit.setOnClickListener { dismissWith { onAction(Action.EDIT) } }
        mBinding.rowDelete.setOnClickListener { dismissWith { onAction(Action.DELETE) } }
        mBinding.rowShare.setOnClickListener { dismissWith { onAction(Action.SHARE) } }
        mBinding.rowData.setOnClickListener { dismissWith { onAction(Action.DATA) } }
        mBinding.layoutOnShelf.setOnClickListener { onAction(Action.SHELF_ON) }
        mBinding.layoutOffShelf.setOnClickListener { onAction(Action.SHELF_OFF) }
        renderShelf()
    }

    fun updateShelf(onShelf: Boolean) {
        this.onShelf = onShelf
        if (isShow) renderShelf()
    }

    private fun renderShelf() {
        mBinding.ivOnShelfCheck.visibility = if (onShelf) View.VISIBLE else View.GONE
        mBinding.ivOffShelfCheck.visibility = if (onShelf) View.GONE else View.VISIBLE
    }
}
