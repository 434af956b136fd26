/*
 * Gson-mapped task record; only taskStatus is renamed, read from the JSON key "task_status".
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class TaskBean(
    var id: Int = 0,
    var type: Int = 0,
    var name: String? = null,
    var need: Int = 0,
    var score: Int = 0,
    var status: Int = 0,
    var have: Int = 0,
    @SerializedName("task_status")
    var taskStatus: Int = 0,
)
