/*
 * Pairs a platform string with its recharge plan options; either may be null.
 */
package com.ixtezo.huiying.bean

data class RechargePlanResultBean(
    var platform: String? = null,
    var list: List<RechargePlanItemBean>? = null
)
