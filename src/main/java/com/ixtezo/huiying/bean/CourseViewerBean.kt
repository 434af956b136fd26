package com.ixtezo.huiying.bean

/**
 * is_author：是否本人发布；exchanged：是否已兑换。
 */
data class CourseViewerBean(
    var is_author: Int = 0,
    var exchanged: Int = 0
)
