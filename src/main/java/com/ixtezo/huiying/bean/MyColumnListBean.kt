/*
 * Holds a total count and a nullable list of column items.
 */
package com.ixtezo.huiying.bean

data class MyColumnListBean(
    var total : Int = 0,
    var list: List<MyColumnItemBean>? = null
)
