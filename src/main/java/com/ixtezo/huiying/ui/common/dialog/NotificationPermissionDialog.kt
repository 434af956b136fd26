/*
 * Shows a full-screen, cancelable notification-permission prompt with an avatar, and sends exactly
 * one result to the callback. Tapping the open-notification button sends "open_settings". Any
 * other way of closing sends "dismiss". The shared resultReported flag is what stops the button
 * path from also sending "dismiss" when onDismiss runs afterwards.
 */
package com.ixtezo.huiying.ui.common.dialog

import androidx.core.os.bundleOf
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import app.dialog.BaseDialogFragment
import app.richtext.loadImageSimple

import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogNotificationPermissionBinding

/**
 * 描述：通知权限弹窗
 */
class NotificationPermissionDialog : BaseDialogFragment<DialogNotificationPermissionBinding>() {

    /**
     * Set before dismiss() on the button path. It stays false for a back press, an outside touch
     * or any other dismissal, so onDismiss reports those.
     */
    private var resultReported = false

    protected open val dimAmount: Float
        get() = 0.6f

    /**
     * newInstance always stores "id", so the default here is used only when the dialog has no
     * arguments at all.
     */
    private val avatarResId by lazy { arguments?.getInt("id") ?: R.mipmap.ic_notification_permission_avatar }

    companion object {
        /**
         * 便捷创建方法
         */
        fun newInstance(
            id: Int = R.mipmap.ic_notification_permission_avatar
        ) = NotificationPermissionDialog().apply {
            arguments = bundleOf("id" to id)
        }
    }

    override fun setupView(view: View) {
        mBinding.dialog = this
        mBinding.ivAvatar.loadImageSimple(avatarResId)
    }

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun isDialogCancelable(): Boolean = true

    fun onClickView(v: View) {
        if (v.id == R.id.tv_open_notification) {
            // 点击"打开通知"按钮，回调 "open_settings"
            resultReported = true
            callback?.onDialog("open_settings", 0)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setDimAmount(dimAmount)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Checking and setting the flag together means repeated onDismiss calls still send at most
        // one result.
        if (!resultReported) {
            resultReported = true
            // 未通过按钮关闭弹窗时，回调 "dismiss"
            callback?.onDialog("dismiss", 0)
        }
    }
}
