/*
 * Shows a full-screen login-expired popup whose confirm button dismisses it. onConfirmClick runs
 * from the dismiss hook, and only when the dismissal started from that button.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.content.Context
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupLoginExpiredBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class LoginExpiredPopup(
    context: Context,
    private val onConfirmClick: () -> Unit
) : FullScreenPopupView(context) {

    private val mBinding: XpopupLoginExpiredBinding
        get() = XpopupLoginExpiredBinding.bind(popupImplView)

    /**
     * Set once by the confirm button. It ignores repeat taps and tells onDismiss whether to call
     * onConfirmClick.
     */
    private var confirmed = false

    override fun onCreate() {
        super.onCreate()
        mBinding.tvConfirm.setOnClickListener {
            if (confirmed) return@setOnClickListener
            confirmed = true
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        if (confirmed) {
            onConfirmClick()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_login_expired
}
