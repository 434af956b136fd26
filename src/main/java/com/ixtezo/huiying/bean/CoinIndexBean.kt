/*
 * Coin balance, recharge and consume totals, typed Any? and null until set.
 */
package com.ixtezo.huiying.bean

data class CoinIndexBean(
    var coin: Any? = null,
    var total_recharge: Any? = null,
    var total_consume: Any? = null,
)
