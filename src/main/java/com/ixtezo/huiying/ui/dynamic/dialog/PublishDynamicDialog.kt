/*
 * Offers two publish choices, write or voice, and reports the tapped one as a string through the
 * inherited callback.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.View
import app.dialog.BaseDialogFragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogPublishDynamicBinding

class PublishDynamicDialog : BaseDialogFragment<DialogPublishDynamicBinding>() {

    override fun setupView(view: View) {
        // Gives the layout's data binding this instance so its click handlers can reach
        // onClickView.
        binding.dialog = this
    }

    override fun isFullScreen() = true

    @SingleClick
    fun onClickView(v: View) {
        // Any click closes the dialog; only the two ids below also send a result.
        dismiss()
        if (v.id == R.id.iv_dynamic_publish_write) {
            callback?.onDialog("write")
        } else if (v.id == R.id.iv_dynamic_publish_voice) {
            callback?.onDialog("voice")
        }
    }

    companion object {
        fun newInstance() = PublishDynamicDialog()
    }
}
