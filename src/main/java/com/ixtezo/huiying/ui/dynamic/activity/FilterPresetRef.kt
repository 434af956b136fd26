/*
 * A bound one-argument function reference to the activity's selectFilterPreset, keeping the
 * activity as its receiver. Calling it casts the receiver back to SelectProjectVideoEditActivity
 * and passes the preset to the static selectFilterPresetOf; any other receiver type throws
 * ClassCastException.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

internal class FilterPresetRef(receiver: Any?) :
    FunctionReference(
        1,
        receiver,
        SelectProjectVideoEditActivity::class.java,
        "selectFilterPreset",
        "selectFilterPreset(Lcom/ixtezo/huiying/ui/dynamic/activity/SelectProjectVideoEditActivity\$VideoFilterPreset;)V",
        0,
    ),
    Function1<SelectProjectVideoEditActivity.VideoFilterPreset, Any?> {
    override fun invoke(p0: SelectProjectVideoEditActivity.VideoFilterPreset) {
        SelectProjectVideoEditActivity.selectFilterPresetOf(boundReceiver as SelectProjectVideoEditActivity, p0)
    }
}
