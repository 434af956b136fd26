/*
 * Bottom sheet with two payment rows. Tapping either row dismisses the sheet and then passes a
 * fixed pay-type string to onPayClick.
 */
package com.ixtezo.huiying.ui.wallet.dialog

import android.content.Context
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupWalletRechargeBinding
import com.lxj.xpopup.core.BottomPopupView

class WalletRechargePopup(
    context: Context,
    private val onPayClick: (payType: String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_wallet_recharge

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    private val mBinding: XpopupWalletRechargeBinding
        get() = XpopupWalletRechargeBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        mBinding.rowAlipay.setOnClickListener { onAlipayClick(it) }
        mBinding.rowWechat.setOnClickListener { onWxpayClick(it) }
    }

    private fun onAlipayClick(view: View?) {
        dismiss()
        // The Alipay row sends "alipay" and the other row sends "wxpay". The caller must match
        // these exact strings.
        onPayClick("alipay")
    }

    private fun onWxpayClick(view: View?) {
        dismiss()
        onPayClick("wxpay")
    }
}
