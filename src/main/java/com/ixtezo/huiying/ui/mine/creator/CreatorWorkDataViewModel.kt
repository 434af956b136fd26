package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import kotlinx.coroutines.launch
import od.a_2

/**
 * 创作者作品数据统计 ViewModel
 */
class CreatorWorkDataViewModel : BaseViewModel() {

    companion object {
    }

    /**
     * Built lazily, once, on first access.
     */
    val params: a_2<PagerBean> by lazy {
        a_2.a_3<PagerBean>().b(true).a()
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
        // Runs in viewModelScope, so a pending request is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            // A null result ends the coroutine here, so the call below never passes null; params
            // only gets null through beforeRequest and onError.
            val result = ApiRequests.getCreatorWorkList(
                timeType = timeType,
                sort = sort,
                statusFilter = statusFilter,
                page = page,
                pageSize = pageSize
            ).tryAwaitExtNoIndex(page,
                beforeRequest = { params.j(null) },
                onError = { params.j(null) }
            ) ?: return@launch
            params.j(result)
        }
    }
}
