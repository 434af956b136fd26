/*
 * Builds a list live data that accepts null values.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import livedata.ListLiveData

internal object ClientConfigProvider {
    fun createConfig(): ListLiveData<Any> = ListLiveData.Builder<Any>().setAllowNullValue(true).create()
}
