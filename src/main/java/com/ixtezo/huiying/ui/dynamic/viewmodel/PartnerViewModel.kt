/*
 * Drives the partner (dazi) screens. Each public method launches one request in viewModelScope and
 * posts a non-null result into its own lazily created ListLiveData for observers. Create, detail,
 * category and join/leave calls are independent and need no call order. The list request picks its
 * endpoint by whose list is asked for, and reports failures through loading or page-dependent
 * StatusBean values.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.bean.PartnerBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiErrorMapper
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.launch
import livedata.ListLiveData

class PartnerViewModel : BaseViewModel() {

    //分类
    val categories by lazy {
        ListLiveData<List<PartnerCategoryBean>>()
    }

    //创建结果
    val result by lazy {
        ListLiveData<String>()
    }

    //圈子列表
    val partnerPage by lazy {
        ListLiveData<PagerBean<PartnerBean>>()
    }

    //他人列表返回-4时为true，加载成功后为false
    val loading by lazy {
        ListLiveData<Boolean>()
    }

    //圈子详情
    val partnerDetail by lazy {
        ListLiveData<PartnerBean>()
    }

    //加入圈子，退出圈子
    val groupStatus by lazy {
        ListLiveData<String>()
    }

    /**
     * 记录点击Event
     */
    fun recordDaziClick(partnerId: Int) {
        viewModelScope.launch {
            // The result is discarded, and showToast = false keeps failures silent.
            ApiRequests.logDaziClick(partnerId).tryAwaitExt(showToast = false)
        }
    }

    /**
     * 加入、退出
     */
    fun requestChangeGroupStatus(partnerId: Int) {
        viewModelScope.launch {
            // Nothing is posted when the call yields null.
            ApiRequests.changeDaziStatus(partnerId).tryAwaitExt()?.let {
                groupStatus.postValue(it)
            }
        }
    }

    /**
     * 创建圈子
     */
    fun submit(type: Int, partnerCategoryId: Int, moneyType: Int, content: String) {
        viewModelScope.launch {
            ApiRequests.createDazi(type, partnerCategoryId, moneyType, content).tryAwaitExt()
                ?.let {
                    result.postValue(it)
                }
        }
    }


    /**
     * 分类
     */
    fun loadCategories() {
        viewModelScope.launch {
            // No toast is shown on failure, and categories keeps its previous value.
            ApiRequests.getDaziCategories().tryAwaitExt(showToast = false)?.let {
                categories.postValue(it)
            }
        }
    }


    /**
     * 圈子详情
     */
    fun requestPartnerDetail(partnerId: Int) {
        viewModelScope.launch {
            ApiRequests.getDaziDetail(partnerId).tryAwaitExt()?.let {
                partnerDetail.postValue(it)
            }
        }
    }

    /**
     * 圈子列表
     */
    fun requestPartnerList(partnerCategoryId: Int, page: Int, userId: Int) {
        viewModelScope.launch {
            // Example: userId 0, or the session user's own id, gives false and the category list.
            // Another user's id, such as 7, gives the home list with page size 20 and ignores
            // partnerCategoryId.
            val api = if (isPartnerUser(userId))
                ApiRequests.getHomeDaziList(page, userId, 20)
            else
                ApiRequests.getDaziList(partnerCategoryId, page, userId)

            api.tryAwaitExtNoIndex(page, { ex ->
                when {
                    // Code "-4" is special only for another user's list: it sets loading to true
                    // instead of showing the empty state or a toast.
                    ex.code == "-4" && isPartnerUser(userId) -> {
                        loading.postValue(true)
                    }
                    else -> {
                        // Page 1 has no items to keep, so it shows the empty state. Later pages
                        // keep their loaded items and only toast.
                        if (page == 1)
                            modelInstance.postValue(StatusBean.ShowEmpty)
                        else
                            modelInstance.postValue(StatusBean.ShowToast(ex.message))
                    }
                }
            }, {
                // Second handler: page 1 shows the error state, and later pages toast the mapped
                // message.
                if (page == 1)
                    modelInstance.postValue(StatusBean.ShowError)
                else
                    modelInstance.postValue(StatusBean.ShowToast(ApiErrorMapper.INSTANCE.getErrorMessage(it)))

            })?.let {
                // Resets the -4 flag before the page is published.
                loading.postValue(false)
                partnerPage.postValue(it)
            }

        }
    }

    /**
     * Zero or negative ids count as not another user.
     */
    private fun isPartnerUser(userId: Int) = userId > 0 && userId != UserSession.getUserId()
}
