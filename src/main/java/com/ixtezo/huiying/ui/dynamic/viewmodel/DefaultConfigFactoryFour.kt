package com.ixtezo.huiying.ui.dynamic.viewmodel

import od.a_2

/**
 * Calls the constructor on every invocation, so each caller gets its own instance.
 */
internal val DefaultConfigFactoryFour: () -> a_2<Any> = {
    a_2()
}
