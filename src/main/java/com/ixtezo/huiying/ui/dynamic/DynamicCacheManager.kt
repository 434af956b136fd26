package com.ixtezo.huiying.ui.dynamic

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtezo.huiying.bean.DynamicListBean

/**
 * Process-wide hub for changes made to a post on one screen that the other lists must follow:
 * its like/collect state, and actions (delete, state) as events.
 */
object DynamicCacheManager {

    enum class DynamicAction { DELETE, ACTION_STATE }

    data class DynamicActionEvent(val id: Int, val action: DynamicAction)

    private val stateLiveData = MutableLiveData<DynamicActionState>()
    private val eventLiveData = MutableLiveData<DynamicActionEvent>()

    val events: LiveData<DynamicActionEvent> get() = eventLiveData

    fun actionEvents(): LiveData<DynamicActionEvent> = eventLiveData

    fun stateUpdates(): LiveData<DynamicActionState> = stateLiveData

    /** Tells the observers the post's like/collect state. */
    fun updateBean(bean: DynamicListBean) {
        val state = DynamicActionState(bean.id, bean.is_praise, bean.praise_num, bean.is_collect, bean.collect_num)
        publish(stateLiveData, state)
        publish(eventLiveData, DynamicActionEvent(bean.id, DynamicAction.ACTION_STATE))
    }

    fun dispatch(dynamicId: Int, action: DynamicAction) {
        publish(eventLiveData, DynamicActionEvent(dynamicId, action))
    }

    fun notifyChange(dynamicId: Int, action: DynamicAction) = dispatch(dynamicId, action)

    private fun <T> publish(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}
