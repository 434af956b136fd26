package com.ixtezo.huiying.ui.common.activity

import android.net.Uri
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.File

internal suspend fun SelectPhotoActivity.resolveSrcUri(item: SelectPhotoActivity.AlbumMedia): Uri {
    // runCatching turns any copy exception into null, which the fallback below treats like a blank
    // path.
    val path = runCatching {
        SandboxTransformUtils.copyPathToSandbox(
            this,
            item.getEditedOrContentUri().toString(),
            "image/jpeg"
        )
    }.getOrNull()
    // Fall back to the original uri when the sandbox copy failed or is empty
    return if (path.isNullOrBlank()) item.getEditedOrContentUri() else Uri.fromFile(File(path))
}
