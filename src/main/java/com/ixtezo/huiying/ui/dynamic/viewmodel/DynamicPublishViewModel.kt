/*
 * Backs the dynamic-publish screen. Each request method launches a coroutine in viewModelScope,
 * awaits one ApiRequests call through tryAwaitExt, and posts a non-null result to its own
 * ListLiveData. Loading dialogs and toasts go through the inherited modelInstance. Publishing runs
 * in two stages: uploadFile uploads local paths through UploadHelper, collects the returned
 * addresses and then calls requestPublishDynamic, and uploadGroupFile uploads an avatar in the
 * same way before calling requestCreateGroup. requestHotTopicList and requestTopicList both feed
 * topicList, so whichever finishes last sets its value.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UploadHelper
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.launch
import livedata.ListLiveData

class DynamicPublishViewModel : HomeworkViewModel() {

    /**
     * Each LiveData here is built on first access through lazy. publishResult receives the
     * createTie response only after a publish succeeds.
     */
    val publishResult by lazy { ListLiveData<String>() }

    val createGroupResult by lazy { ListLiveData<String>() }
    val groupList by lazy { ListLiveData<PagerBean<GroupBean>>() }

    val topicList by lazy { ListLiveData<List<PartnerCategoryBean>>() }
    val topicSearchResult by lazy { ListLiveData<List<PartnerCategoryBean>>() }
    val homeworkAuth by lazy { ListLiveData<Int>() }
    val protocol by lazy { ListLiveData<String>() }

    fun requestCreateGroup(
        name: String,
        desc: String,
        image: String
    ) {
        viewModelScope.launch {
            // Nothing is posted when tryAwaitExt yields null, so observers hear only of group
            // creations that return data.
            tryAwaitExt(ApiRequests.createGroup(name, desc, image))?.let { data ->
                createGroupResult.post(data)
            }
        }
    }

    fun requestGroupList() {
        viewModelScope.launch {
            tryAwaitExt(
                ApiRequests.getGroupList(null, 0, 1, UserSession.getUserId()),
                showErrorToast = false
            )?.let { data ->
                groupList.post(data)
            }
        }
    }

    fun requestHomeworkAuth() {
        viewModelScope.launch {
            tryAwaitExt(ApiRequests.xgkAuth(), showErrorToast = false)?.let { type ->
                homeworkAuth.post(type)
            }
        }
    }

    fun requestHotTopicList() {
        viewModelScope.launch {
            // Failures and errors go to empty handlers and no toast is shown, so topicList keeps
            // its previous value.
            tryAwaitExt(
                ApiRequests.getTopicList(1, null),
                onFailure = {  },
                onError = {  },
                showErrorToast = false
            )?.let { data ->
                topicList.post(data)
            }
        }
    }

    fun requestProtocol(textId: Int) {
        viewModelScope.launch {
            tryAwaitExt(ApiRequests.getAppText(textId))?.let { content ->
                protocol.post(content)
            }
        }
    }

    fun requestPublishDynamic(
        imageList: List<String>,
        title: String?,
        content: String?,
        isReal: Int,
        groupId: Int,
        homeworkId: Int
    ) {
        viewModelScope.launch {
            // The dialog is hidden on both branches below, whether createTie yields a value or
            // null.
            modelInstance.post(StatusBean.ShowLoadingDialog(""))
            // Image addresses are sent as one comma-joined string, so ["u1", "u2"] becomes
            // "u1,u2".
            tryAwaitExt(
                ApiRequests.createTie(
                    1,
                    isReal,
                    title,
                    content,
                    imageList.joinToString(","),
                    null,
                    null,
                    groupId,
                    homeworkId
                ),
                showErrorToast = false
            )?.let {
                modelInstance.post(StatusBean.HideLoadingDialog)
                publishResult.post(it)
            } ?: run {
                modelInstance.post(StatusBean.HideLoadingDialog)
            }
        }
    }

    fun requestTopicList() {
        // Unlike requestHotTopicList, this calls searchTopics with no keyword, and it writes to
        // the same topicList.
        viewModelScope.launch {
            tryAwaitExt(
                ApiRequests.searchTopics(null),
                onFailure = {  },
                onError = {  },
                showErrorToast = false
            )?.let { data ->
                topicList.post(data)
            }
        }
    }

    /**
     * 搜索话题
     */
    fun requestTopicSearchList(keyword: String) = viewModelScope.launch {
        // Because the function body is the launch expression, callers receive its Job and can
        // cancel an outdated search.
        tryAwaitExt(
            ApiRequests.searchTopics(keyword),
            onFailure = {  },
            onError = {  },
            showErrorToast = false
        )?.let { data ->
            topicSearchResult.post(data)
        }
    }

    /**
     * 上传文件
     */
    fun uploadFile(
        list: List<String?>,
        title: String?,
        content: String?,
        isReal: Int,
        groupId: Int,
        homeworkId: Int = 0
    ) {
        viewModelScope.launch {
            // With no paths, nothing is uploaded and the post is published at once with an empty
            // image list.
            if (list.isEmpty()) {
                requestPublishDynamic(emptyList(), title, content, isReal, groupId, homeworkId)
                return@launch
            }
            val uploadedCodes = mutableListOf<String>()
            modelInstance.post(StatusBean.ShowLoadingDialog("上传中..."))
            try {
                // If no upload token comes back, the coroutine ends without publishing, and the
                // finally block still hides the dialog.
                val authToken = UploadHelper.requestUploadAuth() ?: return@launch
                for (filePath in list) {
                    // Null entries are skipped without a toast. For ["a", null, "b"], only a and b
                    // are uploaded and published.
                    val result = filePath?.let { UploadHelper.upload(it, authToken) }
                    // Prefer a non-empty fullurl, else url; a file with neither stops the post and
                    // the user is told the upload failed.
                    val code = result?.fullurl?.takeIf { it.isNotEmpty() } ?: result?.url ?: ""
                    if (code.isNotEmpty()) {
                        uploadedCodes.add(code)
                    } else if (filePath != null) {
                        modelInstance.post(StatusBean.ShowToast("文件上传失败"))
                        return@launch
                    }
                }
            } finally {
                // Runs on every exit from the try, including the early returns, so the loading
                // dialog is closed each time.
                modelInstance.value = StatusBean.HideLoadingDialog
            }
            // Reached only when every non-null path produced an address. requestPublishDynamic
            // then shows its own loading dialog.
            requestPublishDynamic(uploadedCodes, title, content, isReal, groupId, homeworkId)
        }
    }

    fun uploadGroupFile(path: String, name: String, desc: String) {
        viewModelScope.launch {
            // The callback shows or hides the dialog around the upload. A null result, or one with
            // neither address, becomes an empty avatarCode through orEmpty.
            val avatarCode = UploadHelper.uploadAndRequestAuth(path) { loading ->
                modelInstance.value = if (loading) StatusBean.ShowLoadingDialog("上传中...") else StatusBean.HideLoadingDialog
            }?.let { result ->
                result.fullurl?.takeIf { it.isNotEmpty() } ?: result.url ?: ""
            }.orEmpty()
            // An empty address stops here, so requestCreateGroup is never called without an
            // avatar.
            if (avatarCode.isEmpty()) {
                modelInstance.post(StatusBean.ShowToast("文件上传失败"))
                return@launch
            }
            requestCreateGroup(name, desc, avatarCode)
        }
    }
}
