/*
 * Wraps a permission list; getStatusMap keys entries by non-blank key, later duplicates replacing
 * earlier ones.
 */
package com.ixtezo.huiying.bean

data class AccountStatusBean (
    var list: MutableList<AccountPermissionStatusBean>? = null
) {
    fun getStatusMap(): Map<String, AccountPermissionStatusBean> {
        return list.orEmpty().mapNotNull { item -> item.key?.takeIf { it.isNotBlank() }?.let { it to item } }.toMap()
    }
}
