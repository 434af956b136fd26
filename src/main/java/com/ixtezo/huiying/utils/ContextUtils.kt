/*
 * Walks the ContextWrapper chain to the first Activity and reports whether that Activity is still
 * usable. A null context is invalid, and isValid is the same check under another name.
 */
package com.ixtezo.huiying.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Context 是否还能使用：所属 Activity 正在结束或已销毁时不可用
 */
object ContextUtils {
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        var current = context ?: return false
        // Unwraps until an Activity is found. A chain with no Activity, such as the application
        // context, or a wrapper whose baseContext is null, counts as valid.
        while (current is ContextWrapper) {
            if (current is Activity) return !current.isFinishing && !current.isDestroyed
            current = current.baseContext ?: return true
        }
        return true
    }

    @JvmStatic
    fun isValid(context: Context?): Boolean = isContextValid(context)
}
