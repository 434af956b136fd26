package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

/**
 * Calls the constructor on every invocation, so each caller gets its own instance.
 */
internal val DefaultConfigFactoryOne: () -> ListLiveData<Any> = {
    ListLiveData()
}

/**
 * Calls the constructor on every invocation, so each caller gets its own instance.
 */
internal val DefaultConfigFactoryTwo: () -> ListLiveData<Any> = {
    ListLiveData()
}

/**
 * Calls the constructor on every invocation, so each caller gets its own instance.
 */
internal val DefaultConfigFactoryThree: () -> ListLiveData<Any> = {
    ListLiveData()
}

/**
 * Calls the constructor on every invocation, so each caller gets its own instance.
 */
internal val DefaultConfigFactoryFour: () -> ListLiveData<Any> = {
    ListLiveData()
}

/**
 * Calls the constructor on every invocation, so each caller gets its own instance.
 */
internal val DefaultConfigFactoryFive: () -> ListLiveData<Any> = {
    ListLiveData()
}

/**
 * Calls the constructor on every invocation, so each caller gets its own instance.
 */
internal val DefaultConfigFactorySix: () -> ListLiveData<Any> = {
    ListLiveData()
}
