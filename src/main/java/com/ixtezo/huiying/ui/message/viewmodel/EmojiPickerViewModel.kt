/*
 * Feeds an emoji picker with two lazily created streams: the list of categories and the emojis of
 * a chosen category. Each request launches a coroutine in viewModelScope, awaits through
 * tryAwaitExt and posts only non-null results.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class EmojiPickerViewModel : BaseViewModel() {

    private val categoryList: Lazy<ListLiveData<List<Any>>> = lazy(EmojiPickerCategoryListLiveDataFactory)
    private val emojiList: Lazy<ListLiveData<List<Any>>> = lazy(EmojiPickerEmojiListLiveDataFactory)

    fun getCategoryList(): ListLiveData<List<Any>> = categoryList.value

    fun getEmojiList(): ListLiveData<List<Any>> = emojiList.value

    fun requestCategoryList() {//请求EmojiCategoryList列表
        viewModelScope.launch {
            ApiRequests.getEmojiCategories()
                .tryAwaitExt()
                ?.run { getCategoryList().postValue(this) }
        }
    }

    /**
     * Every category posts into the same emojiList, so a new category replaces the previous list;
     * if two requests overlap, whichever finishes last wins.
     */
    fun requestEmojiList(categoryId: Int) {//请求对应categoryId下的Emoji列表
        viewModelScope.launch {
            ApiRequests.getEmojiList(categoryId)
                .tryAwaitExt()
                ?.run { getEmojiList().postValue(this) }
        }
    }
}
