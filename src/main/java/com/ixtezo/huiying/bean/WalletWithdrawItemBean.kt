/*
 * One withdrawal record: order number, requested and arrived amounts, target account, status, and
 * times as text plus a raw createtime.
 */
package com.ixtezo.huiying.bean

data class WalletWithdrawItemBean(
    var id: Int = 0,
    var order_no: String? = null,
    var amount: Any? = null,
    var arrive_amount: Any? = null,
    var account: String? = null,
    var status: Any? = null,
    var status_text: String? = null,
    var withdraw_time_text: String? = null,
    var arrive_time_text: String? = null,
    var createtime: Long = 0,
    var createtime_text: String? = null
)
