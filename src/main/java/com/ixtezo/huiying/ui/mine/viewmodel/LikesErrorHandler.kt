/*
 * Sends an ApiException from the likes request to handleResponse with the tag LIKES and a callback
 * that clears homeImage.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import exception.ApiException

internal class LikesErrorHandler(
    private val generation: Int,
    private val model: MineViewModel,
    private val userId: Int,
) : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        // A mismatched generation means a newer likes request has superseded this one.
        if (generation != model.likesSeq) return
        model.handleResponse("LIKES", userId, exception, ClearLikesCallback(model))
    }
}
