/*
 * Uploads a home image, then passes the chosen URL to the view model's home image request.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.utils.UploadHelper

internal suspend fun updateHomeImage(path: String, model: MineViewModel) {
    val path = UploadHelper.uploadAndRequestAuth(
        path,
        onLoading = UpdateHomeImageLoadingCallback(model)::updateLoading
    ) ?: return
    // An empty full URL becomes null here, so the plain URL is used instead.
    path.fullurl.takeIf { it.isNotEmpty() }.run {
        val url = this ?: path.url
        // When both URLs are empty, no request is sent.
        if (url.isNotEmpty()) {
            model.requestUpdateHomeImage(url)
        }
    }
}
