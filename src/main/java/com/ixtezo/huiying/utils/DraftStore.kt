/*
 * Reads and writes draft text by key in the publish_drafts preferences file.
 */
package com.ixtezo.huiying.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 发布草稿的持久化存储，值为 JSON 文本
 */
object DraftStore {
    private val sp: SPUtils get() = SPUtils.getInstance("publish_drafts")

    /**
     * A missing draft reads as an empty string.
     */
    fun getString(key: String): String = sp.getString(key, "")

    fun put(key: String, value: String) = sp.put(key, value)

    fun remove(key: String) = sp.remove(key)
}
