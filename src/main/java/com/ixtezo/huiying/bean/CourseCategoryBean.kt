/*
 * Pairs a course category id with an optional name, both mutable.
 */
package com.ixtezo.huiying.bean

data class CourseCategoryBean (
    var id: Int = 0,
    var name: String? = null
)
