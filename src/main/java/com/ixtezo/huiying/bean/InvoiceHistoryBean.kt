/*
 * Plain data record whose fields all default to zero or null, so it builds with no arguments.
 */
package com.ixtezo.huiying.bean

data class InvoiceHistoryBean(
    var id: Int = 0,
    var project: String? = null,
    var title: String? = null,
    var amount: Any? = null,
    var time: String? = null,
    var time_text: String? = null,
    var createtime: Long = 0,
    var createtime_text: String? = null,
    var email: String? = null,
)
