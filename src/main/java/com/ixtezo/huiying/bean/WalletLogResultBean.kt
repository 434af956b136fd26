package com.ixtezo.huiying.bean

/**
 * 余额流水 / 提现订单 分页结果
 */
data class WalletLogResultBean(
    var total: Any? = null,
    var page: Any? = null,

    /** 总收入 */
    var income_total: Any? = null,
    /** 总支出 */
    var expense_total: Any? = null,

    var list: MutableList<WalletLogItemBean>? = null,

    /** 按月收支统计 */
    var month_totals: MutableList<WalletMonthTotalBean>? = null
)
