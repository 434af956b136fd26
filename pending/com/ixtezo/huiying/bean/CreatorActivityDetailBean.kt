package com.ixtezo.huiying.bean

import yc.c_2

/**
 * Every property has a default, so the class builds with no arguments; unset times stay 0, unset
 * text and lists stay null.
 */
data class CreatorActivityDetailBean(
    var id: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,
    var cover: String? = null,
    var images: List<String>? = null,
    var intro: String? = null,
    @c_2("start_time") var startTime: Long = 0,
    @c_2("end_time") var endTime: Long = 0,
    @c_2("start_time_text") var startTimeText: String? = null,
    @c_2("end_time_text") var endTimeText: String? = null,
    @c_2("join_method") var joinMethod: String? = null,
    @c_2("work_type") var workType: String? = null,
    var topics: List<String>? = null,
    var rewards: String? = null,
    @c_2("example_works") var exampleWorks: List<CreatorActivityExampleWorkBean>? = null,
)
