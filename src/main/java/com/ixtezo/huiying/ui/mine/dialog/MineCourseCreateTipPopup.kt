/*
 * Shows a centered notice of course publishing rules with a single confirm button that only closes
 * it.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.content.Context
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupMineCourseCreateTipBinding
import com.lxj.xpopup.core.CenterPopupView

class MineCourseCreateTipPopup(context: Context) : CenterPopupView(context) {

    private val mBinding: XpopupMineCourseCreateTipBinding
        get() = XpopupMineCourseCreateTipBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        mBinding.tvMessage.text = tipText
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick)
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_mine_course_create_tip

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    companion object {
        /**
         * The five numbered rules are joined with newlines into one string. It is built once when
         * the companion initializes and shared by every instance.
         */
        val tipText: String = listOf(
            "1、课程暂时只支持情绪币兑换，因情绪币是非流通的积分，课程作者无法获得情绪币收益。",
            "2、暂时只能发布特定几个分类的课程，期待分类请等待开通。",
            "3、课程上架及课程信息修改均需要审核，审核时间为5个工作日。",
            "4、课程内容规则请详细阅读《回应社区规则》中有关课程专栏的细则。",
            "5、课程暂不支持持续更新，请上传所有章节再提交审核，后续不支持修改/删除章节。"
        ).joinToString("\n")
    }
}
