package com.ixtezo.huiying.ui.common.activity

/**
 * Delivery is just compression; the result is compressItems' return value.
 */
internal suspend fun SelectPhotoActivity.deliverResultItems(items: List<SelectPhotoActivity.AlbumMedia>) =
    compressItems(items)
