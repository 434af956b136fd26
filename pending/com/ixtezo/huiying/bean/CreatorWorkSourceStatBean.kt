package com.ixtezo.huiying.bean

import yc.c_2

/**
 * percent stays the string as sent and is not parsed.
 */
data class CreatorWorkSourceStatBean(
    var source: Int = 0,
    @c_2("source_name") var sourceName: String? = null,
    var percent: String? = null,
)
