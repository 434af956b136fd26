/*
 * Holds the first author of an inspiration topic, with Gson mapping snake_case JSON keys onto its
 * fields.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class CreatorInspirationFirstAuthorBean(
    @SerializedName("user_id")
    var userId: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    @SerializedName("is_first")
    var isFirst: Int = 0
) {
    /**
     * A blank avatar becomes null.
     */
    val displayAvatarUrl: String?
        get() = avatar.takeIf { !it.isNullOrBlank() }
}
