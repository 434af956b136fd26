/*
 * Mutable profile data for a user's home page, with counts defaulting to zero and text fields to
 * null.
 */
package com.ixtezo.huiying.bean

data class UserHomeInfoBean(
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var home_image: String? = null,
    var bio: String? = null,
    var praise_num: Int = 0,
    var comment_num: Int = 0,
    var friend_num: Int = 0,
    var appreciate_num: Int = 0,
    var xinxin_num: Int = 0,
    var friend: Int = 0,
    var follow_show: Int = 1,
    var fans_show: Int = 1,
    var mine: Int = 0,
    var ip_city: String? = null,
    var user_city: String? = null,
    var verify_info: Int? = null,
    var huiying_no: String? = null,
    var is_live: Int = 0
)
