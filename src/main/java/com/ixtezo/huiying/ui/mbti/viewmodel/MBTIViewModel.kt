/*
 * Loads the question list and submits an answer string through ApiRequests, each call in its own
 * coroutine on viewModelScope. Each non-null result is posted to a lazily created ListLiveData for
 * the screen to observe.
 */
package com.ixtezo.huiying.ui.mbti.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.AnswerBean
import com.ixtezo.huiying.bean.QuestionBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class MBTIViewModel : BaseViewModel() {

    val questionLiveData by lazy { ListLiveData<QuestionBean>() }
    val answerLiveData by lazy { ListLiveData<AnswerBean>() }

    /**
     * 获取问题列表
     */
    fun requestQuestionList() {
        viewModelScope.launch {
            // When tryAwaitExt yields null, run is skipped, so nothing is posted and observers get
            // no update.
            ApiRequests.getQuestionList().tryAwaitExt()?.run {
                questionLiveData.postValue(this)
            }
        }
    }

    /**
     * 提交答案
     */
    fun requestSubmitAnswer(answer: String) {
        viewModelScope.launch {
            ApiRequests.submitAnswer(answer).tryAwaitExt()?.run {
                answerLiveData.postValue(this)
            }
        }
    }



}
