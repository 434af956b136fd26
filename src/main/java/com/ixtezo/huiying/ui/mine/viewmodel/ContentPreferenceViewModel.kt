/*
 * Loads preference tags and the user's current selection, and saves, deletes or skips preferences
 * through ApiRequests. Each public method launches a coroutine in viewModelScope and publishes its
 * outcome through one of the ListLiveData fields. When a request yields null, that coroutine stops
 * without publishing anything further.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.ContentPreferenceCategory
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class ContentPreferenceViewModel : BaseViewModel() {

    val tagList: ListLiveData<List<ContentPreferenceCategory>> by lazy { ListLiveData() }
    val selectedTagIds: ListLiveData<Set<String>> by lazy { ListLiveData() }
    val saveResult: ListLiveData<Set<String>> by lazy { ListLiveData() }
    val skipResult: ListLiveData<Boolean> by lazy { ListLiveData() }

    fun loadTags() {
        viewModelScope.launch {
            // The tag list is published before the preference check runs, so the tags can appear
            // even if the later requests stop.
            val tags = ApiRequests.getAllTags().tryAwaitExt() ?: return@launch
            tagList.setValue(tags)
            val check = ApiRequests.checkPreferenceSet().tryAwaitExt() ?: return@launch
            // Any hasSet value other than 1 publishes an empty selection and skips fetching
            // preference tags.
            if (check.hasSet != 1) {
                selectedTagIds.setValue(emptySet())
                return@launch
            }
            val tagIds = ApiRequests.getPreferenceTags().tryAwaitExt() ?: return@launch
            // Uses tagId first, then the nested tag's id; entries with neither are dropped.
            selectedTagIds.setValue(tagIds.mapNotNull { it.tagId ?: it.tag?.id }.toSet())
        }
    }

    fun requestDelete(tagId: String) {
        viewModelScope.launch {
            val response = ApiRequests.deletePreferenceTag(tagId).tryAwaitExt() ?: return@launch
            saveResult.setValue(emptySet())
        }
    }

    fun saveTags(selectedTagIds: Set<String>, previousTagIds: Set<String>) {
        viewModelScope.launch {
            val selectedList = selectedTagIds.mapNotNull { it.trim().takeIf { id -> id.isNotEmpty() } }
                .distinct()

            val originalList = previousTagIds.mapNotNull { it.trim().takeIf { id -> id.isNotEmpty() } }
                .toSet()

            // Example: previous {a, b} and selected {b, c} delete a, b and c, then save "b,c".
            val allIds = originalList + selectedList.toSet()

            for (id in allIds) {
                // A null result here stops the loop and skips the save.
                ApiRequests.deletePreferenceTag(id).tryAwaitExt() ?: return@launch
            }

            // An empty selection deletes the "*" tag id instead of saving an empty string.
            val response = if (selectedList.isEmpty()) {
                ApiRequests.deletePreferenceTag("*").tryAwaitExt()
            } else {
                ApiRequests.savePreferenceTags(selectedList.joinToString(",")).tryAwaitExt()
            } ?: return@launch

            // LinkedHashSet keeps the order of the trimmed, de-duplicated selection.
            saveResult.setValue(LinkedHashSet<String>(selectedList))
        }
    }

    fun skip() {
        viewModelScope.launch {
            val response = ApiRequests.skipPreference()
            response.tryAwaitExt(
                onError = {},
                onFailure = {}
            )
            // Published once tryAwaitExt returns, without checking what it returned.
            skipResult.setValue(true)
        }
    }
}
