/*
 * Loads task lists and emotion sign data from ApiRequests in viewModelScope coroutines and posts
 * each outcome to one of three lazily created ListLiveData holders. Daily and growth task requests
 * post into the same taskListLiveData, and nothing marks which kind of list a value is. When
 * tryAwaitExt yields null, nothing is posted, except for the sign pop request, which posts a bean
 * built from the caller's fallback score.
 */
package com.ixtezo.huiying.ui.task.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.EmotionCheckSignPopBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch

class TaskViewModel : BaseViewModel(){

    /**
     * Shared by both task list requests; built by TaskListFactory on first access.
     */
    val taskListLiveData by lazy(TaskListFactory)

    val emotionSignPopLiveData by lazy(EmotionSignPopFactory)

    val emotionSignLiveData by lazy(EmotionSignFactory)

    /**
     * 获取每日任务列表数据
     */
    fun requestDailyTaskList(){
        viewModelScope.launch {
            val task = ApiRequests.getDailyTasks()
            val result = task.tryAwaitExt()
            result?.let {
                taskListLiveData.postValue(it)
            }
        }
    }

    /**
     * 获取成长任务列表数据
     */
    fun requestGrowthTaskList(){
        viewModelScope.launch {
            val task = ApiRequests.getGrowthTasks()
            val result = task.tryAwaitExt()
            result?.let {
                taskListLiveData.postValue(it)
            }
        }
    }

    /**
     * 获取签到弹窗信息
     * @param fallbackScore Int 接口无数据时使用的默认值
     */
    fun requestEmotionSignPop(fallbackScore: Int) {
        viewModelScope.launch {
            val task = ApiRequests.checkEmotionSignPop()
            // Failures show no error toast here because a fallback bean is posted below instead.
            val result = task.tryAwaitExt(showErrorToast = false)
            if (result == null) {
                // A null result still yields a bean carrying only fallbackScore as signScore, so
                // each call posts a value.
                emotionSignPopLiveData.postValue(EmotionCheckSignPopBean(signScore = fallbackScore))
            } else {
                emotionSignPopLiveData.postValue(result)
            }
        }
    }

    /**
     * 情绪签到
     * @param emotionType Int 签到类型
     */
    fun requestEmotionSign(emotionType: Int) {
        viewModelScope.launch {
            val task = ApiRequests.emotionSign(emotionType)
            val result = task.tryAwaitExt()
            result?.let {
                emotionSignLiveData.postValue(it)
            }
        }
    }
}
