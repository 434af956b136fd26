/*
 * Backs a user profile screen: each public request method launches a coroutine in viewModelScope,
 * calls an ApiRequests endpoint or a helper, and posts the outcome to one of the ListLiveData
 * holders the UI observes. Most methods post only when tryAwaitExt returns non-null, so a failed
 * call leaves the previous value in place. The works, likes and collects feeds each carry a
 * sequence number taken before launch. A flag keeps only one appreciate toggle running at a time.
 * parseWorks and filterWorksOf turn a raw JSON response into the work list shown for a given user.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.AccountStatusBean
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.CheckInBean
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.UserHomeInfoBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.bean.UserVerifyBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UserSession
import com.ixtezo.huiying.utils.UserVerifyStore
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import exception.ApiException
import livedata.ListLiveData

class MineViewModel : BaseViewModel() {

    /**
     * Every holder is created lazily, on first access from either the UI or a request method.
     */
    val userInfo: ListLiveData<UserInfoBean> by lazy {
        ListLiveData()
    }

    val works: ListLiveData<UserHomeInfoBean> by lazy {
        ListLiveData()
    }

    val userVerify: ListLiveData<UserVerifyBean?> by lazy {
        ListLiveData()
    }

    val checkAppreciate: ListLiveData<AccountStatusBean> by lazy {
        ListLiveData()
    }

    val banners: ListLiveData<List<BannerBean>> by lazy {
        ListLiveData()
    }

    val mineAds: ListLiveData<List<BannerBean>> by lazy {
        ListLiveData()
    }

    val homeLikes: ListLiveData<Int> by lazy {
        ListLiveData()
    }

    val homeInfo: ListLiveData<CheckAppreciateUi> by lazy {
        ListLiveData()
    }

    val appreciateInfo: ListLiveData<Int> by lazy {
        ListLiveData()
    }

    val checkIn: ListLiveData<CheckInBean> by lazy {
        ListLiveData()
    }

    val checkInList: ListLiveData<List<CheckInBean>> by lazy {
        ListLiveData()
    }

    val homeWorks: ListLiveData<String> by lazy {
        ListLiveData()
    }

    val homeCollects: ListLiveData<String> by lazy {
        ListLiveData()
    }

    val readMsg: ListLiveData<String> by lazy {
        ListLiveData()
    }

    /**
     * These three holders are built with setAllowNullValue(true), unlike the others, which use the
     * default constructor.
     */
    val accountStatus: ListLiveData<List<DynamicListBean>?> by lazy {
        ListLiveData.Builder<List<DynamicListBean>?>().setAllowNullValue(true).create()
    }

    val homeImage: ListLiveData<List<DynamicListBean>?> by lazy {
        ListLiveData.Builder<List<DynamicListBean>?>().setAllowNullValue(true).create()
    }

    val workDetail: ListLiveData<List<DynamicListBean>?> by lazy {
        ListLiveData.Builder<List<DynamicListBean>?>().setAllowNullValue(true).create()
    }

    val toastMessage: ListLiveData<String> by lazy {
        ListLiveData()
    }

    /**
     * Plain fields read and written on the caller's thread. Each counter is bumped once per
     * request of its feed.
     */
    internal var appreciateInProgress = false
    internal var worksSeq = 0
    internal var likesSeq = 0
    internal var collectsSeq = 0

    companion object

    /**
     * A non-positive id counts as the current user: 0 gives false, and with a current id of 7, 7
     * gives false while 12 gives true.
     */
    internal fun isOtherUser(userId: Int): Boolean {
        return userId > 0 && userId != UserSession.currentUserId()
    }

    internal fun handleResponse(
        errorMessage: String,
        userId: Int,
        ex: ApiException,
        onFailure: () -> Unit
    ) {
        // Only error code "-4" on another user's profile is turned into a toast; every other
        // failure, including "-4" on one's own profile, goes to onFailure.
        if (ex.code == "-4" && isOtherUser(userId)) {
            toastMessage.post(errorMessage)
        } else {
            onFailure()
        }
    }

    internal fun parseWorks(response: JsonElement): List<DynamicListBean> {
        // The array may be the response itself or sit under one or two "data" levels
        val listElement = when {
            // {"data":[…]} and {"data":{"data":[…]}} both end at the array, and a bare array stays
            // as it is; a missing "data" key gives null and so an empty list.
            response.isJsonArray -> response
            response.isJsonObject -> response.asJsonObject.get("data")
            else -> null
        }?.let { element ->
            if (element.isJsonObject) element.asJsonObject.get("data") else element
        } ?: return emptyList()
        // Covers a "data" value that is a string, number or JSON null.
        if (!listElement.isJsonArray) {
            return emptyList()
        }
        // A deserialisation error gives an empty list instead of throwing.
        return runCatching {
            GsonUtils.fromJson(listElement.toString(), Array<DynamicListBean>::class.java).toList()
        }.getOrDefault(emptyList())
    }

    internal fun filterWorksOf(works: List<DynamicListBean>, userId: Int): List<DynamicListBean> {
        // On one's own profile the list is returned as it is; for other users, works with only_me
        // == 1 are dropped.
        if (!isOtherUser(userId)) {
            return works
        }
        return works.filter { it.only_me != 1 }
    }

    fun requestUserInfo() {
        viewModelScope.launch {
            val result = ApiRequests.getUserDetail()
            val info = tryAwaitExt(result, showToast = false)
            // A null result posts nothing, so observers keep the last user info.
            if (info != null) {
                userInfo.post(info)
            }
        }
    }

    fun requestUserVerify(userId: Int? = null) {
        viewModelScope.launch {
            val live = userVerify
            // The fetched value is posted even when null, since the holder's type is nullable.
            live.post(UserVerifyStore.fetch(userId, true))
        }
    }

    fun requestSignIn(bean: CheckInBean) {
        viewModelScope.launch {
            val result = ApiRequests.daySign()
            val ok = tryAwaitExt(result)
            // The bean passed in by the caller is posted, not the server's reply, and only when
            // the sign request returns non-null.
            if (ok != null) {
                checkIn.post(bean)
            }
        }
    }
    fun requestToggleAppreciate(userId: Int, isLiked: Int,like:Boolean=false) {
        // The flag is set before launch, so a second call made before the coroutine ends is
        // dropped. Non-positive ids are ignored.
        if (appreciateInProgress||userId<=0 ) return
        appreciateInProgress = true
        viewModelScope.launch {
            try {
                toggleAppreciate(isLiked, userId, like) // 发送请求，并且包装成LiveData
            } finally {
                // Cleared in finally so that an exception or cancellation cannot leave further
                // toggles blocked.
                appreciateInProgress = false
            }
        }
    }

    fun requestBanner() {
        viewModelScope.launch {
            val result = ApiRequests.getAdsList(3)
            val list = tryAwaitExt(result, showToast = false)
            if (list != null) {
                banners.post(list)
            }
        }
    }

    fun requestMineAds() {
        viewModelScope.launch {
            val result = ApiRequests.getAdsList(2)
            // Unlike requestBanner, a failed or null result still posts an empty list, so
            // observers always receive a value.
            val list = tryAwaitExt(result, {}, {}, false)
            mineAds.post(list ?: emptyList())
        }
    }

    fun requestReadMsg() {
        viewModelScope.launch {
            val result = ApiRequests.getTotalRedDot()
            val msg = tryAwaitExt(result, showToast = false)
            if (msg != null) {
                readMsg.post(msg)
            }
        }
    }

    fun requestAccountStatus(userId: Int) {
        viewModelScope.launch {
            fetchAccountStatus(userId)
        }
    }

    fun requestUpdateHomeImage(homeImage: String) {
        viewModelScope.launch {
            // Resolves to the two-argument requestUpdateHomeImage, which receives this view model,
            // not to this method.
            requestUpdateHomeImage(homeImage, this@MineViewModel)
        }
    }

    fun requestHomeInfo(userId: Int = UserSession.currentUserId()) {
        viewModelScope.launch {
            fetchHomeInfo(userId)
        }
    }

    fun requestHomeWorks(page: Int, pageSize: Int, userId: Int) {
        // The counter is bumped synchronously, so calls get increasing numbers in call order even
        // if their coroutines finish out of order.
        val requestSeq = ++worksSeq
        viewModelScope.launch {
            requestHomeWorks(page, pageSize, userId, requestSeq)
        }
    }

    fun requestHomeLikes(page: Int, pageSize: Int, userId: Int) {
        val requestSeq = ++likesSeq
        viewModelScope.launch {
            requestHomeLikes(page, pageSize, userId, requestSeq)
        }
    }

    fun requestHomeCollects(page: Int, pageSize: Int, userId: Int) {
        val requestSeq = ++collectsSeq
        viewModelScope.launch {
            requestHomeCollects(page, pageSize, userId, requestSeq)
        }
    }

    fun requestLogAdsShow(adId: Int) {
        // Non-positive ad ids return before any coroutine starts; the click, appreciate check and
        // work view methods below follow the same pattern.
        if (adId <= 0) return
        viewModelScope.launch {
            logAdsShow(adId)
        }
    }

    fun requestLogAdsClick(adId: Int) {
        if (adId <= 0) return
        viewModelScope.launch {
            logAdsClick(adId)
        }
    }

    fun requestCheckAppreciate(userId: Int) {
        if (userId <= 0) {
            return
        }
        viewModelScope.launch {
            fetchCheckAppreciate(userId)
        }
    }

    fun requestWorkView(workId: Int) {
        if (workId <= 0) {
            return
        }
        viewModelScope.launch {
            workView(workId)
        }
    }

    fun updateAvatar(path: String) {
        viewModelScope.launch {
            updateAvatar(path, this@MineViewModel)
        }
    }

    fun updateHomeImage(path: String) {
        viewModelScope.launch {
            updateHomeImage(path, this@MineViewModel)
        }
    }

    /**
     * Value type posted through homeInfo. Being a data class, two instances with equal fields
     * compare equal.
     */
    data class CheckAppreciateUi(
        val relation: Int,
        val theyAppreciateMe: Boolean
    )
}
