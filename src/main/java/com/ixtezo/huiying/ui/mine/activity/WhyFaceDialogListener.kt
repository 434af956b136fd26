/*
 * Handles the face-tip dialog's buttons: cancel closes every activity and exits the app, and
 * confirm does nothing further.
 */
package com.ixtezo.huiying.ui.mine.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import app.dialog.MessageDialog

internal class WhyFaceDialogListener : MessageDialog.ButtonListener {
    override fun onCancel() {
        ActivityUtils.finishAllActivities()
        AppUtils.exitApp()
    }

    override fun onConfirm() = Unit
}
