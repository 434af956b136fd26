/*
 * A predicate that keeps only media whose type is PHOTO.
 */
package com.ixtezo.huiying.ui.dynamic.activity

val currentPhotoItem: (SelectProjectActivity.SelectProjectMedia) -> Boolean =
    {
        it.type == SelectProjectActivity.SelectProjectMediaType.PHOTO
    }
