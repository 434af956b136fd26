/*
 * Shows a centered permission explanation popup with cancel and authorize buttons. Each button
 * records the choice in authorized and then dismisses. The dismiss hook reports that choice by
 * posting onAuthorize or onCancel to the main thread.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupPermissionExplainBinding
import com.lxj.xpopup.core.CenterPopupView

/** 华为权限说明弹窗，关闭后在主线程回调用户的选择结果。 */
class HuaweiPermissionExplainPopup(
    context: Context,
    private val onAuthorize: () -> Unit,
    private val onCancel: (() -> Unit)?
) : CenterPopupView(context) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays false unless authorize was tapped, so a dismiss by any other path is reported as a
     * cancel.
     */
    private var authorized = false
    /**
     * Lets scheduleResult report only once, even if the dismiss hook runs again.
     */
    private var handled = false

    private val mBinding: XpopupPermissionExplainBinding
        get() = XpopupPermissionExplainBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()

        mBinding.tvCancel.setOnClickListener {
            authorized = false
            dismiss()
        }

        mBinding.tvAuthorize.setOnClickListener {
            authorized = true
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        scheduleResult()
    }

    private fun scheduleResult() {
        if (handled) return
        handled = true
        // Copies the flag before posting, so the callback sees the choice as it stood at dismiss
        // time.
        val result = authorized
        handler.post {
            if (result) {
                onAuthorize()
            } else {
                onCancel?.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_permission_explain

    override fun getMaxWidth(): Int = resources.getDimensionPixelSize(R.dimen.dp_330)

}
