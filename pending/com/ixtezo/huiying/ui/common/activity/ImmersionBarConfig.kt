package com.ixtezo.huiying.ui.common.activity

import com.gyf.immersionbar.k_2

/**
 * A single shared object holding no state, so one instance serves every caller.
 */
internal object ImmersionBarConfig : (k_2) -> Unit {
    override fun invoke(immersionBar: k_2) {
        immersionBar.n0(false)
    }
}
