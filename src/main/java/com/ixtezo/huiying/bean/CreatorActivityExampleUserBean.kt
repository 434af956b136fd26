/*
 * Holds the author of an example work: id, nickname and avatar.
 */
package com.ixtezo.huiying.bean

data class CreatorActivityExampleUserBean(
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
)
