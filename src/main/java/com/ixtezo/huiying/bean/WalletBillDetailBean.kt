/*
 * Carries one wallet bill record under its snake_case JSON keys; the income and coin amounts are
 * typed Any?, so a number or string is accepted.
 */
package com.ixtezo.huiying.bean

data class WalletBillDetailBean(
    var type: String? = null,
    var id: Int = 0,
    var order_no: String? = null,
    var gift_income: Any? = null,
    var mic_income: Any? = null,
    var total_income: Any? = null,
    var gift_coin: Any? = null,
    var mic_coin: Any? = null,
    var start_time_text: String? = null,
    var end_time_text: String? = null,
    var duration_text: String? = null,
    var status: Int = 0,
    var status_text: String? = null,
    var income_time_text: String? = null,
    var freeze_reason: String? = null
)
