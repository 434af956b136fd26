/*
 * Holds one message record with nullable ids and a read flag, a creation time and a text time, the
 * sending user, an optional file with its duration, content, an image and a nested TieBean.
 */
package com.ixtezo.huiying.bean

data class DynamicMessageBean(
        var comment_id: Int? = null,
        var createtime: Int = 0,
        var id: Int? = null,
        var is_read: Int? = null,
        var tie: TieBean? = null,
        var tie_id: Int? = null,
        var time: String? = null,
        var user: UserInfoBean? = null,
        var user_id: Int? = null


        , var file: String? = null
        , var duration: Int = 0
        , var content: String? = null

        , var image: String? = null
) {

    /**
     * Nested item referenced by tie; every property has a default, so it can be built with no
     * arguments.
     */
    data class TieBean(
            var content: String? = null,
            var file: String? = null,
            var id: Int? = null,
            var images: String? = null,
            var is_real_text: String? = null,
            var status_text: String? = null,
            var type_text: String? = null,
            var duration: Int = 0
    )
}
