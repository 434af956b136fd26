/*
 * Gives each view model one lazily created ListLiveData, reachable under three accessor names.
 */
package com.ixtezo.huiying.base.viewmodel

import androidx.lifecycle.ViewModel
import livedata.ListLiveData

abstract class BaseViewModel : ViewModel() {

    val model by lazy { ListLiveData<Any>() }
    fun getModelInstance() = model
    @get:JvmName("modelInstanceValue") val modelInstance get() = model
}
