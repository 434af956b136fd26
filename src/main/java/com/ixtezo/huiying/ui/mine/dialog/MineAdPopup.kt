/*
 * Shows a banner image with a fixed "了解详情" action label in a bottom sheet. Tapping the image or
 * the label dismisses the sheet, then reports the banner along with a flag: false for the image,
 * true for the label. The optional dismiss callback runs after the base dismiss handling,
 * whichever way the sheet closed.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.content.Context
import android.view.View
import app.richtext.loadImageSimple
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.databinding.XpopupMineAdBinding
import com.lxj.xpopup.core.BottomPopupView

class MineAdPopup(
    context: Context,
    private val bean: BannerBean,
    private val onAdClick: (BannerBean, Boolean) -> Unit,
    private val onDismissCallback: (() -> Unit)?
) : BottomPopupView(context) {

    /**
     * This re-binds from popupImplView on every access, so it is only usable once the
     * implementation layout exists, from onCreate onward.
     */
    private val mBinding: XpopupMineAdBinding
        get() = XpopupMineAdBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        mBinding.ivAd.loadImageSimple(bean.image)
        mBinding.tvAction.visibility = View.VISIBLE
        mBinding.tvAction.text = "了解详情"
        mBinding.ivAd.setOnClickListener(this::onAdImageClick)
        mBinding.tvAction.setOnClickListener(this::onActionClick)
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissCallback?.invoke()
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_mine_ad

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    private fun onAdImageClick(view: View) {
        // The popup is dismissed before the click is reported, so the caller's handler runs while
        // the sheet is already closing.
        dismiss()
        onAdClick(bean, false)
    }

    private fun onActionClick(view: View) {
        dismiss()
        onAdClick(bean, true)
    }
}
