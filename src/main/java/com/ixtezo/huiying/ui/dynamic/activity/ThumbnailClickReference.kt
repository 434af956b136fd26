/*
 * Adapts handleThumbnailClick into an (Int) -> Unit position callback.
 */
package com.ixtezo.huiying.ui.dynamic.activity

fun SelectProjectImageEditActivity.click(): (Int) -> Unit =
    { position ->
        handleThumbnailClick(position)
    }
