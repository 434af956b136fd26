/*
 * Shows the tip view while any permission from the latest request is still missing. A request
 * stores the set and calls refresh, and refresh recounts the grants and sets the visibility. All
 * the extra methods forward to either requestPermissions or refresh.
 */
package com.ixtezo.huiying.utils

import android.content.Context
import android.view.View

/**
 * 权限用途提示条：申请权限时显示在页面上，所申请的权限全部授予后隐藏。
 * 页面回到前台时（onResume / refresh）重新检查，以便在系统设置中授权后收起。
 *
 * @param view 提示条的根视图
 * @param showPermissionTip 为 false 时从不显示
 * @param themeContextProvider 检查授权时使用的 Context
 */
class PermissionTipDelegate(
    private val view: View,
    private val showPermissionTip: Boolean,
    private val themeContextProvider: () -> Context?,
) {
    /**
     * Cleared once everything is granted, so later refresh calls keep the tip hidden until the
     * next request.
     */
    private var pending: Array<out String> = emptyArray()

    init {
        view.visibility = View.GONE
    }

    /** 记录本次申请的权限，有未授予的就显示提示 */
    fun requestPermissions(vararg permissions: String) {
        // Replaces the earlier set rather than adding to it.
        pending = permissions
        refresh()
    }

    fun show(vararg permissions: String) = requestPermissions(*permissions)

    fun showTip(vararg permissions: String) = requestPermissions(*permissions)

    fun showIfNeeded(vararg permissions: String) = requestPermissions(*permissions)

    fun setMissingPermissions(vararg permissions: String) = requestPermissions(*permissions)

    /** 重新检查：仍有未授予的权限时显示，否则隐藏 */
    fun refresh() {
        // Falls back to the view's own context when the provider returns null.
        val context = themeContextProvider() ?: view.context
        val missing = pending.filterNot { PermissionUtils.isGranted(context, it) }
        if (missing.isEmpty()) pending = emptyArray()
        view.visibility = if (showPermissionTip && missing.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun onResume() = refresh()

    fun check() = refresh()

    fun updateTip() = refresh()

    fun showTipIfNeeded() = refresh()
}
