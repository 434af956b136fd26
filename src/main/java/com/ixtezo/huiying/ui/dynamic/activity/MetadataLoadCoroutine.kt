package com.ixtezo.huiying.ui.dynamic.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reads the metadata of the activity's video.
 */
internal class MetadataLoadCoroutine(
    private val activity: SelectProjectVideoEditActivity,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Ignores the scope. The source is read at each call, so it reflects the activity's current
     * video.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return SelectProjectVideoEditActivity.extractVideoMetadata(
            activity,
            SelectProjectVideoEditActivity.getVideoSourceOf(activity),
        )
    }
}
