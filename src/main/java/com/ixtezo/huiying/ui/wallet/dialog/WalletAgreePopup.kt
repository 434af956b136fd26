/*
 * Shows a centred agreement prompt. The close and cancel buttons only dismiss it. The protocol
 * link calls the caller's callback and leaves the popup open. The agree button dismisses the popup
 * and then reports consent. All listeners are attached in onCreate, after the layout exists.
 */
package com.ixtezo.huiying.ui.wallet.dialog

import android.content.Context
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupWalletAgreeBinding
import com.lxj.xpopup.core.CenterPopupView

class WalletAgreePopup(
    context: Context,
    private val onAgree: () -> Unit,
    private val onProtocolClick: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_wallet_agree

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    /**
     * Binds again on every access instead of caching, so it can only be used once popupImplView
     * has been inflated, which means from onCreate onward.
     */
    private val mBinding: XpopupWalletAgreeBinding
        get() = XpopupWalletAgreeBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        mBinding.ivClose.setOnClickListener { onCancelClick(it) }
        mBinding.tvCancel.setOnClickListener { onCloseClick(it) }
        mBinding.tvProtocol.setOnClickListener { onProtocolLinkClick(it) }
        mBinding.tvAgree.setOnClickListener { onAgreeClick(it) }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onProtocolLinkClick(view: View?) {
        onProtocolClick()
    }

    private fun onAgreeClick(view: View?) {
        // Notify only once the popup has finished dismissing
        dismissWith {
            confirmAgree()
        }
    }

    private fun confirmAgree() {
        onAgree()
    }
}
