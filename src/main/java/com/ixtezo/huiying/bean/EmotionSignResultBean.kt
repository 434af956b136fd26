/*
 * Gson result of an emotion sign-in, with snake_case JSON keys mapped to camelCase fields; score
 * has no annotation, so its JSON key is its own name.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class EmotionSignResultBean(
    @SerializedName("emotion_type")
    val emotionType:Int=0,
    @SerializedName("emotion_name")
    val emotionName:String?=null,
    val score:Int=0,
    @SerializedName("total_score")
    val totalScore:Int=0,
    @SerializedName("continuous_days")
    val continuousDays:Int=0,
    @SerializedName("emotion_sign_card")
    val emotionSignCard:Int=0,
    @SerializedName("emotion_sign_card_progress")
    val emotionSignCardProgress:Int=0
)
