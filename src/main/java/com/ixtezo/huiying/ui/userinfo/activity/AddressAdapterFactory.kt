/*
 * Creates a new AddressListAdapter on each call, serving as a lazy initializer.
 */
package com.ixtezo.huiying.ui.userinfo.activity

import ui.adapter.AddressListAdapter

internal object AddressAdapterFactory : Function0<AddressListAdapter> {
    override fun invoke() = AddressListAdapter()
}
