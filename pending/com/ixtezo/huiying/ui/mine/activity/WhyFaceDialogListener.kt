package com.ixtezo.huiying.ui.mine.activity

import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.d_2
import app.dialog.MessageDialog

internal class WhyFaceDialogListener : MessageDialog.ButtonListener {
    /**
     * Runs for the dialog's "退出APP" button. Confirm only closes the dialog.
     */
    override fun onCancel() {
        a_2.d()
        d_2.a()
    }

    override fun onConfirm() = Unit
}
