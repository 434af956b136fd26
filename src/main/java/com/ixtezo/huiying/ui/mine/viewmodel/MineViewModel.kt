package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CheckInBean
import com.ixtezo.huiying.bean.DynamicListBean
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
     * Every LiveData is created on first access, so unused ones cost nothing.
     */
    val userInfo: ListLiveData by lazy {
        ListLiveData()
    }

    val works: ListLiveData by lazy {
        ListLiveData()
    }

    val userVerify: ListLiveData by lazy {
        ListLiveData()
    }

    val checkAppreciate: ListLiveData by lazy {
        ListLiveData()
    }

    val banners: ListLiveData by lazy {
        ListLiveData()
    }

    val mineAds: ListLiveData by lazy {
        ListLiveData()
    }

    val homeLikes: ListLiveData by lazy {
        ListLiveData()
    }

    val homeInfo: ListLiveData by lazy {
        ListLiveData()
    }

    val appreciateInfo: ListLiveData by lazy {
        ListLiveData()
    }

    val checkIn: ListLiveData by lazy {
        ListLiveData()
    }

    val homeWorks: ListLiveData by lazy {
        ListLiveData()
    }

    val homeCollects: ListLiveData by lazy {
        ListLiveData()
    }

    val readMsg: ListLiveData by lazy {
        ListLiveData()
    }

    val accountStatus: ListLiveData by lazy {
        ListLiveData()
    }

    val homeImage: ListLiveData by lazy {
        ListLiveData()
    }

    val workDetail: ListLiveData by lazy {
        ListLiveData()
    }

    val toastMessage: ListLiveData by lazy {
        ListLiveData()
    }

    private var appreciateInProgress = false
    private var worksSeq = 0
    private var likesSeq = 0
    private var collectsSeq = 0

    companion object

    private fun isOtherUser(userId: Int): Boolean {
        return userId > 0 && userId != UserSession.currentUserId()
    }

    private fun handleResponseError(
        errorMessage: String,
        userId: Int,
        ex: ApiException,
        onFailure: () -> Unit
    ) {
        if (ex.code == "-4" && isOtherUser(userId)) {
            toastMessage.post(errorMessage)
        } else {
            onFailure()
        }
    }

    private fun parseDynamicList(response: JsonElement): List<DynamicListBean> {
        // The array may be the response itself or sit under one or two "data" levels
        val listElement = when {
            response.isJsonArray -> response
            response.isJsonObject -> response.asJsonObject.get("data")
            else -> null
        }?.let { element ->
            if (element.isJsonObject) element.asJsonObject.get("data") else element
        } ?: return emptyList()
        if (!listElement.isJsonArray) {
            return emptyList()
        }
        return runCatching {
            GsonUtils.fromJson(listElement.toString(), Array<DynamicListBean>::class.java).toList()
        }.getOrDefault(emptyList())
    }

    private fun filterWorks(works: List<DynamicListBean>, userId: Int): List<DynamicListBean> {
        if (!isOtherUser(userId)) {
            return works
        }
        return works.filter { it.only_me != 1 }
    }

    fun requestUserInfo() {
        viewModelScope.launch {
            val result = ApiRequests.getUserDetail()
            val info = tryAwaitExt(result, showToast = false)
            if (info != null) {
                userInfo.post(info)
            }
        }
    }

    /**
     * A null userId is passed through to the store as is; the second argument is always true here.
     */
    fun requestUserVerify(userId: Int? = null) {
        viewModelScope.launch {
            val live = userVerify
            live.post(UserVerifyStore.fetch(userId, true))
        }
    }

    /**
     * The caller's bean is posted unchanged, and only when the sign-in call returns non-null;
     * nothing is posted on failure.
     */
    fun requestSignIn(bean: CheckInBean) {
        viewModelScope.launch {
            val result = ApiRequests.daySign()
            val ok = tryAwaitExt(result)
            if (ok != null) {
                checkIn.post(bean)
            }
        }
    }
    fun requestToggleAppreciate(userId: Int, isLiked: Int,like:Boolean=false) {
        // Non-positive ids are ignored without touching the flag.
        if (appreciateInProgress||userId<=0 ) return
        appreciateInProgress = true
        // The flag is set before launch, so a second tap arriving before the coroutine starts is
        // still rejected; finally clears it even when the request throws or the scope is
        // cancelled.
        viewModelScope.launch {
            try {
                val result = ApiRequests.toggleAppreciate(userId)
                result.analysisResultBoolean(appreciateInfo) // 发送请求，并且包装成LiveData
            } finally {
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
            // Unlike the banner request, a failure here still posts an empty list, so observers
            // always get a value and can clear the ad area.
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
            fetchAccountStatus(userId, accountStatus)
        }
    }

    fun requestUpdateHomeImage(homeImage: String) {
        viewModelScope.launch {
            val result = ApiRequests.updateHomeImage(HomeImageBean(homeImage))
            result.analysisResultBoolean(this@MineViewModel.homeImage)
        }
    }

    /**
     * Defaults to the current user's id, read when the call is made.
     */
    fun requestHomeInfo(userId: Int = UserSession.currentUserId()) {
        viewModelScope.launch {
            val result = ApiRequests.getUserHomeInfo(userId)
            result.analysisResultBigHomeInfo(homeInfo)
        }
    }

    fun requestHomeWorks(userId: Int, page: Int, pageSize: Int) {
        // The sequence number is taken on the caller's thread before launch, so each call gets a
        // distinct value even if coroutines finish out of order.
        val requestSeq = ++worksSeq
        viewModelScope.launch {
            try {
                // The current user's own works come from a separate endpoint; any other id goes
                // through the public work list.
                val result = if (userId == UserSession.currentUserId()) {
                    ApiRequests.getMyWorksList(page = page, pageSize = pageSize)
                } else {
                    ApiRequests.getWorkList(userId = userId, page = page, pageSize = pageSize)
                }
                result.analysisArrayResult(homeWorks)
            } finally {
                if (worksSeq == requestSeq) {
                    appreciateInProgress = false
                }
            }
        }
    }

    fun requestHomeLikes(userId: Int, page: Int, pageSize: Int) {
        val requestSeq = ++likesSeq
        viewModelScope.launch {
            try {
                val result = ApiRequests.getUserLikesList(userId, page, pageSize)
                result.analysisResultBigList(homeLikes)
            } finally {
                if (likesSeq == requestSeq) {
                    appreciateInProgress = false
                }
            }
        }
    }

    fun requestHomeCollects(userId: Int, page: Int, pageSize: Int) {
        val requestSeq = ++collectsSeq
        viewModelScope.launch {
            try {
                val result = ApiRequests.getFavoritesList("workList", page, pageSize)
                result.analysisArrayResult(homeCollects)
            } finally {
                if (collectsSeq == requestSeq) {
                    appreciateInProgress = false
                }
            }
        }
    }

    /**
     * Ids of zero or below are dropped without a request; the result is parsed with no LiveData,
     * so nothing is posted.
     */
    fun requestLogAdsShow(adId: Int) {
        if (adId <= 0) return
        viewModelScope.launch {
            val result = ApiRequests.logAdsShow(adId)
            result.analysisResultBoolean(null)
        }
    }

    fun requestLogAdsClick(adId: Int) {
        if (adId <= 0) return
        viewModelScope.launch {
            val result = ApiRequests.logAdsClick(adId)
            result.analysisResultBoolean(null)
        }
    }

    fun requestCheckAppreciate(userId: Int) {
        if (userId <= 0) {
            return
        }
        viewModelScope.launch {
            // The cache is checked first, so a hit sends no request; a null parse result is never
            // cached and posts nothing.
            val target = MineAppreciateCache.load(userId) ?: run {
                val result = ApiRequests.getThemeMyAppreciate(userId)
                result.analysysisCheckAppreciateResultByHomeInfo(null)?.also {
                    MineAppreciateCache.saveSource(userId, it)
                }
            }
            target?.let {
                checkAppreciate.post(target)
            }
        }
    }

    /**
     * Same as the ad logging calls: non-positive ids skip the request and the result is not posted
     * anywhere.
     */
    fun requestWorkView(workId: Int) {
        if (workId <= 0) {
            return
        }
        viewModelScope.launch {
            val result = ApiRequests.workView(workId)
            result.analysisResultBoolean(null)
        }
    }

    fun updateAvatar(path: String) {
        // Two steps: upload the file, then send the returned image info; the second call runs only
        // if the upload succeeded.
        viewModelScope.launch {
            val result = ApiRequests.getUploadImage(MediaUploadRequest.build(MediaUploadRequest.SUBDIR_AVATAR, path))
            val imageInfo = tryAwaitExt(result, showToast = false)
            if (imageInfo != null) {
                val result1 = ApiRequests.updateAvatar(imageInfo)
                result1.analysisResultBoolean(homeImage)
            } else {
                // Upload failure is reported on homeImage, the same LiveData the avatar and cover
                // updates use, so observers see one outcome stream for all three.
                homeImage.post("上传失败", ResultLiveData.failed)
            }
        }
    }

    fun updateHomeImage(path: String) {
        viewModelScope.launch {
            val result = ApiRequests.getUploadImage(MediaUploadRequest.build(MediaUploadRequest.SUBDIR_COVER, path))
            val imageInfo = tryAwaitExt(result, showToast = false)
            if (imageInfo != null) {
                val result1 = ApiRequests.updateHomeImage(HomeImageBean(imageInfo.url))
                result1.analysisResultBoolean(homeImage)
            } else {
                homeImage.post("上传失败", ResultLiveData.failed)
            }
        }
    }

    data class CheckAppreciateUi(
        val relation: Int,
        val theyAppreciateMe: Boolean
    )
}
