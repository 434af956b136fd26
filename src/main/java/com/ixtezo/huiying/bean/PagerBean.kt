/*
 * Wraps one page of T items with its page and count numbers.
 */
package com.ixtezo.huiying.bean

class PagerBean<T> {
    var current_page = 0
    var data: List<T>? = null
    var last_page = 0
    var per_page = 0
    var total = 0
}
