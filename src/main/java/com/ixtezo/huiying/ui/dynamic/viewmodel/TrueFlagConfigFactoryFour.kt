package com.ixtezo.huiying.ui.dynamic.viewmodel

import od.a_2

/**
 * Lazily evaluated, so the a_3 chain runs again on every invocation.
 */
internal val TrueFlagConfigFactoryFour: () -> a_2<Any> = {
    a_2.a_3()
        .b(true)
        .a()
}
