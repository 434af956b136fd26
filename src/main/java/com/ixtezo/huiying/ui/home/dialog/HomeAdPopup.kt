/*
 * Centered ad popup that shows the banner image and a fixed "了解详情" action. Tapping the image
 * reports onAdClick(bean, false), and tapping the action reports onAdClick(bean, true). Both taps
 * then dismiss the popup, while the close icon only dismisses it. onDismissCallback, when given,
 * runs after each dismissal.
 */
package com.ixtezo.huiying.ui.home.dialog

import android.content.Context
import android.view.View
import app.richtext.loadImageSimple
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.databinding.XpopupHomeAdBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 首页广告弹窗。
 */
class HomeAdPopup(
    context: Context,
    private val bean: BannerBean,
    private val onAdClick: (BannerBean, Boolean) -> Unit,
    private val onDismissCallback: (() -> Unit)?,
) : CenterPopupView(context) {

    private val mBinding: XpopupHomeAdBinding
        get() = XpopupHomeAdBinding.bind(popupImplView)

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_home_ad

    override fun onCreate() {
        super.onCreate()
        mBinding.ivAd.loadImageSimple(bean.image)
        // The action is made visible here on every show, whatever the layout's default visibility.
        mBinding.tvAction.visibility = View.VISIBLE
        mBinding.tvAction.text = "了解详情"
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.ivAd.setOnClickListener {
            // The click is reported before dismiss is requested. The boolean tells the caller
            // which element was tapped.
            onAdClick.invoke(bean,false)
            dismiss()
        }
        mBinding.tvAction.setOnClickListener {
            onAdClick.invoke(bean,true)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // A null callback is allowed, so callers can skip dismissal handling.
        onDismissCallback?.invoke()
    }
}
