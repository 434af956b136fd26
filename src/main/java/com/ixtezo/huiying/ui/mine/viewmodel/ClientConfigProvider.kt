package com.ixtezo.huiying.ui.mine.viewmodel

import od.a_2

internal object ClientConfigProvider {
    /**
     * Builds a new instance on every call; nothing is cached.
     */
    fun createConfig(): a_2 = a_2.a_3().b(true).a()
}
