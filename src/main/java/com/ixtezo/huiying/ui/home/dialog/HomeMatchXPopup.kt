/*
 * Bottom popup that presents one of four match categories and starts matching from its button.
 * bindCategory maps the category id to an icon, a title and a two-line description. The button
 * dismisses the popup and then calls onStartMatch.
 */
package com.ixtezo.huiying.ui.home.dialog

import android.content.Context
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupHomeMatchBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 首页匹配分类弹窗
 */
class HomeMatchXPopup(
    context: Context,
    private val categoryId: Int,
    private val onStartMatch: () -> Unit,
) : BottomPopupView(context) {

    private val mBinding: XpopupHomeMatchBinding
        get() = XpopupHomeMatchBinding.bind(popupImplView)

    override fun getMaxWidth(): Int {
        // The width is capped at the full screen width in pixels instead of the base class limit.
        return resources.displayMetrics.widthPixels
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_home_match

    override fun onCreate() {
        super.onCreate()
        // 0x00000000 is fully transparent ARGB, so only the layout's own background shows.
        bottomPopupContainer.setBackgroundColor(0x00000000)
        bindCategory(categoryId)
        mBinding.tvAction.setOnClickListener {
            // The popup is told to dismiss before onStartMatch is invoked.
            dismiss()
            onStartMatch()
        }
    }

    /**
     * Only ids 1 to 4 are handled. Any other id sets nothing, and the layout's default icon and
     * texts remain.
     */
    private fun bindCategory(categoryId: Int) {
        when (categoryId) {
            1 -> {
                mBinding.ivPlanet.setImageResource(R.drawable.ic_home_match_encourage)
                mBinding.tvName.text = "求个鼓励"
                mBinding.tvContent.text = "两个在坚持的人相遇，\n会互相长出力气！"
            }

            2 -> {
                mBinding.ivPlanet.setImageResource(R.drawable.ic_home_match_complain)
                mBinding.tvName.text = "吐槽一下"
                mBinding.tvContent.text = "不吐不快，今天憋的那口气，\n互相吐槽一轮，聊完一起翻篇"
            }

            3 -> {
                mBinding.ivPlanet.setImageResource(R.drawable.ic_home_match_happy)
                mBinding.tvName.text = "快乐加倍"
                mBinding.tvContent.text = "心里有光，嘴角上扬!\n分享一份好心情，收获双倍快乐！"
            }

            4 -> {
                mBinding.ivPlanet.setImageResource(R.drawable.ic_home_match_dismay)
                mBinding.tvName.text = "焦虑沮丧"
                mBinding.tvContent.text = "攒了一整天的委屈没处放，\n我们互相倾听，借彼此的肩膀靠一下。"
            }
        }
    }
}
