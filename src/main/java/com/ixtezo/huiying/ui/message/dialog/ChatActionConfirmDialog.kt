/*
 * A confirmation dialog that shows the given title. Confirming passes the stored type to the
 * callback and then dismisses; cancelling only dismisses.
 */
package com.ixtezo.huiying.ui.message.dialog

import android.view.View
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogChatActionConfirmBinding
import app.dialog.BaseDialogFragment

class ChatActionConfirmDialog : BaseDialogFragment<DialogChatActionConfirmBinding>() {

    companion object {
        fun newInstance(type: Int, title: String?) = ChatActionConfirmDialog().apply {
            arguments = bundleOf("type" to type, "title" to title)
        }
    }

    /**
     * Read untyped, and falls back to 0 when the arguments or their "type" entry are missing, so
     * the callback can receive 0 even if no type was set.
     */
    val actionType: Any by lazy { arguments?.get("type") ?: 0 }
    val titleText: String? by lazy { arguments?.getString("title") }

    override fun setupView(view: View) {
        binding.dialog = this
        binding.confirmView.text = titleText
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_submit -> {
                callback?.onDialog(actionType)
                dismiss()
            }
            R.id.tv_cancel -> dismiss()
        }
    }
}
