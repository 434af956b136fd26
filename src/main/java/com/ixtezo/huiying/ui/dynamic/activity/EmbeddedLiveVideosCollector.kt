/*
 * Maps each eligible photo's key to its resolved live video path, which may be null; non-photos
 * are skipped, and a repeated key keeps the last value.
 */
package com.ixtezo.huiying.ui.dynamic.activity

internal fun SelectProjectActivity.collectEmbeddedLiveVideos(mediaSnapshot: List<SelectProjectActivity.SelectProjectMedia>): Map<String, String?> =
    mediaSnapshot
        .asSequence()
        .filter { it.type == SelectProjectActivity.SelectProjectMediaType.PHOTO }
        .filter { isEligibleForEmbeddedLive(it) }
        .associate { item ->
            item.key to resolveLiveVideoPath(item)
        }
