/*
 * Copies to app storage only when the current position's pending-crop flag is true; a missing or
 * false flag uses the original path.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.net.Uri

internal fun SelectProjectImageEditActivity.resolveFinalPath(cropUri: Uri): String? {
    return if (pendingCrops()[currentPosition()] == true) copyToAppStorage(cropUri)
    else useOriginalPath(cropUri)
}
