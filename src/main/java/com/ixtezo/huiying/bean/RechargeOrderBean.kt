/*
 * Holds a recharge order's fields; amount and coin_num accept any type, while pay_info and wx_pay
 * keep raw Gson JSON trees.
 */
package com.ixtezo.huiying.bean

import com.google.gson.JsonElement

data class RechargeOrderBean(
    var order_no: String?=null,
    var amount: Any?=null,
    var coin_num: Any?=null,
    var pay_channel: String?=null,
    var status: Int=0,
    var pay_info: JsonElement?=null,
    var order_string: String?=null,
    var alipay_order_string: String?=null,
    var wx_pay: JsonElement?=null,
    var pay_url: String?=null
)
