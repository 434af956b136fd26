package com.ixtezo.huiying.ui.common.activity

/**
 * Wraps toggleSelection (the grid's item click) as a function value so it can be passed where a lambda is expected.
 */
internal class ItemClickReference(
    private val receiver: SelectPhotoActivity
) : (SelectPhotoActivity.AlbumMedia) -> Unit {
    override fun invoke(item: SelectPhotoActivity.AlbumMedia) = receiver.toggleSelection(item)
}
