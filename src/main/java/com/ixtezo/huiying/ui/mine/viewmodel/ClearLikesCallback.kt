/*
 * Sets homeImage to null when invoked; LikesErrorHandler passes it to handleResponse.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

internal class ClearLikesCallback(
    private val model: MineViewModel,
) : () -> Unit {
    override fun invoke() {
        model.homeImage.setValue(null)
    }
}
