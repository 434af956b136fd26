/*
 * One recharge plan option; its amount fields are typed Any? so they accept numbers or strings as
 * sent.
 */
package com.ixtezo.huiying.bean

data class RechargePlanItemBean(
    var id: Int = 0,
    var price: Any? = null,
    var coin_num: Any? = null,
    var give_num: Any? = null,
    var total_coin: Any? = null,
    var tag: String? = null,
)
