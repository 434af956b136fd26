/*
 * Centered guide popup that steps through four images, one per tap. step starts at 1, and each tap
 * raises it and shows the image for step 2, 3 or 4. The tap that reaches 5 dismisses the popup,
 * and dismissCallback then runs.
 */
package com.ixtezo.huiying.ui.home.dialog

import android.content.Context
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupGuideBinding
import com.lxj.xpopup.core.CenterPopupView

class GuideXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Example: the fourth tap raises step from 4 to 5, falls into the else branch and dismisses.
     */
    var step = 1
    var dismissCallback: (() -> Unit)? = null


    /**
     * The getter binds popupImplView on every access, so it returns a new binding over the same
     * views each time.
     */
    private val mBinding: XpopupGuideBinding
        get() = XpopupGuideBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        mBinding.guideImage.setOnClickListener {
            step++
            when (step) {
                2 -> {
                    mBinding.guideImage.setImageResource(R.mipmap.guide_tow_bg)
                }

                3 -> {
                    mBinding.guideImage.setImageResource(R.mipmap.guide_three_bg)
                }

                4 -> {
                    mBinding.guideImage.setImageResource(R.mipmap.guide_four_bg)
                }

                else -> {
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This runs after the base dismissal handling, whatever caused the dismissal.
        dismissCallback?.invoke()
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_guide
    }
}
