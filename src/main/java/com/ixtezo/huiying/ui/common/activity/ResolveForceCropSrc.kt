/*
 * Copies the item's edited or content uri into the sandbox as a JPEG for forced cropping. Any
 * exception or blank path falls back to that uri's string.
 */
package com.ixtezo.huiying.ui.common.activity

import com.luck.picture.lib.utils.SandboxTransformUtils

internal suspend fun SelectPhotoActivity.resolveForceCropSrc(item: SelectPhotoActivity.AlbumMedia): String = runCatching {
    SandboxTransformUtils.copyPathToSandbox(
        this,
        item.getEditedOrContentUri().toString(),
        "image/jpeg"
    )
}
    .getOrNull()
    ?.takeIf { sandboxPath -> sandboxPath.isNotBlank() }
    ?: item.getEditedOrContentUri().toString()
