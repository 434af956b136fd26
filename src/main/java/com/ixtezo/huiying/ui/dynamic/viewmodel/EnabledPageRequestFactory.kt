package com.ixtezo.huiying.ui.dynamic.viewmodel

import od.a_2

/**
 * Same as EnabledRequestFactory: b(true) is applied before a() on each call.
 */
internal object EnabledPageRequestFactory: () -> a_2<Any?> {
    override fun invoke(): a_2<Any?> = a_2.a_3<Any?>()
        .b(true)
        .a()
}
