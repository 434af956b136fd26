/*
 * Clears workDetail on a collects Throwable, but only while its generation still equals
 * collectsSeq.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

internal class CollectsFailureHandler(
    private val generation: Int,
    private val model: MineViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (generation != model.collectsSeq) return
        model.workDetail.setValue(null)
    }
}
