/*
 * Creates a new ListLiveData on each call, for lazy initialization.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import livedata.ListLiveData

object EmojiPickerEmojiListLiveDataFactory : () -> ListLiveData<List<Any>> {
    override fun invoke(): ListLiveData<List<Any>> = ListLiveData()
}
