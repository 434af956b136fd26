package com.ixtezo.huiying.ui.dynamic.viewmodel

import od.a_2

/**
 * Builds the same as DefaultRequestFactory: a fresh a_2 per call.
 */
internal object ListRequestFactory: () -> a_2<Any?> {
    override fun invoke(): a_2<Any?> = a_2()
}
