/*
 * Creates a new ListLiveData for emotion sign results on each call, serving as a lazy initializer.
 */
package com.ixtezo.huiying.ui.task.viewmodel

import com.ixtezo.huiying.bean.EmotionSignResultBean
import livedata.ListLiveData

/**
 * 情绪签到结果
 */
internal object EmotionSignFactory: Function0<ListLiveData<EmotionSignResultBean>> {
    override fun invoke() = ListLiveData<EmotionSignResultBean>()
}
