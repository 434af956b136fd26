package com.ixtezo.huiying.ui.task.viewmodel

import livedata.ListLiveData

/**
 * 情绪签到数据
 */
internal object EmotionSignPopFactory: Function0<ListLiveData<Any>> {
    /**
     * Passed to lazy, so this runs once per owning view model.
     */
    override fun invoke() = ListLiveData<Any>()
}
