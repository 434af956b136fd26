/*
 * Wraps an IM SDK message with a type, a payload of type T, and checkbox state flags.
 */
package com.ixtezo.huiying.bean

import com.tencent.imsdk.v2.V2TIMMessage

data class TIMMessageBean<T>(
    var type: Int = 0,
    var timMessage: V2TIMMessage? = null,
    var data: T? = null,
    var showCheckBox: Boolean = false,
    var checkBoxSelect: Boolean = false,
    var checkBoxAnim: Boolean = false,
)
