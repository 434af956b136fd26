/*
 * Asks the user to confirm blacklisting another user and then sends the request. create() stores
 * the target id in the arguments. Confirm checks that id, disables the confirm view and calls
 * ApiRequests.addBlack in the view lifecycle scope. The processing flag blocks a second request
 * while one is running. A non-null result shows a toast and dismisses, and the finally block
 * always re-enables the confirm view.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseDialogFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogBlackListConfirmBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import com.ixtezo.huiying.utils.ToastUtils

class BlackListConfirmDialog : BaseDialogFragment<DialogBlackListConfirmBinding>() {

    companion object {
        fun create(targetUserId: Int): BlackListConfirmDialog {
            val dialog = BlackListConfirmDialog()
            dialog.arguments = bundleOf(
                "target_user_id" to targetUserId
            )
            return dialog
        }
    }

    private val targetUserIdLazy = lazy {
        // Missing arguments or a missing key give 0, which confirmBlacklist treats as an invalid
        // target.
        arguments?.getInt("target_user_id") ?: 0
    }
    /**
     * Set to true while a request is running and cleared in the finally block.
     */
    private var processing = false

    override fun setupView(view: View) {
        mBinding.setDialog(this)
        dialog?.apply {
            this@BlackListConfirmDialog.isCancelable = true
            setCanceledOnTouchOutside(true)
        }
    }

    override fun isFullScreen(): Boolean = true

    fun onClickView(v: View) {
        when (v.id) {
            // dismissAllowingStateLoss lets the dialog close even after the fragment's state has
            // been saved.
            R.id.tv_cancel -> dismissAllowingStateLoss()
            R.id.tv_confirm -> confirmBlacklist()
        }
    }

    private val targetUserId: Int
        get() = targetUserIdLazy.value

    private fun confirmBlacklist() {
        if (processing) return
        // An id of zero or below cannot be blacklisted. The dialog shows a toast and closes
        // without sending any request.
        if (targetUserId <= 0) {
            ToastUtils.show("暂无法拉黑该用户")
            dismissAllowingStateLoss()
            return
        }
        processing = true
        mBinding.confirmView.isEnabled = false
        // The request runs in the view lifecycle scope, so it is cancelled when the dialog's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Only a non-null result shows a toast and closes the dialog. A null result leaves
                // the dialog open so the user can tap confirm again. An empty message falls back
                // to the default text.
                ApiRequests.addBlack(targetUserId).tryAwaitExt()?.let { message ->
                    ToastUtils.show(message.ifEmpty { "已拉黑" })
                    dismissAllowingStateLoss()
                }
            } finally {
                // Runs after success, a null result, an exception or cancellation, so the
                // processing flag is always reset.
                processing = false
                mBinding.confirmView.isEnabled = true
            }
        }
    }
}
