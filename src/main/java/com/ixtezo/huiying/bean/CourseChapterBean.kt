package com.ixtezo.huiying.bean

/**
 * Property names match the API's snake_case keys, so renaming one breaks mapping.
 */
data class CourseChapterBean(
    // 章节 ID
    var id: Int = 0,
    // 排序字段
    var sort: Int = 0,
    // 章节标题
    var title: String? = null,
    // 视频时长
    var duration: Int = 0,
    // 封面图 URL，对应接口中的 thumb_url
    var thumb_url: String? = null,
    // 视频 URL
    var video_url: String? = null,
    // 是否为当前学习的章节
    var is_current: Int = 0,
)
