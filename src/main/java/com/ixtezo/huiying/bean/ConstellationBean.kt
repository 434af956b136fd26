package com.ixtezo.huiying.bean

/**
 * All fields are mutable, so selection state can be toggled in place on the same instance.
 */
data class ConstellationBean(
    var isSelect: Boolean = false,
    var normal: Int = 0,
    var select: Int = 0,
    var title: String? = null,
    var date: String? = null,
    var star: String? = null,
)
