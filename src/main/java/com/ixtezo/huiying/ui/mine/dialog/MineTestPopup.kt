/*
 * Shows a bottom sheet of test entries: the MBTI image closes the sheet and then runs the caller's
 * callback, the coming-soon image is made non-clickable, and the cancel row only closes the sheet.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.content.Context
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupMineTestBinding
import com.lxj.xpopup.core.BottomPopupView

class MineTestPopup(
    context: Context,
    private val onMbtiClick: () -> Unit
) : BottomPopupView(context) {

    private val mBinding: XpopupMineTestBinding
        get() = XpopupMineTestBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        mBinding.ivMbti.setOnClickListener(this::onMbtiButtonClick)
        // Only the MBTI image gets a listener. The coming-soon image stays inert.
        mBinding.ivComingSoon.isClickable = false
        mBinding.layoutCancel.setOnClickListener(this::onCloseClick)
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_mine_test

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    /**
     * The sheet is dismissed before onMbtiClick runs, so any screen the callback opens follows an
     * already closing popup.
     */
    private fun onMbtiButtonClick(view: View) {
        dismiss()
        onMbtiClick()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
