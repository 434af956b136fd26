/*
 * One page of withdrawal records, with total and page left untyped as Any? and list null until
 * set.
 */
package com.ixtezo.huiying.bean

data class WalletWithdrawListBean(
    var total: Any? = null,
    var page: Any? = null,
    var list: MutableList<WalletWithdrawItemBean>? = null
)
