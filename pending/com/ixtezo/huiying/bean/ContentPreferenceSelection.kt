package com.ixtezo.huiying.bean

import json.FieldName

/**
 * isSet is an Int flag defaulting to 0; other fields default to null.
 */
data class ContentPreferenceSelection(
    @FieldName("tag_id") val tagId: String? = null,
    @FieldName("total_weight") val totalWeight: Double? = null,
    @FieldName("behavior_weight") val behaviorWeight: Double? = null,
    @FieldName("set_weight") val setWeight: Int? = null,
    @FieldName("is_set") val isSet: Int = 0,
    val tag: ContentPreferenceTag? = null
)
