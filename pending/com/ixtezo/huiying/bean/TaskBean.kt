package com.ixtezo.huiying.bean

import yc.c_2

/**
 * Every property has a default, so a no-argument constructor exists.
 */
data class TaskBean(
    var id: Int = 0,
    var type: Int = 0,
    var name: String? = null,
    var need: Int = 0,
    var score: Int = 0,
    var status: Int = 0,
    var have: Int = 0,
    @c_2("task_status")
    var taskStatus: Int = 0,
)
