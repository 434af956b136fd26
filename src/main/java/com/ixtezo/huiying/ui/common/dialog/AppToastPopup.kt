/*
 * Centered popup that shows a typed toast message with an icon and an optional action button. The
 * caller sets toastType, message, actionText and onAction before the popup is created. onCreate
 * binds these values into the layout and schedules an automatic close after 2000 ms. Tapping the
 * action runs the handler and then dismisses.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.PopupAppToastBinding
import com.ixtezo.huiying.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class AppToastPopup protected constructor() : CenterPopupView(null) {

    /**
     * Binds popupImplView again on every access instead of keeping a cached binding.
     */
    private val mBinding get() = PopupAppToastBinding.bind(popupImplView)

    /**
     * Must be assigned before onCreate runs, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var toastType: ToastUtils.ToastType
    var message: String? = null
    var actionText: String? = null
    var onAction: (() -> Unit)? = null

    private fun onActionClicked() {
        onAction?.invoke()
        dismiss()
    }

    /**
     * The delayed task calls this guard because the popup may already have been closed by an
     * action tap.
     */
    private fun dismissIfShowing() {
        if (isShow) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        with(mBinding) {
            tvMessage.text = message
            // Each of the three handled toast types picks its own icon drawable.
            ivIcon.setImageResource(
                when (toastType) {
                    ToastUtils.ToastType.SUCCESS -> R.drawable.ic_app_toast_success
                    ToastUtils.ToastType.WARNING -> R.drawable.ic_app_toast_warning
                    ToastUtils.ToastType.ERROR -> R.drawable.ic_app_toast_error
                }
            )

            // The action is only shown when both a label and a handler are set
            val hasAction = !actionText.isNullOrBlank() && onAction != null
            layoutAction.visibility = if (hasAction) View.VISIBLE else View.GONE
            if (hasAction) {
                tvAction.text = actionText
                layoutAction.setOnClickListener { onActionClicked() }
            } else {
                // Clears any listener set earlier, so taps on the hidden area do nothing.
                layoutAction.setOnClickListener(null)
            }
        }

        // Auto-dismiss after two seconds
        postDelayed({
            dismissIfShowing()
        }, 2000)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_app_toast

    override fun getMaxWidth(): Int {
        // Caps the width at 86% of the screen. For example, a 1080 px wide screen gives 928.8,
        // truncated to 928 px.
        return (resources.displayMetrics.widthPixels * 0.86f).toInt()
    }
}
