/*
 * Holds one month of an emotion calendar as decoded by Gson: per-day entries sit in calendar,
 * alongside sign-card progress, scores and the viewed user's profile fields, with snake_case JSON
 * keys mapped through SerializedName.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep these defaults; for example, the progress maximum stays 15, not 0.
 */
data class EmotionCalendarBean(
    val year: Int = 0,
    val month: Int = 0,
    val calendar: List<EmotionCalendarDayBean> = emptyList(),
    @SerializedName("continuous_days") val continuousDays: Int = 0,
    @SerializedName("emotion_sign_card") val emotionSignCard: Int = 0,
    @SerializedName("emotion_sign_card_progress") val emotionSignCardProgress: Int = 0,
    @SerializedName("emotion_sign_card_progress_max") val emotionSignCardProgressMax: Int = 15,
    @SerializedName("make_up_rule") val makeUpRule: String? = null,
    @SerializedName("sign_score") val signScore: Int = 0,
    @SerializedName("user_score") val userScore: Int = 0,
    val avatar: String? = null,
    val nickname: String? = null,
    @SerializedName("view_user_id") val viewUserId: Int = 0
)
