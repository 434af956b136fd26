/*
 * Stores integer settings in the app_prefs preferences file; each read takes a default supplied by
 * the caller.
 */
package com.ixtezo.huiying.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 应用偏好设置（主题等）
 */
object PrefsHelper {
    private val sp: SPUtils get() = SPUtils.getInstance("app_prefs")

    fun getInt(key: String, default: Int): Int = sp.getInt(key, default)

    fun putInt(key: String, value: Int) = sp.put(key, value)
}
