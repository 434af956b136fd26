/*
 * Creates a new ListLiveData of task lists on each call, serving as a lazy initializer.
 */
package com.ixtezo.huiying.ui.task.viewmodel

import com.ixtezo.huiying.bean.TaskBean
import livedata.ListLiveData

/**
 * 任务列表数据
 */
internal object TaskListFactory: Function0<ListLiveData<List<TaskBean>>> {
    override fun invoke() = ListLiveData<List<TaskBean>>()
}
