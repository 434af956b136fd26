package com.ixtezo.huiying.ui.dynamic.viewmodel

import od.a_2

/**
 * Returns a new a_2 on every call, so no instance is shared.
 */
internal object DefaultRequestFactory: () -> a_2<Any?> {
    override fun invoke(): a_2<Any?> = a_2()
}
