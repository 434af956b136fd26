/*
 * Maps the stop state nested in ChatPermissionBean; tip() reads only isStop, where 1 overrides
 * every other reason with the ban message.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class ChatStopBean(
    @SerializedName("is_stop")
    var isStop: Int = 0,

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("status_text")
    var statusText: String? = "",

    @SerializedName("end_date_text")
    var endDateText: String? = "",

    @SerializedName("endtime")
    var endtime: Long? = null,
)
