/*
 * Displays a centered like-reward popup that shows the given count text, with a confirm button
 * that only dismisses it. Its width may reach the full screen width.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.content.Context
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupLikeRewardBinding
import com.lxj.xpopup.core.CenterPopupView

/** 点赞奖励弹窗，展示传入的数量文本，为空时显示 0。 */
class LikeRewardPopup(
    context: Context,
    private val countText: String
) : CenterPopupView(context) {

    private val mBinding: XpopupLikeRewardBinding
        get() = XpopupLikeRewardBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        // Trimming makes whitespace-only text such as "  " show 0, while " 12 " shows 12.
        mBinding.tvCount.text = countText.trim().ifBlank { "0" }
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_like_reward

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels
}
