/*
 * Sends an ApiException from the collects request to handleResponse with the tag COLLECTS and a
 * callback that clears workDetail.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import exception.ApiException

internal class CollectsErrorHandler(
    private val generation: Int,
    private val model: MineViewModel,
    private val userId: Int,
) : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        // A generation that no longer matches means a newer collects request started, so this
        // error is dropped.
        if (generation != model.collectsSeq) return
        model.handleResponse("COLLECTS", userId, exception, ClearCollectsCallback(model))
    }
}
