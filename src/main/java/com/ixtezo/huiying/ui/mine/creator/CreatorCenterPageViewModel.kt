/*
 * Loads three paged lists for the creator center (activities, banners and inspirations) and
 * publishes each through its own ListLiveData. Each request function launches a coroutine in
 * viewModelScope, awaits the API call through tryAwaitExtNoIndex with the requested page, and
 * pushes either the result or null into the matching state. The three loads share no state and
 * need no call order.
 */
package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.CreatorActivityBean
import com.ixtezo.huiying.bean.CreatorInspirationBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import kotlinx.coroutines.launch
import livedata.ListLiveData

class CreatorCenterPageViewModel : BaseViewModel() {
    /**
     * Created lazily on first access; all three states use the same paging-enabled builder setup.
     */
    val activityState: ListLiveData<PagerBean<CreatorActivityBean>?> by lazy {
        ListLiveData.PagerStateBuilder<PagerBean<CreatorActivityBean>?>()
            .setPaging(true).build()
    }
    val inspirationState: ListLiveData<PagerBean<CreatorInspirationBean>?> by lazy {
        ListLiveData.PagerStateBuilder<PagerBean<CreatorInspirationBean>?>()
            .setPaging(true).build()
    }
    val bannerState: ListLiveData<PagerBean<BannerBean>?> by lazy {
        ListLiveData.PagerStateBuilder<PagerBean<BannerBean>?>()
            .setPaging(true).build()
    }

    /**
     * 创作者活动列表
     */
    fun requestCreatorActivityList(page: Int = 1, pageSize: Int = 20) {
        viewModelScope.launch {
            // The page is passed both to the API and to tryAwaitExtNoIndex; the error and failure
            // callbacks each push null into activityState.
            ApiRequests.getCreatorActivityList(page, pageSize).tryAwaitExtNoIndex(
                page,
                onError = {
                    activityState.update(null)
                },
                onFailure = {
                    activityState.update(null)
                }
            ).apply {
                // A null result is not forwarded here, so null reaches the state only through the
                // onError or onFailure callbacks.
                if (this != null) {
                    activityState.update(this)
                }
            }
        }
    }

    /**
     * 创作者中心幻灯片
     */
    fun requestCreatorBannerList(page: Int = 1, pageSize: Int = 20) {
        viewModelScope.launch {
            // Same flow as the activity request, targeting bannerState.
            ApiRequests.getCreatorBannerList(page, pageSize).tryAwaitExtNoIndex(
                page,
                onError = {
                    bannerState.update(null)
                },
                onFailure = {
                    bannerState.update(null)
                }
            ).apply {
                if (this != null) {
                    bannerState.update(this)
                }
            }
        }
    }

    /**
     * 创作者中心灵感发现
     */
    fun requestCreatorInspirationList(page: Int = 1, pageSize: Int = 20) {
        viewModelScope.launch {
            // Same flow again, targeting inspirationState; by default it requests page 1 with 20
            // items.
            ApiRequests.getCreatorInspirations(page, pageSize).tryAwaitExtNoIndex(
                page,
                onError = {
                    inspirationState.update(null)
                },
                onFailure = {
                    inspirationState.update(null)
                }
            ).apply {
                if (this != null) {
                    inspirationState.update(this)
                }
            }
        }
    }
}
