/*
 * Pairs two lists of DynamicListBean items; neither list is nullable.
 */
package com.ixtezo.huiying.bean

data class StarHomeBean(
    var list1: List<DynamicListBean>,
    var list2: List<DynamicListBean>
)
