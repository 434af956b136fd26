/*
 * Groups the point goods exchanged on one date; both fields default to null.
 */
package com.ixtezo.huiying.bean

data class ExchangeHistoryBean(
    /**
     * 兑换日期
     */
    var date: String? = null,
    /**
     * 兑换商品列表
     */
    var list:List<PointGoodsBean>?=null
)
