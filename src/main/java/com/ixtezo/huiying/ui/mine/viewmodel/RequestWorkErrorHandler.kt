/*
 * Error callback for the work-view request; any throwable is dropped.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

internal object RequestWorkErrorHandler {
    fun onError(it: Throwable) {
        // 忽略错误
    }
}
