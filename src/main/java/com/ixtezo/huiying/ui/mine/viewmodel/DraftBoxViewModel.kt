/*
 * Mirrors the drafts stored in PublishDraftCache into a LiveData list.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.PublishDraftBean
import livedata.ListLiveData

class DraftBoxViewModel : BaseViewModel() {

    val drafts by lazy { ListLiveData<List<PublishDraftBean>>() }

    fun loadDrafts() {
        drafts.postValue(com.ixtezo.huiying.utils.PublishDraftCache.getDrafts())
    }

    fun deleteDraft(id: Long) {
        com.ixtezo.huiying.utils.PublishDraftCache.removeDraft(id)
        // Reloads so observers receive the list without the removed draft.
        loadDrafts()
    }
}
