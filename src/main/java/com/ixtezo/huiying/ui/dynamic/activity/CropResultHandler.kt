/*
 * Finishes a crop by resolving the image path off the main thread, ending the loading and
 * committing UI, then reporting the outcome through onComplete.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelectProjectImageEditActivity.`cropResultHandler`(
    resultUri: Uri,
    onComplete: (Boolean) -> Unit
) {
    val finalPath = withContext(Dispatchers.IO) {
        resolveFinalPath(resultUri)
    }
    dismissLoading()
    setCommitting(false)
    // A null or empty path reports false and leaves the edit state and pending crops untouched.
    if (finalPath.isNullOrEmpty()) {
        onComplete(false); return
    }
    applyCroppedPath(finalPath)
    editStates()[currentPosition()] = SelectProjectImageEditActivity.ImageEditState.FREE
    pendingCrops().remove(currentPosition())
    onComplete(true)
}
