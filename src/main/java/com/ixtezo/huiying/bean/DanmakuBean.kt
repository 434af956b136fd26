/*
 * Mutable data holder whose fields all default to zero, null or false, except check_status, which
 * starts at 1.
 */
package com.ixtezo.huiying.bean

data class DanmakuBean(
    var id: Int = 0,
    var tie_id: Int = 0,
    var content: String? = null,
    var user_id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var is_own: Int = 0,
    var praise_num: Int = 0,
    var video_time: Double = 0.0,
    var createtime: Int = 0,
    var is_praised: Boolean = false,
    var check_status: Int = 1,
)
