/*
 * Loads and updates user profile data through coroutines on viewModelScope, publishing results to
 * four ListLiveData streams. Each request calls ApiRequests and unwraps the result with
 * tryAwaitExt, then posts only when that result is non-null. Changing the home image takes two
 * steps: updateHomeImage uploads a local file, and requestUpdateHomeImage saves the returned URL
 * to the profile.
 */
package com.ixtezo.huiying.ui.userinfo.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.bean.UserHomeInfoBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UploadHelper
import kotlinx.coroutines.launch
import livedata.ListLiveData

class UserInfoViewModel: BaseViewModel() {

    /**
     * The JvmName renames keep the properties' JVM getters from clashing with the explicit get…()
     * functions below.
     */
    @get:JvmName("userInfoLiveDataValue") val userInfoLiveData by lazy { ListLiveData<UserInfoBean>() }
    @get:JvmName("userHomeInfoLiveDataValue") val userHomeInfoLiveData by lazy { ListLiveData<UserHomeInfoBean>() }
    @get:JvmName("applyFriendResultValue") val applyFriendResult by lazy { ListLiveData<Int?>() }
    @get:JvmName("homeImageLiveDataValue") val homeImageLiveData by lazy { ListLiveData<String>() }

    fun getApplyFriendResult(): ListLiveData<Int?> = applyFriendResult
    fun getHomeImageLiveData() = homeImageLiveData
    fun getUserHomeInfoLiveData() = userHomeInfoLiveData
    fun getUserInfoLiveData() = userInfoLiveData

    fun requestApplyFriend(toUserId: Int) {
        viewModelScope.launch {
            ApiRequests.applyFriend(toUserId).tryAwaitExt()?.let {
                // Posts a constant 1 instead of the response, so observers learn only that the
                // request succeeded; a null result posts nothing.
                getApplyFriendResult().setValue(1)
            }
        }
    }
    fun requestUpdateHomeImage(homeImage: String) {
        viewModelScope.launch {
            // homeImage is the thirteenth positional argument and every other profile field is
            // null.
            ApiRequests.updateUserProfile(
                null, null, null, null, null, null, null, null, null, null, null, null, homeImage,
            ).tryAwaitExt()?.let {
                getHomeImageLiveData().setValue(homeImage)
            }
        }
    }
    fun requestUserHomeInfo(userId: Int) {
        viewModelScope.launch {
            ApiRequests.getHomeInfo(userId).tryAwaitExt()?.let {
                getUserHomeInfoLiveData().setValue(it)
            }
        }
    }
    fun requestUserInfo() {
        viewModelScope.launch {
            ApiRequests.getUserDetail().tryAwaitExt()?.let {
                getUserInfoLiveData().setValue(it)
            }
        }
    }

    fun updateHomeImage(path: String) {
        viewModelScope.launch {
            // The callback shows the loading dialog while the upload is working and hides it when
            // it stops.
            UploadHelper.uploadAndRequestAuth(path = path) { isWorking ->
                getModelInstance().setValue(if (isWorking)
                    StatusBean.ShowLoadingDialog("上传中...")
                else
                    StatusBean.HideLoadingDialog)
            }?.let { bean ->
                val url = bean.fullurl.takeIf { it.isNotEmpty() } ?: bean.url
                // fullurl wins when non-empty, so fullurl "" and url "a.jpg" give "a.jpg"; if both
                // are empty, the profile is not updated.
                if (url.isNotEmpty()) {
                    requestUpdateHomeImage(url)
                }
            }
        }
    }
}
