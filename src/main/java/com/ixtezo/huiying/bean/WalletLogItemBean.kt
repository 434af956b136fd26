package com.ixtezo.huiying.bean

/**
 * 余额流水/提现订单列表项
 */
data class WalletLogItemBean(
    var id: Int = 0,
    var month: String? = null,

    /** 流水类型 */
    var type: String? = null,
    /** 变动金额 */
    var amount: Any? = null,
    var remark: String? = null,
    var createtime: Long = 0L,
    var title: String? = null,
    var balance: Any? = null,
    var order_no: String? = null,
    var biz_type: String? = null,
    var biz_id: Int = 0,
    var time_text: String? = null,
    var createtime_text: String? = null,

    /** 提现账户 */
    var account: String? = null,
    /** 到账金额 */
    var arrive_amount: Any? = null,
    var arrive_time_text: String? = null,
    var withdraw_time_text: String? = null,
    var status: Any? = null,
    var status_text: String? = null
)
