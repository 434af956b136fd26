/*
 * Loads one page of a creator's work list from the API and exposes it through params. Each
 * requestWorkList call starts a coroutine in the view model scope. A received page is set on
 * params, while the error and failure callbacks set null instead.
 */
package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CreatorWorkListBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import kotlinx.coroutines.launch
import livedata.ListLiveData

/**
 * 创作者作品数据统计 ViewModel
 */
class CreatorWorkDataViewModel : BaseViewModel() {

    companion object {
    }

    /**
     * Created on first access with null values allowed, because both failure callbacks set null on
     * it.
     */
    val params: ListLiveData<PagerBean<CreatorWorkListBean>?> by lazy {
        ListLiveData.Builder<PagerBean<CreatorWorkListBean>?>().setAllowNullValue(true).create()
    }

    /**
     * 请求作品列表
     * @param timeType 时间维度
     * @param sort 排序字段
     * @param statusFilter 状态筛选
     * @param page 页码
     * @param pageSize 每页数量
     */
    fun requestWorkList(
        timeType: Int = 1,
        sort: Int = 1,
        statusFilter: Int = -1,
        page: Int = 1,
        pageSize: Int = 20
    ) {
        viewModelScope.launch {
            // tryAwaitExtNoIndex also receives the page number. When it yields null, the coroutine
            // returns and sets nothing beyond what the callbacks already set.
            val result = ApiRequests.getCreatorWorkList(
                timeType,
                sort,
                statusFilter,
                page,
                pageSize
            ).tryAwaitExtNoIndex(page,
                onError = { params.setValue(null) },
                onFailure = { params.setValue(null) }
            ) ?: return@launch
            params.setValue(result)
        }
    }
}
