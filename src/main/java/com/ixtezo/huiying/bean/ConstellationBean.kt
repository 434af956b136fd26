/*
 * Mutable item state: a selected flag, normal and selected image resources, and text.
 */
package com.ixtezo.huiying.bean

data class ConstellationBean(
    var select: Boolean = false,
    var normalImgResId: Int = 0,
    var selectImgResId: Int = 0,
    var title: String? = null,
    var content: String? = null,
    var star: String? = null,
)
