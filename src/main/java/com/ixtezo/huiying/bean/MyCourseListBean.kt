/*
 * Holds a total count and a nullable list of course items.
 */
package com.ixtezo.huiying.bean

data class MyCourseListBean(
    var total : Int = 0,
    var list: List<MyCourseItemBean>? = null
)
