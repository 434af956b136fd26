package com.ixtezo.huiying.ui.dynamic.viewmodel

import livedata.ListLiveData

/**
 * Lazily evaluated, so the ListLiveData.Builder chain runs again on every invocation.
 */
internal val TrueFlagConfigFactoryOne: () -> ListLiveData<Any> = {
    ListLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()
}

/**
 * Lazily evaluated, so the ListLiveData.Builder chain runs again on every invocation.
 */
internal val TrueFlagConfigFactoryTwo: () -> ListLiveData<Any> = {
    ListLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()
}

/**
 * Lazily evaluated, so the ListLiveData.Builder chain runs again on every invocation.
 */
internal val TrueFlagConfigFactoryThree: () -> ListLiveData<Any> = {
    ListLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()
}

/**
 * Lazily evaluated, so the ListLiveData.Builder chain runs again on every invocation.
 */
internal val TrueFlagConfigFactoryFour: () -> ListLiveData<Any> = {
    ListLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()
}

/**
 * Lazily evaluated, so the ListLiveData.Builder chain runs again on every invocation.
 */
internal val TrueFlagConfigFactoryFive: () -> ListLiveData<Any> = {
    ListLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()
}

/**
 * Lazily evaluated, so the ListLiveData.Builder chain runs again on every invocation.
 */
internal val TrueFlagConfigFactorySix: () -> ListLiveData<Any> = {
    ListLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()
}

/**
 * Lazily evaluated, so the ListLiveData.Builder chain runs again on every invocation.
 */
internal val TrueFlagConfigFactorySeven: () -> ListLiveData<Any> = {
    ListLiveData.Builder<Any>()
        .setAllowNullValue(true)
        .create()
}
