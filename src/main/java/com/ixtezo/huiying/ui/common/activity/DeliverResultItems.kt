package com.ixtezo.huiying.ui.common.activity

/**
 * Delivery is building the result media (compressed unless cropping is on); the result is buildResultMedia's return value.
 */
internal suspend fun SelectPhotoActivity.deliverResultItems(items: List<SelectPhotoActivity.AlbumMedia>) =
    buildResultMedia(items)
