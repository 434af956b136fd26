/*
 * Topic record with id, name, rank, user counts and read count.
 */
package com.ixtezo.huiying.bean

data class TopicBean(
    var id: Int = 0,
    var name: String? = null,
    var join_user_num: Int = 0,
    var comment_user_num: Int = 0,
    var read_num: Int = 0,
    var rank: Int = 0
)
