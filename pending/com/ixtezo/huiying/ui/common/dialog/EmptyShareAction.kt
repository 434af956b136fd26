package com.ixtezo.huiying.ui.common.dialog

import toast.ToastHelper

/**
 * Stands in as a share action when nothing can be shared. Invoking it only shows a toast.
 */
object EmptyShareAction : (() -> Unit) {
    override fun invoke() {
        showEmptyToast()
    }

    fun showEmptyToast() {
        ToastHelper.show("暂无可分享的内容")
    }
}
