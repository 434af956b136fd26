/*
 * Uploads a local image, takes its full URL or else its plain URL, and sends it as the avatar
 * profile field.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UploadHelper

internal suspend fun updateAvatar(path: String, model: MineViewModel) {
    // A null upload result ends the call before any profile request is sent.
    val path = UploadHelper.uploadAndRequestAuth(
        path,
        onLoading = UpdateAvatarLoadingCallback(model)::updateLoading
    ) ?: return
    val avatar = path.fullurl.takeIf { path.fullurl.isNotEmpty() } ?: path.url
    // Both fields empty: skip updateUserProfile.
    if (avatar.isEmpty()) return
    tryAwaitExt(ApiRequests.updateUserProfile(null, avatar, null, null, null, null, null, null, null, null, null, null, null))
        ?.let { model.homeCollects.value = avatar }
}
