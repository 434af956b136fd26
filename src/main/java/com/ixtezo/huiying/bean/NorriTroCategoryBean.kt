/*
 * A category name with its NorriTroItemBean list; both may be null.
 */
package com.ixtezo.huiying.bean

data class NorriTroCategoryBean(
    val category: String? = null,
    val list: List<NorriTroItemBean>? = null,
)
