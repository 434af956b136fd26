/*
 * Holds one course entry as mutable properties; numeric fields default to zero and text fields to
 * null when no value is set.
 */
package com.ixtezo.huiying.bean

data class MyCourseItemBean(
    var course_id : Int = 0,
    var title: String? = null,
    var intro: String? = null,
    var cover: String? = null,
    var category_name: String? = null,
    var price: Int = 0,
    var chapter_num: Int = 0,
    var author_nickname: String? = null,
    var author_avatar: String? = null,
    var last_chapter_id : Int = 0,
    var last_position : Int = 0,
    var exchange_time_text: String? = null
)
