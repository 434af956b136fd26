/*
 * Loads coin records page by page for a given year and month and publishes each page through a
 * paging list live data that views observe.
 */
package com.ixtezo.huiying.ui.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CoinRecordBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import kotlinx.coroutines.launch
import livedata.ListLiveData

class CoinRecordViewModel:BaseViewModel(){


    /**
     * Built lazily, once per view model, with paging turned on, so successive pages are pushed
     * into the same holder.
     */
    val options: ListLiveData<PagerBean<CoinRecordBean>?> by lazy {
        ListLiveData.PagerStateBuilder<PagerBean<CoinRecordBean>?>()
            .setPaging(true)
            .build()
    }

    /**
     * 获取金币记录
     *
     */
    fun requestCoinRecord(
        year: Int,
        month: Int,
        page: Int
    ) {

        viewModelScope.launch {
            val result = tryAwaitExtNoIndex(
                ApiRequests.getScoreLog(
                    year,
                    month,
                    page
                ), page, { e ->
                    if (page == 1) {
                        // Both failure callbacks push null only for the first page, so observers
                        // can show an empty state; a failed later page pushes nothing.
                        options.setData(null)
                    }
                }, { e ->
                    if (page == 1) {
                        options.setData(null)
                    }
                })

            // A null result is not forwarded, so only successful responses reach observers.
            if (result != null) {
                options.setData(result)
            }


        }
    }



}
