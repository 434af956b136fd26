/*
 * Holds the outcome of a make-up sign: the signed date, the chosen emotion, the score, the total
 * score and a sign-card count, decoded by Gson from snake_case keys.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class EmotionMakeUpSignResultBean(
    @SerializedName("sign_date") val signDate: String? = null,
    @SerializedName("emotion_type") val emotionType: Int = 0,
    @SerializedName("emotion_name") val emotionName: String? = null,
    val score: Int = 0,
    @SerializedName("total_score") val totalScore: Int = 0,
    @SerializedName("emotion_sign_card") val emotionSignCard: Int = 0
)
