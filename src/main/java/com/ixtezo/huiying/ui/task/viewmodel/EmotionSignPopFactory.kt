/*
 * Creates a new ListLiveData for emotion sign pop data on each call, serving as a lazy
 * initializer.
 */
package com.ixtezo.huiying.ui.task.viewmodel

import com.ixtezo.huiying.bean.EmotionCheckSignPopBean
import livedata.ListLiveData

/**
 * 情绪签到数据
 */
internal object EmotionSignPopFactory: Function0<ListLiveData<EmotionCheckSignPopBean>> {
    override fun invoke() = ListLiveData<EmotionCheckSignPopBean>()
}
