/*
 * Holds one comment record and its replies: CommentBean carries text, media strings, like state,
 * counts and author, and lists replies as ChildBean values of nearly the same shape.
 */
package com.ixtezo.huiying.bean

/**
 * Every property is a var with a default, so an instance can be built with no arguments and filled
 * in later.
 */
data class CommentBean(
    var be_user_id: String? = null,
    var child: List<ChildBean>? = null,
    var comment_id: Int = 0,
    var comment_num: Int = 0,
    var content: String? = "",
    var createtime: Int = 0,
    var file: String? = "",
    var id: Int = 0,
    var image: String? = "",
    var praise: Boolean = false,
    var praise_num: Int = 0,
    var status: Int = 0,
    var status_text: String? = "",
    var tie_id: Int = 0,
    var user: UserInfoBean? = null,
    var user_id: Int = 0,
    var time: String? = null,
    var apiMsg:String? = null
) {
    /**
     * Unlike the outer class, be_user_id here is an Int, a be_user object is added, and there is
     * no apiMsg.
     */
    data class ChildBean(
        var be_user: UserInfoBean? = null,
        var be_user_id: Int = 0,
        var comment_id: Int = 0,
        var comment_num: Int = 0,
        var content: String? = "",
        var createtime: Int = 0,
        var file: String? = "",
        var id: Int = 0,
        var image: String? = "",
        var praise: Boolean = false,
        var praise_num: Int = 0,
        var status: Int = 0,
        var status_text: String? = "",
        var tie_id: Int = 0,
        var user: UserInfoBean? = null,
        var user_id: Int = 0,
        var time: String? = null,
    )
}
