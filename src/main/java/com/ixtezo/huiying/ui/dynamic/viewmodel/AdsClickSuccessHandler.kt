package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

/**
 * Holds no state, so one shared instance serves every click log.
 */
object AdsClickSuccessHandler : (c_2) -> Unit {
    override fun invoke(it: c_2) {
    }
}
