/*
 * Bottom sheet that shows a title above a wheel of string options and reports the chosen index and
 * text through onConfirm. It is full screen width and 264dp tall. onCreate fills the views and
 * preselects a clamped index. It then wires the confirm button to read the wheel position, clamp
 * it, invoke the callback and dismiss.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.Context
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.PopupVerifyOptionBinding
import com.lxj.xpopup.core.BottomPopupView

class VerifyOptionPopup(
    context: Context,
    private val title: String,
    private val options: List<String>,
    private val selectedIndex: Int,
    private val onConfirm: (selectedIndex: Int, selectedText: String) -> Unit,
) : BottomPopupView(context) {

    /**
     * A new binding is made from popupImplView on each access, so it only works once the layout is
     * inflated, as in onCreate.
     */
    private val mBinding: PopupVerifyOptionBinding
        get() = PopupVerifyOptionBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.popup_verify_option

    // 264dp converted to pixels, rounded
    override fun getPopupHeight(): Int = (resources.displayMetrics.density * 264f + 0.5f).toInt()

    override fun getPopupWidth(): Int = resources.displayMetrics.widthPixels

    override fun onCreate() {
        super.onCreate()
        mBinding.tvTitle.setText(title)
        // For example, selectedIndex 7 with 3 options gives 2, and -1 gives 0. With no options the
        // range is 0..0, so 0 is used.
        val safeSelected = selectedIndex.coerceIn(0, (options.size - 1).coerceAtLeast(0))
        mBinding.wheelView.setData(options, safeSelected)
        mBinding.tvConfirm.setOnClickListener {
            // With an empty list the popup closes without calling onConfirm, since options[0]
            // would throw.
            if (options.isEmpty()) {
                dismiss()
                return@setOnClickListener
            }
            // Clamping keeps the index inside the list even if the wheel reports a position past
            // its ends.
            val currentIndex = mBinding.wheelView.currentPosition.coerceIn(0, options.lastIndex)
            onConfirm(currentIndex, options[currentIndex])
            dismiss()
        }
    }
}
