/*
 * One Gson-mapped source entry: a numeric code, its name and a percent string as received.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class CreatorWorkSourceStatBean(
    var source: Int = 0,
    @SerializedName("source_name") var sourceName: String? = null,
    var percent: String? = null,
)
