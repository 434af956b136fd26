/*
 * An id and name pair; VerifyApplyTypeBean.nameList holds a list of these.
 */
package com.ixtezo.huiying.bean

data class VerifyApplyNameBean(
    var id: Int = 0,
    var name: String? = null
)
