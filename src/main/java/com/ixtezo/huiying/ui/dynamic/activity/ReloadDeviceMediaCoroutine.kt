/*
 * Waits delayMs, then reloads device media only if permission is granted.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import kotlinx.coroutines.delay

internal suspend fun SelectProjectActivity.`reloadDeviceMediaCoroutine`(delayMs: Long) {
    delay(delayMs)
    if (isMediaPermissionGranted()) loadDeviceMedia()
}
