/*
 * Wraps UnPeekLiveData with alias setters and two builders whose one setting is whether null
 * values are accepted. post and update both post the value, which is delivered later on the main
 * thread. setData sets the value at once and so must run on the main thread. Each builder keeps a
 * flag, false by default, and create or build passes it to a new instance. The PagerStateBuilder
 * setters, setPaging included, are synonyms that set this one flag, so the last call wins.
 */
package livedata

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 应用内的 LiveData：UnPeekLiveData（新观察者不会收到订阅前的旧值）。
 * 默认不接受 null，需要发送 null 时用 Builder / PagerStateBuilder 开启。
 */
open class ListLiveData<T> : UnPeekLiveData<T>() {

    /**
     * Returns the instance itself, so create and build can hand it back in one expression.
     */
    private fun allowNull(allow: Boolean) = apply { isAllowNullValue = allow }

    fun post(value: T) = postValue(value)
    fun update(value: T) = postValue(value)
    fun setData(value: T) = setValue(value)

    class Builder<T> {
        private var allowNullValue = false

        fun setAllowNullValue(allow: Boolean): Builder<T> = apply { allowNullValue = allow }

        fun create(): ListLiveData<T> = ListLiveData<T>().allowNull(allowNullValue)
    }

    /** 分页等列表状态用的构建器 */
    class PagerStateBuilder<T> {
        private var allowNullValue = false

        fun allowNullValue(allow: Boolean): PagerStateBuilder<T> = apply { allowNullValue = allow }

        /** 分页状态以 null 表示首页失败（清空列表），故开启分页即接受 null */
        fun setPaging(paging: Boolean): PagerStateBuilder<T> = allowNullValue(paging)

        fun build(): ListLiveData<T> = ListLiveData<T>().allowNull(allowNullValue)

        // allowNullValue / build under the other names the view models call them by
        fun setAllowNullValue(allow: Boolean): PagerStateBuilder<T> = allowNullValue(allow)
        fun setAllowNull(allow: Boolean): PagerStateBuilder<T> = allowNullValue(allow)
        fun setFlag(allow: Boolean): PagerStateBuilder<T> = allowNullValue(allow)
        fun showEmptyState(allow: Boolean): PagerStateBuilder<T> = allowNullValue(allow)
        fun setAutoLoad(allow: Boolean): PagerStateBuilder<T> = allowNullValue(allow)
        fun allowNull(allow: Boolean): PagerStateBuilder<T> = allowNullValue(allow)
        fun create(): ListLiveData<T> = build()
    }
}
