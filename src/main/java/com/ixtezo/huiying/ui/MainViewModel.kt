/*
 * Runs each server request in viewModelScope through ApiRequests, unwraps the response with
 * tryAwaitExt and posts the outcome into one of the lazily created ListLiveData fields that the UI
 * observes. The app-start, ad-show and ad-click logging calls pass empty callbacks and ignore what
 * they get back. The version and show-type requests replace a null result with a default value
 * before posting, while the emotion requests post only when they get a non-null bean. init starts
 * the home-ad and emotion-sign-pop requests together, and the two run in no fixed order.
 */
package com.ixtezo.huiying.ui

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.CheckVersionBean
import com.ixtezo.huiying.bean.EmotionCheckSignPopBean
import com.ixtezo.huiying.bean.EmotionSignResultBean
import com.ixtezo.huiying.bean.RecShowTypeBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData

class MainViewModel : BaseViewModel() {

    /**
     * Posted only when the server returns a non-null bean, so a failed request leaves observers
     * silent.
     */
    val emotionSignPop by lazy {
        ListLiveData<EmotionCheckSignPopBean>()
    }

    val emotionSignResult by lazy {
        ListLiveData<EmotionSignResultBean>()
    }
    /**
     * Carries no data; it only tells observers that requestEmotionSign did not succeed.
     */
    val emotionSignState by lazy {
        ListLiveData<Any>()
    }
    /**
     * Always receives a value, because a null result is replaced by a default CheckVersionBean.
     */
    val versionCheck by lazy {
        ListLiveData<CheckVersionBean>()
    }

    /**
     * Only ever holds 1 or 2; for example, a null response or rec_show_type 3 both post 1.
     */
    val recommendShowType by lazy {
        ListLiveData<Int>()
    }
    /**
     * A failed or empty request posts an empty list instead of null.
     */
    val homeAds by lazy {
        ListLiveData<List<BannerBean>>()
    }

    /** The data of the start popups: the home ad and the mood sign-in. */
    fun init() {
        requestHomeAds()
        requestEmotionSignPop()
    }

    fun requestLogAppStart() {
        viewModelScope.launch {
            // The returned value is discarded.
            ApiRequests.logAppStart().tryAwaitExt({}, {}, false)
        }
    }

    fun requestRecommendShowType() {
        viewModelScope.launch {
            val response = ApiRequests.getRecShowTypes()
            val bean: RecShowTypeBean? = response.tryAwaitExt({}, {}, false)
            recommendShowType.postValue(resolveShowType(bean?.rec_show_type))
        }
    }

    companion object

    // Only type 2 is passed through; anything else falls back to 1.
    private fun resolveShowType(showType: Int?): Int {
        return if (showType == 2) 2 else 1
    }

    fun requestHomeAds() {
        viewModelScope.launch {
            val response = ApiRequests.getAdsList(1)
            val data = response.tryAwaitExt({}, {}, false)
            homeAds.postValue(data.orEmpty())
        }
    }

    fun requestLogAdsShow(adId: Int) {
        // Ids of zero or below skip the network call entirely, and requestLogAdsClick uses the
        // same guard.
        if (adId <= 0) return
        viewModelScope.launch {
            val response = ApiRequests.logAdShow(adId)
            response.tryAwaitExt({}, {}, false)
        }
    }

    fun requestLogAdsClick(adId: Int) {
        if (adId <= 0) return
        viewModelScope.launch {
            val response = ApiRequests.logAdClick(adId)
            response.tryAwaitExt({}, {}, false)
        }
    }

    fun requestCheckVersion() {
        viewModelScope.launch {
            val response = ApiRequests.checkVersionUpdate()
            val bean = response.tryAwaitExt(showErrorToast = false)
            versionCheck.postValue(bean ?: CheckVersionBean())

        }
    }

    fun requestEmotionSignPop() {
        viewModelScope.launch {
            val response = ApiRequests.checkEmotionSignPop()
            val bean = response.tryAwaitExt(showErrorToast = false)
            bean?.let {
                emotionSignPop.postValue(it)

            }
        }
    }

    fun requestEmotionSign(emotionType: Int) {
        viewModelScope.launch {
            val response = ApiRequests.emotionSign(emotionType)
            // The same payload-less Any() signal is posted from both onError and onFailure;
            // observers cannot tell the two apart from the value.
            val bean = response.tryAwaitExt(onError = {
                emotionSignState.postValue(Any())
            }, onFailure = {
                emotionSignState.postValue(Any())
            })
            // A null bean posts nothing here.
            bean?.let {
                emotionSignResult.postValue(it)
            }
        }
    }

}
