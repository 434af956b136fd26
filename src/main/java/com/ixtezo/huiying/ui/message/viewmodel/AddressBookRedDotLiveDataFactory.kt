/*
 * Creates a new ListLiveData of ints on each call, for lazy initialization.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import livedata.ListLiveData

object AddressBookRedDotLiveDataFactory : () -> ListLiveData<Int> {
    override fun invoke(): ListLiveData<Int> = ListLiveData()
}
