/*
 * Turns off the dark status bar font on the ImmersionBar it is given.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.functions.Function1

internal object ImmersionBarConfigurer : Function1<ImmersionBar, Unit> {
    override fun invoke(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(false)
    }
}
