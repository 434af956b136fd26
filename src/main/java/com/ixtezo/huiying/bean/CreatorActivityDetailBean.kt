/*
 * Holds one creator activity's detail as Gson-parsed data: snake_case JSON keys map to camelCase
 * fields through SerializedName, and the example works nest as CreatorActivityExampleWorkBean
 * objects.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists, and keys missing from the
 * JSON stay null or 0.
 */
data class CreatorActivityDetailBean(
    var id: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,
    var cover: String? = null,
    var images: List<String>? = null,
    var intro: String? = null,
    @SerializedName("start_time") var startTime: Long = 0,
    @SerializedName("end_time") var endTime: Long = 0,
    @SerializedName("start_time_text") var startTimeText: String? = null,
    @SerializedName("end_time_text") var endTimeText: String? = null,
    @SerializedName("join_method") var joinMethod: String? = null,
    @SerializedName("work_type") var workType: String? = null,
    var topics: List<String>? = null,
    var rewards: String? = null,
    @SerializedName("example_works") var exampleWorks: List<CreatorActivityExampleWorkBean>? = null,
)
