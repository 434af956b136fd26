/*
 * Shows a full-screen two-choice privacy dialog. The type passed to newInstance picks the title
 * and button labels, and the choice is reported through the inherited callback as 0 or 1 before
 * the dialog dismisses.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.view.View
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogPrivacySettingBinding
import app.dialog.BaseDialogFragment

class PrivacySettingDialog : BaseDialogFragment<DialogPrivacySettingBinding>() {

    /**
     * Bundle.getInt yields 0 when the key is missing, so null comes only from absent arguments.
     */
    private val typeArg = lazy { arguments?.getInt("type") } // 1：主页列表展示设置 2：陌生人私信设置
    private val statusArg = lazy { arguments?.getInt("status") }

    /**
     * Any type other than 1 or 2, including the fallback 0, leaves the layout's own texts in
     * place.
     */
    private val dialogType get() = typeArg.value ?: 0

    companion object {
        fun newInstance(type: Int, status: Int) = PrivacySettingDialog().apply {
            arguments = bundleOf("type" to type, "status" to status)
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun setupView(view: View) {
        binding.setDialog(this)

        if (dialogType == 1) {
            binding.tvTitle.text = "个人主页中是否展示该列表"
            binding.btnDisagree.text = "私密"
            binding.btnAgree.text = "公开"
        } else if (dialogType == 2) {
            binding.tvTitle.text = "是否允许陌生人向你发送私信"
            binding.btnDisagree.text = "拒绝"
            binding.btnAgree.text = "允许"
        }
    }

    // 回调 0：私密/拒绝，1：公开/允许
    @SingleClick
    fun onClickView(v: View) {
        // With a null callback the report is skipped, but the dialog still closes.
        if (v.id == R.id.tv_private) {
            callback?.onDialog(0)
            dismiss()
        } else if (v.id == R.id.tv_open) {
            callback?.onDialog(1)
            dismiss()
        }
    }
}
