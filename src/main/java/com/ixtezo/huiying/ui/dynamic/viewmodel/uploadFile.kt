/*
 * Uploads a local file while showing and hiding a loading dialog through model, then sends a
 * comment whose image is the uploaded URL.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.utils.UploadHelper

/**
 * 上传文件并发送评论
 */
internal suspend inline fun DynamicDetailViewModel.uploadFile(
    path: String,
    type: Int,
    dynamicId: Int,
    commentId: Int,
    content: String?,
    toUserId: Int,
    user_txt: String?
) {
    // The callback turns the helper's show or hide flag into dialog status posts.
    UploadHelper.uploadAndRequestAuth(path) { isShow ->
        if (isShow) model.postValue(StatusBean.ShowLoadingDialog(msg = "上传中..."))
        else model.postValue(StatusBean.HideLoadingDialog)
    }?.let {
        // fullurl 为空再退化用 url
        val urlToSend = it.fullurl?.takeIf { s -> s.isNotEmpty() } ?: it.url ?: ""
        // With fullurl and url both null or empty, the upload stands but no comment is sent.
        if (urlToSend.isEmpty()) return
        // Only types 0 and 1 send a comment; other types upload and stop.
        when (type) {
            0, 1 -> {
                addCommentRequest(
                    dynamicId = dynamicId,
                    commentId = commentId,
                    content = content,
                    image = urlToSend,
                    toUserId = toUserId,
                    user_txt = user_txt
                )
            }
        }
    }
}
