/*
 * Event message whose type string is matched against the constants below. Two optional string
 * parameters are set after construction. Because the type is a var, one instance can be re-tagged
 * before it is posted again.
 */
package com.ixtezo.huiying.bean

data class EventBusBean(var type: String) {

    companion object {
        const val TYPE_SHOW_SQUARE = "show_square"
        const val TYPE_SHOW_GROUP = "show_group"
        const val TYPE_SHOW_PARTNER = "show_partner"

        /**
         * 开始匹配
         */
        const val TYPE_START_MATCH = "start_match"
        /**
         * TYPE_MIN_MATCH and TYPE_MIN_MATCH_CANCEL are separate types from TYPE_START_MATCH and
         * TYPE_CANCEL_MATCH, so a receiver has to handle each pair on its own.
         */
        const val TYPE_MIN_MATCH = "min_match"

        /**
         * 取消匹配
         */
        const val TYPE_CANCEL_MATCH = "cancel_match"

        /**
         *取消主动匹配
         */
        const val TYPE_ACTIVE_CANCEL_MATCH="active_cancel_match"

        /**
         * 再次匹配
         */
        const val TYPE_RETRY_MATCH="retry_match"

        const val TYPE_MIN_MATCH_CANCEL = "min_match_cancel"
        /**
         * WeChat login has three outcome types (success, cancel and fail), so a listener must
         * handle all three to see every result.
         */
        const val TYPE_WECHAT_LOGIN_SUCCESS = "wechat_login_success"
        const val TYPE_WECHAT_LOGIN_CANCEL = "wechat_login_cancel"
        const val TYPE_WECHAT_LOGIN_FAIL = "wechat_login_fail"
        const val TYPE_REFRESH_DYNAMIC_LIST="refresh_dynamic_list"
        const val TYPE_DYNAMIC_LIKE="dynamic_like"
        const val TYPE_DYNAMIC_COMMENT="dynamic_comment"
        const val TYPE_RECOMMEND_SHOW_TYPE_CHANGED="recommend_show_type_changed"

        /**
         * 好友申请
         */
        const val TYPE_ANONYMOUS_FRIEND_APPLY="anonymous_friend_apply"

        /**
         * 拒绝好友申请
         */
        const val TYPE_ANONYMOUS_FRIEND_REJECT="anonymous_friend_reject"
        /**
         * 同意好友申请
         */
        const val TYPE_ANONYMOUS_FRIEND_AGREE="anonymous_friend_agree"
        const val TYPE_REFRESH_MINE_PAGE="refresh_mine_page"
        /**
         * 登录成功
         */
        const val TYPE_LOGIN_SUCCESS="login_success"

        const val TYPE_ENTER_HOLE="enter_hole"

        const val TYPE_DELETE_CONVERSATION="delete_conversation"
        const val TYPE_REFRESH_COURSE_COLUMN="refresh_course_column"

        /**
         * 匿名标记
         */
        const val PARAM_FLAG_ANONYMOUS="anonymous"
    }

    /**
     * These parameters are declared in the class body, outside the constructor, so data-class
     * equals, hashCode, toString and copy ignore them; a copy keeps only type.
     */
    var paramString1: String? = null
    var paramString2: String? = null
}
