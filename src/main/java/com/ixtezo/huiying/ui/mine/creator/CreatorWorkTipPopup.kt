/*
 * Centered popup that shows one given message with a confirm button that closes it. Its width may
 * extend to the full screen.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.Context
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupCreatorWorkTipBinding
import com.lxj.xpopup.core.CenterPopupView

class CreatorWorkTipPopup(
    context: Context,
    private val message: String,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_creator_work_tip

    /**
     * The limit is the whole display width in pixels, not a fixed dimension.
     */
    override fun getMaxWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    private fun getMBinding() = XpopupCreatorWorkTipBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        getMBinding().tvMessage.text = message
        getMBinding().tvConfirm.setOnClickListener { dismiss() }
    }
}
