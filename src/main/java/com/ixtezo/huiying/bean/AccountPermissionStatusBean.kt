/*
 * Holds one permission entry: key, name, numeric status and display texts.
 */
package com.ixtezo.huiying.bean

data class AccountPermissionStatusBean (
    var key: String? = null,
    var name: String? = null,
    var status: Int = 0,
    var status_text: String? = null,
    var end_date_text: String? = null
)
