/*
 * Consent dialog for a protocol that can only be closed with its buttons. onCreateDialog turns off
 * cancelling by back press and by touching outside. onClickView dismisses first and then sends
 * "agree" or "refuse" through callback, if set, with 0 as the second value.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.dialog.BaseDialogFragment
import app.richtext.getDimenPixelSizeFromFragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogConfirmProtocolBinding

class ConfirmProtocolDialog : BaseDialogFragment<DialogConfirmProtocolBinding>() {

    /**
     * The width comes from the dp_320 dimension, resolved to pixels for this fragment.
     */
    override fun getWidth(): Int = getDimenPixelSizeFromFragment(this, R.dimen.dp_320)

    companion object {}

    override fun setupView(view: View) {
        mBinding.setDialog(this)
    }

    @SingleClick
    fun onClickView(v: View) {
        // Every click dismisses, even from a view other than the two buttons. Such clicks report
        // nothing.
        dismiss()
        when (v.id) {
            R.id.tv_agree -> {
                callback?.onDialog("agree", 0)
            }
            R.id.tv_refuse -> {
                callback?.onDialog("refuse", 0)
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back press and outside taps are ignored, so the user must choose agree or refuse.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

}
