/*
 * Sets workDetail to null when invoked; CollectsErrorHandler passes it to handleResponse.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

internal class ClearCollectsCallback(
    private val model: MineViewModel,
) : () -> Unit {
    override fun invoke() {
        model.workDetail.setValue(null)
    }
}
