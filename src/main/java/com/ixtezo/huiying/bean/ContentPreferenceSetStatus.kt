/*
 * Wraps a has_set integer flag, which defaults to 0 when not supplied.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class ContentPreferenceSetStatus(
    @SerializedName("has_set") val hasSet: Int = 0
)
