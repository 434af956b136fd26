/*
 * Gson-mapped status plus two Int flags, iAppreciate and appreciateMe, each defaulting to 0.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class CheckAppreciateBean(
    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("i_appreciate")
    var iAppreciate: Int = 0,

    @SerializedName("appreciate_me")
    var appreciateMe: Int = 0,
)
