/*
 * One coin record with score and before and after values; Gson reads user_id and createtime_text
 * into the camelCase properties.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class CoinRecordBean(
    var id: Int = 0,
    @SerializedName("user_id")
    var userId: Int = 0,
    var score: Int = 0,
    var before: Int = 0,
    var after: Int = 0,
    var memo: String? = null,
    @SerializedName("createtime_text")
    var createTimeText: String? = null,
)
