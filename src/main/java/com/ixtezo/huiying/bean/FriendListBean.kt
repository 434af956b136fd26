/*
 * Pairs a firstLetter value with a list of FriendBean entries; both may be null.
 */
package com.ixtezo.huiying.bean

data class FriendListBean(
        var firstLetter: String? = null,
        var list: List<FriendBean>? = null
)
