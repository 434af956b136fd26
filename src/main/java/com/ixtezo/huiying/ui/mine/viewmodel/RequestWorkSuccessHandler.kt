/*
 * Success callback for the work-view request; its argument is ignored.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import rxhttp.wrapper.exception.ParseException

internal object RequestWorkSuccessHandler {
    fun onSuccess(it: ParseException) {
        // 结果不做处理
    }
}
