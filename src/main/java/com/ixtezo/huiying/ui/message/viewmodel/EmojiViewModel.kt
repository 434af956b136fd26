/*
 * Loads the emojis of one category into a single lazily created stream, posting the tryAwaitExt
 * result only when it is non-null. Repeated calls overwrite that stream, so the latest response to
 * finish is what observers see.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class EmojiViewModel : BaseViewModel() {

    private val emojiList: Lazy<ListLiveData<List<Any>>> = lazy(EmojiViewEmojiListLiveDataFactory)

    fun getEmojiList(): ListLiveData<List<Any>> = emojiList.value

    fun requestEmojiList(categoryId: Int) {//请求对应categoryId的Emoji列表
        viewModelScope.launch {
            ApiRequests.getEmojiList(categoryId)
                .tryAwaitExt()
                ?.run { getEmojiList().postValue(this) }
        }
    }
}
