/*
 * Maps a chat permission response via Gson and derives from it an allow flag and the message shown
 * when chatting is refused.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class ChatPermissionBean(
    @SerializedName("can_chat")
    var canChat: Int = 0,

    @SerializedName("reason")
    var reason: String? = "",

    @SerializedName("is_black")
    var isBlack: Int = 0,

    @SerializedName("no_friend_chat")
    var noFriendChat: Int = 0,

    @SerializedName("is_mutual")
    var isMutual: Int = 0,

    @SerializedName("chat_stop")
    var chatStop: ChatStopBean? = null,
) {

    fun allowChat(): Boolean = canChat == 1

    /**
     * Picks the message by precedence: an active stop, then a reason mentioning a ban, then any
     * non-blank reason, then blacklisting, then the refusal text.
     */
    fun tip(): String {

        if (chatStop?.isStop == 1) return "相关功能被封禁，请解除封禁后再使用"

        val raw = reason
            ?.trim()
            .orEmpty()

        if (raw.contains("封禁")) return "相关功能被封禁，请解除封禁后再使用"

        if (raw.isNotEmpty()) return raw

        if (isBlack == 1) return "你已被对方拉黑"

        return if (noFriendChat == 0 || isMutual == 0) {
            "被对方拒收消息"
        } else {
            "被对方拒收消息"
        }
    }
}
