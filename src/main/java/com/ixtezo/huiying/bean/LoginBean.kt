/*
 * Wraps the user info from a login response; userinfo stays null when absent.
 */
package com.ixtezo.huiying.bean

data class LoginBean(
    var userinfo: UserInfoBean? = null
)
