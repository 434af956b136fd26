/*
 * Describes a single calendar day (its date, day number, status, emotion, score and action text),
 * decoded from snake_case JSON by Gson, with defaults for absent keys.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class EmotionCalendarDayBean(
    val date: String? = null,
    val day: Int = 0,
    val status: Int = 0,
    @SerializedName("emotion_type") val emotionType: Int = 0,
    @SerializedName("emotion_name") val emotionName: String? = null,
    val score: Int = 0,
    @SerializedName("action_text") val actionText: String? = null
)
