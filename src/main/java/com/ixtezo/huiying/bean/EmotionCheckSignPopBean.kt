/*
 * Carries the server's need_pop flag as an Int, plus a sign score, both decoded by Gson.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class EmotionCheckSignPopBean(
    @SerializedName("need_pop") val needPop: Int = 0,
    @SerializedName("sign_score") val signScore: Int = 0
)
