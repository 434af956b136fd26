package com.ixtezo.huiying.bean

import json.FieldName

/**
 * hasSet is an Int flag rather than a Boolean, defaulting to 0.
 */
data class ContentPreferenceSetStatus(
    @FieldName("has_set") val hasSet: Int = 0
)
