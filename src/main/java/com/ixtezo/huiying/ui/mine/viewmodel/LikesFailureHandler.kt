/*
 * Clears homeImage on a likes Throwable, but only while its generation still equals likesSeq.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

internal class LikesFailureHandler(
    private val generation: Int,
    private val model: MineViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (generation != model.likesSeq) return
        model.homeImage.setValue(null)
    }
}
