package com.ixtezo.huiying.ui.mine.viewmodel

import nj.c_2

internal object RequestWorkSuccessHandler {
    /**
     * Passed by reference to awaitWithCallbacks in requestWorkView; the response is dropped.
     */
    fun onSuccess(it: c_2) {
        // 结果不做处理
    }
}
