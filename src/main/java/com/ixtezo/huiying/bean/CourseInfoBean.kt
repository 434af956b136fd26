package com.ixtezo.huiying.bean

/**
 * 课程信息实体类
 */

data class CourseInfoBean(
    // 课程 ID
    var id: Int = 0,
    // 用户 ID
    var user_id: Int = 0,
    // 分类 ID
    var category_id: Int = 0,
    // 分类名称
    var category_name: String? = null,
    // 课程标题
    var title: String? = null,
    // 课程简介
    var intro: String? = null,
    // 封面图 URL
    var cover: String? = null,
    // 价格
    var price: Int = 0,
    // 兑换次数
    var exchange_num: Int = 0,
    // 章节总数
    var chapter_num: Int = 0,
    // 课程状态
    var course_status: String? = null,
)
