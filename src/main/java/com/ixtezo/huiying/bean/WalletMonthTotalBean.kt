package com.ixtezo.huiying.bean

/**
 * 钱包流水：按月汇总
 */
data class WalletMonthTotalBean(
    /** 月份 */
    var month: String? = null,
    /** 当月收入 */
    var income_total: Any? = null,
    /** 当月支出 */
    var expense_total: Any? = null
)
