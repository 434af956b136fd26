/*
 * Plain data holder for one course column item. Every field has a default, so it can be built
 * empty and then filled in field by field.
 */
package com.ixtezo.huiying.bean

data class MyColumnItemBean(
        var id: Int = 0,
        var title: String? = null,
        var intro: String? = null,//描述
        var cover: String? = null,
        var price: Int = 0,
        var chapter_num: Int = 0,
        var exchange_num: Int = 0,//可兑换该课程课节的兑换码总数
        var course_status: String? = null,//课程状态：已完结，更新中
        var fence: String? = null//栏目目录
)
