/*
 * Acts as a no-argument callback that only shows a toast saying there is nothing to share.
 */
package com.ixtezo.huiying.ui.common.dialog

import com.ixtezo.huiying.utils.ToastUtils

object EmptyShareAction : (() -> Unit) {
    override fun invoke() {
        showEmptyToast()
    }

    fun showEmptyToast() {
        ToastUtils.show("暂无可分享的内容")
    }
}
