/*
 * Nullable fields for a bound pay account: number, holder name, bind time text, auth URL.
 */
package com.ixtezo.huiying.bean

data class WalletPayAccountBean(
    var account: String? = null,
    var real_name: String? = null,
    var bind_time_text: String? = null,
    var auth_url: String? = null
)
