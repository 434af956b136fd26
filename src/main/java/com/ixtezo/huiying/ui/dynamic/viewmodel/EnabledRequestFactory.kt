package com.ixtezo.huiying.ui.dynamic.viewmodel

import od.a_2

/**
 * Unlike the plain factories, this one applies b(true) before a().
 */
internal object EnabledRequestFactory: () -> a_2<Any?> {
    override fun invoke(): a_2<Any?> = a_2.a_3<Any?>()
        .b(true)
        .a()
}
