/*
 * Plain data record whose fields all default to zero or null, so it builds with no arguments.
 */
package com.ixtezo.huiying.bean

data class InvoiceOrderBean(
    var id: Int = 0,
    var title: String? = null,
    var name: String? = null,
    var amount: Any? = null, //金额
    var price: Any? = null,
    var money: Any? = null,
    var pay_amount: Any? = null,
    var coin_num: Any? = null,
    var time: String? = null,
    var time_text: String? = null,
    var createtime: Long = 0,
    var createtime_text: String? = null,
)
