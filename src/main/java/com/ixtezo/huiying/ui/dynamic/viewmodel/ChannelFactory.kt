/*
 * Each call of this lambda builds a new ListLiveData holding nullable elements.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

val ChannelFactory = { ListLiveData<Any?>() }
