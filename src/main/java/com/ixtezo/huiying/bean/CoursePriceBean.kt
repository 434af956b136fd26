/*
 * Holds a course id paired with its integer price, both defaulting to zero.
 */
package com.ixtezo.huiying.bean

data class CoursePriceBean(
    var id: Int = 0,
    var price: Int = 0
)
