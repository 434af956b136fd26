/*
 * Runs address-book requests in viewModelScope (listing, deleting, saving and setting a default)
 * and publishes their outcomes through LiveData for the UI to observe. Each method awaits an
 * ApiRequests call through tryAwaitExt, and only a non-null result updates the matching LiveData,
 * so a null result emits nothing.
 */
package com.ixtezo.huiying.ui.userinfo.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.AddressBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class EditAddressViewModel : BaseViewModel() {
    val addressList by lazy { ListLiveData<List<AddressBean>>() }

    val editResult by lazy { ListLiveData<AddressBean>() }

    val setDefaultResult by lazy { ListLiveData<Int>() }

    val deleteResult by lazy { ListLiveData<Int>() }

    fun requestAddressList() {
        viewModelScope.launch {
            val await = ApiRequests.getAddressList()
            val result = tryAwaitExt(await)
            result?.let {
                addressList.value = it
            }
        }
    }

    /**
     * The position is never sent to the server; it is echoed into deleteResult so the observer
     * knows which list row the deletion concerns.
     */
    fun requestDeleteAddress(addressId: Int, position: Int) {
        viewModelScope.launch {
            val await = ApiRequests.deleteAddress(addressId)
            val result = tryAwaitExt(await)
            result?.let {
                deleteResult.value = position
            }
        }
    }

    fun requestEditAddress(bean: AddressBean) {
        viewModelScope.launch {
            val map = ArrayMap<String, Any?>()
            map["name"] = bean.name
            map["mobile"] = bean.mobile
            map["province"] = bean.province
            map["city"] = bean.city
            map["region"] = bean.region
            map["detail"] = bean.detail
            map["is_default"] = bean.isDefault
            // With id 0 the map carries only the seven address fields; any other id, such as 12,
            // also adds address_id.
            if (bean.id != 0) {
                map["address_id"] = bean.id
            }
            val await = ApiRequests.setAddressInfo(map)
            val result = tryAwaitExt(await)
            result?.let {
                editResult.value = it
            }
        }
    }

    /**
     * As with deletion, position is only passed back through setDefaultResult after a non-null
     * result.
     */
    fun requestSetDefault(addressId: Int, position: Int) {
        viewModelScope.launch {
            val await = ApiRequests.setDefaultAddress(addressId)
            val result = tryAwaitExt(await)
            result?.let {
                setDefaultResult.value = position
            }
        }
    }
}
