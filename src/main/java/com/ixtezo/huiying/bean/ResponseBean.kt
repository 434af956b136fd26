/*
 * Generic response envelope with a numeric code, an optional message and a typed payload, plus
 * string codes that name session and account states.
 */
package com.ixtezo.huiying.bean

class ResponseBean<T> {
    var code: Int = 0
    var msg: String? = null
    /**
     * Null when the response carries no payload.
     */
    var data: T? = null

    companion object {
        /**
         * 登录过期
         */
        const val CODE_LOGIN_EXPIRE = "401"

        /**
         * 被挤下线
         */
        const val CODE_FORCIBLY = "-11"

        /**
         * 注销或封号
         */
        const val CODE_QUIT = "-12"

        /**
         * 用户尚未实名认证
         */
        const val CODE_AUTH = "-10"

        /**
         * 用户尚未同意隐私鉴权
         */
        const val CODE_PRIVACY = "-4"
    }
}
