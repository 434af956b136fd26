/*
 * Holds a chat payload made of a type string and an optional body; every field is mutable and
 * defaulted, so either class can be built with no arguments.
 */
package com.ixtezo.huiying.bean

data class TIMChatBean(
    var type: String? = null,
    var body: TIMChatBoadyBean? = null
) {
    /**
     * user_id is the only non-null field and reads 0 when never set; the rest stay null.
     */
    data class TIMChatBoadyBean(
        var nickname: String? = null,
        var avatar: String? = null,
        var sign_text: String? = null,
        var user_id: Int = 0,
        var quanzi_id: String?  = null,
        var tie_id: String?  = null,
        var bio: String?  = null,
        var name: String?  = null,
        var image: String?  = null,
        var desc: String?  = null,
        var user_num: String? = null,
        var content: String? = null,
    )
}
