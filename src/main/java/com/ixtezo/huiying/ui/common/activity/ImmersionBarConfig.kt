/*
 * Configures an ImmersionBar for light status bar text, usable as a function value.
 */
package com.ixtezo.huiying.ui.common.activity

import com.gyf.immersionbar.ImmersionBar

internal object ImmersionBarConfig : (ImmersionBar) -> Unit {
    override fun invoke(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(false)
    }
}
