/*
 * One named source share, with a percent and an Int color.
 */
package com.ixtezo.huiying.bean

data class CreatorLiveSourceStatBean(
    var name: String? = null,
    var percent: Float = 0f,
    var color: Int = 0
)
