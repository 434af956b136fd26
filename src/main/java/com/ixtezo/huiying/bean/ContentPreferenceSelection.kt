/*
 * Carries one tag's preference weights and set flag, read from snake_case JSON through Gson
 * annotations.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/**
 * The tag field has no SerializedName, so its JSON key is simply tag.
 */
data class ContentPreferenceSelection(
    @SerializedName("tag_id") val tagId: String? = null,
    @SerializedName("total_weight") val totalWeight: Double? = null,
    @SerializedName("behavior_weight") val behaviorWeight: Double? = null,
    @SerializedName("set_weight") val setWeight: Int? = null,
    @SerializedName("is_set") val isSet: Int = 0,
    val tag: ContentPreferenceTag? = null
)
