/*
 * Waits delayTime milliseconds, then reloads device media only if shouldReloadOnResume returns
 * true.
 */
package com.ixtezo.huiying.ui.common.activity

import kotlinx.coroutines.delay

internal suspend fun SelectPhotoActivity.reloadAfterDelay(delayTime: Long) {
    delay(delayTime)
    if (shouldReloadOnResume()) {
        loadDeviceMedia()
    }
}
