/*
 * Configures the status bar for the image edit screen by turning dark status bar font off.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import com.gyf.immersionbar.ImmersionBar

/**
 * 沉浸式状态栏配置
 */
object ImageEditImmersionBarConfig : (ImmersionBar) -> Unit {
    override fun invoke(p1: ImmersionBar) {
        p1.statusBarDarkFont(false)
    }
}
