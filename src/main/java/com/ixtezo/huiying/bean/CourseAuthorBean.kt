package com.ixtezo.huiying.bean

import com.google.gson.JsonElement

// 作者
data class CourseAuthorBean (
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var verify_color_tag: JsonElement? = null,
    var appreciated: Int = 0,
    var tie_num: Int = 0,
    var xinxin_num: Int = 0
)
