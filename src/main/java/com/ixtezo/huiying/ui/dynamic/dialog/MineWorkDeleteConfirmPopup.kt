/*
 * MineWorkDeleteConfirmPopup is a bottom popup asking the user to confirm a delete; confirm closes
 * it and then runs the onConfirm lambda, while cancel only closes it.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.content.Context
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupMineWorkDeleteConfirmBinding
import com.lxj.xpopup.core.BottomPopupView

class MineWorkDeleteConfirmPopup(
    context: Context,
    private val onConfirm: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_mine_work_delete_confirm

    /**
     * Uses the full screen width as the cap, so the sheet can span edge to edge.
     */
    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    override fun onCreate() {
        super.onCreate()
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Binds popupImplView again on each read instead of caching a binding.
     */
    private val mBinding: XpopupMineWorkDeleteConfirmBinding
        get() = XpopupMineWorkDeleteConfirmBinding.bind(popupImplView)
}
