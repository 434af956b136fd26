/*
 * Runs the points mall's network requests in viewModelScope coroutines and publishes each result
 * on its own ListLiveData for the screens to observe. Every request goes through ApiRequests and a
 * tryAwaitExt variant, and a non-null result is set on the matching LiveData. The goods list and
 * exchange history also post null from both callbacks they pass, so observers can clear stale
 * content. The requests share no state, so they can be called in any order.
 */
package com.ixtezo.huiying.ui.mall.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.AddressBean
import com.ixtezo.huiying.bean.OrderDetailBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.bean.PointGoodsBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import kotlinx.coroutines.launch
import livedata.ListLiveData

class ExchangeMallViewModel : BaseViewModel() {
    // Built to accept null, which is posted when a request starts or fails
    val goodsLiveData by lazy { ListLiveData.PagerStateBuilder<PagerBean<PointGoodsBean>?>().allowNullValue(true).build() }
    /**
     * Built the same nullable way as goodsLiveData, since the history request also posts null.
     */
    val historyLiveData by lazy { ListLiveData.PagerStateBuilder<PagerBean<PointGoodsBean>?>().allowNullValue(true).build() }
    val orderDetailLiveData by lazy { ListLiveData<OrderDetailBean>() }
    val addressLiveData by lazy { ListLiveData<List<AddressBean>>() }
    val resultLiveData by lazy { ListLiveData<String?>() }
    val protocolLiveData by lazy { ListLiveData<String?>() }

    fun requestGoodsList(history: Int, page: Int) {
        viewModelScope.launch {
            ApiRequests.getGoodsList(history, page).tryAwaitExtNoIndex(page, {
                // Only page 1 is cleared. For a later page, say page 3, both callbacks post
                // nothing, so the items already loaded stay on screen.
                if (page == 1) goodsLiveData.setValue(null)
            }, {
                if (page == 1) goodsLiveData.setValue(null)
            })?.let {
                goodsLiveData.setValue(it)
            }
        }
    }

    fun requestExchangeHistory() {
        viewModelScope.launch {
            ApiRequests.getHistoryOrders().tryAwaitExt({
                // The history request takes no page, so every call posts null from either
                // callback.
                historyLiveData.setValue(null)
            }, {
                historyLiveData.setValue(null)
            })?.let {
                historyLiveData.setValue(it)
            }
        }
    }

    fun requestExchangeGoods(goodsId: Int, addressId: Int) {
        viewModelScope.launch {
            ApiRequests.createOrder(goodsId, addressId).tryAwaitExt()?.let {
                // The returned string is shown as a toast through the shared modelInstance and is
                // also posted to resultLiveData for the screen to react to.
                modelInstance.setValue(StatusBean.ShowToast(it))
                resultLiveData.setValue(it)
            }
        }
    }

    fun requestOrderDetail(orderId: Int) {
        viewModelScope.launch {
            ApiRequests.getOrderDetail(orderId).tryAwaitExt()?.let {
                orderDetailLiveData.setValue(it)
            }
        }
    }

    fun requestAddressList() {
        viewModelScope.launch {
            ApiRequests.getAddressList().tryAwaitExt()?.let {
                addressLiveData.setValue(it)
            }
        }
    }

    fun requestExchangeProtocol(textId: Int) {
        viewModelScope.launch {
            ApiRequests.getAppText(textId).tryAwaitExt()?.let {
                protocolLiveData.setValue(it)
            }
        }
    }
}
