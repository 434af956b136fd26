/*
 * Reads and writes Boolean and Long values in the default SPUtils preferences file.
 */
package com.ixtezo.huiying.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 应用通用的键值存储（SharedPreferences）
 */
object SpUtils {
    private val sp: SPUtils get() = SPUtils.getInstance()

    /**
     * JvmOverloads gives Java callers a one-argument form that defaults to false here and to 0 in
     * getLong.
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, default: Long = 0L): Long = sp.getLong(key, default)

    @JvmStatic
    fun put(key: String, value: Boolean) = sp.put(key, value)

    @JvmStatic
    fun put(key: String, value: Long) = sp.put(key, value)
}
