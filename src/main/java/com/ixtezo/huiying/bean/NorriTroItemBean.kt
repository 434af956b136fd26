/*
 * Immutable record of an id, an optional title and an integer weigh.
 */
package com.ixtezo.huiying.bean

data class NorriTroItemBean(
    val id: Int = 0,
    val title: String? = null,
    val weigh: Int = 0,
)
