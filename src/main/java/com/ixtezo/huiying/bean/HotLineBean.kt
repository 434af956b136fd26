/*
 * Plain data record; each field has a default, so no-argument construction works.
 */
package com.ixtezo.huiying.bean

data class HotLineBean(
    var id: Int = 0,
    var name: String? = null,
    var tel: String? = null,
    var weigh: Int = 0,
    var status: Int = 0,
)
