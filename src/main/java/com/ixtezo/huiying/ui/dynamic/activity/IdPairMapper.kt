/*
 * Returns a lambda that pairs a media key with its resolved live video path.
 */
package com.ixtezo.huiying.ui.dynamic.activity

fun SelectProjectActivity.associance(): (SelectProjectActivity.SelectProjectMedia) -> Pair<String, String?> =
    { item ->
        Pair(item.key, resolveLiveVideoPath(item))
    }
