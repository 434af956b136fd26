/*
 * Builds a new placeholder PHOTO media on each call, with id -1, an empty Uri and isPlaceholder
 * set.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.net.Uri

val EMPTY_MEDIA_PROVIDER: () -> SelectProjectActivity.SelectProjectMedia = {
    SelectProjectActivity.SelectProjectMedia(
        id = -1L,
        uri = Uri.EMPTY,
        SelectProjectActivity.SelectProjectMediaType.PHOTO,
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        isPlaceholder = true
    )
}
