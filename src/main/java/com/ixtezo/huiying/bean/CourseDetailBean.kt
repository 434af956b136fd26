package com.ixtezo.huiying.bean

import com.google.gson.JsonElement

data class CourseDetailBean(
    var course: CourseInfoBean? = null, // 课程信息
    var author: CourseAuthorBean? = null, // 作者信息
    var viewer: CourseViewerBean? = null, // 观看者信息
    var chapters: MutableList<CourseChapterBean>? = null, // 课程章节列表
    var last_chapter_id: Int = 0,      // 上次学习的章节id
    var last_position: Int = 0,      // 上次学习到的位置
)

/**
 * 将 JSON 值转换为 Int。
 * 1) 数字：直接取 Int 值
 * 2) 布尔：true 为 1，false 为 0
 * 3) 字符串：可转 Int 时取其值，否则非空且不为 "null" 时为 1，其余为 0
 * 其它情况返回 0。
 */
fun JsonElement?.toVerifyColorTag(): Int {
    val element = this ?: return 0
    if (element.isJsonNull) return 0
    /**
     * Arrays and objects yield 0, like null.
     */
    if (!element.isJsonPrimitive) return 0

    val primitive = element.asJsonPrimitive
    // 直接数字：返回其 Int 值
    if (primitive.isNumber) {
        // Fractional numbers are truncated, e.g. 1.7 gives 1.
        return primitive.asInt
    }
    // 直接 Boolean：true-》1,false-》0
    if (primitive.isBoolean) {
        return if (primitive.asBoolean) 1 else 0
    }
    // 字符串：兼容 "1"/"0"，以及其它非空字符串
    if (primitive.isString) {
        val str = primitive.asString.trim()
        // Trimmed first, so " 2 " gives 2.
        str.toIntOrNull()?.let { return it }
        // Any other text counts as 1, even "false" or "yes".
        return if (str.isEmpty() || str == "null") 0 else 1
    }
    return 0
}
