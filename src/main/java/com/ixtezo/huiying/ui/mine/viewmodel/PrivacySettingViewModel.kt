/*
 * Loads the current user's detail and sends privacy toggles to the server, one setting per call.
 * Each call to updateProfile launches in viewModelScope, passes a single non-null value in its own
 * slot of updateUserProfile's thirteen positional arguments, and awaits the response through
 * tryAwaitList. When that result is non-null, the value the caller passed is posted to a LiveData
 * for that setting. Each LiveData is created lazily on first access.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitList
import kotlinx.coroutines.launch
import livedata.ListLiveData

class PrivacySettingViewModel : BaseViewModel() {

    /** ---------------------------------------请求用户信息------------------------------------------------*/
    val userInfoLiveData by lazy { ListLiveData<UserInfoBean>() }
    /**
     * Posts the awaited user detail list unchanged; if tryAwaitList yields null, nothing is posted
     * and observers keep their previous value.
     */
    fun requestUserInfo() {
        viewModelScope.launch {
            val data = ApiRequests.getUserDetail()
            // The run block executes only when tryAwaitList returns non-null, so userInfoLiveData
            // is never set to null from here.
            tryAwaitList(
                data
            )?.run {
                userInfoLiveData.postValue(this)
            }
        }
    }

    /** ---------------------------------------点赞我的留言仅自己可见------------------------------------------------*/
    val praiseLiveData by lazy { ListLiveData<Int>() }
    /**
     * The response body is discarded: observers receive praiseShow itself, the requested value,
     * and only after the request yields a non-null result.
     */
    fun updatePraise(praiseShow: Int) {
        viewModelScope.launch {
            // Only praiseShow is passed, so every other parameter of updateUserProfile is null
            // (not sent).
            val data = ApiRequests.updateUserProfile(
                null, null, null, null, praiseShow, null, null, null, null, null, null, null, null
            )
            tryAwaitList(
                data
            )?.run {
                praiseLiveData.postValue(praiseShow)
            }
        }
    }

    /** ---------------------------------------收藏帖子仅自己可见------------------------------------------------*/
    val collectLiveData by lazy { ListLiveData<Int>() }
    /**
     * collectShow travels in the sixth of thirteen positional slots. Moving it to another slot
     * would change a different setting on the server.
     */
    fun updateCollect(collectShow: Int) {
        viewModelScope.launch {
            val data = ApiRequests.updateUserProfile(
                null, null, null, null, null, collectShow, null, null, null, null, null, null, null
            )
            tryAwaitList(
                data
            )?.run {
                // postValue is used rather than setValue, so the update can be delivered from
                // whatever thread the coroutine resumes on.
                collectLiveData.postValue(collectShow)
            }
        }
    }

    /** ---------------------------------------搭子信息仅自己可见------------------------------------------------*/
    val partnerLiveData by lazy { ListLiveData<Int>() }
    /**
     * partnerShow occupies the seventh slot. As in the other setters, a null result leaves
     * partnerLiveData untouched, so the UI is not told the change failed.
     */
    fun updatePartner(partnerShow: Int) {
        viewModelScope.launch {
            val data = ApiRequests.updateUserProfile(
                null, null, null, null, null, null, partnerShow, null, null, null, null, null, null
            )
            tryAwaitList(
                data
            )?.run {
                partnerLiveData.postValue(partnerShow)
            }
        }
    }

    /** ---------------------------------------设置群聊仅自己可见------------------------------------------------*/
    val groupLiveData by lazy { ListLiveData<Int>() }
    /**
     * groupShow is sent in the eighth slot; the argument is echoed to groupLiveData only on a
     * non-null awaited result.
     */
    fun updateGroup(groupShow: Int) {
        viewModelScope.launch {
            val data = ApiRequests.updateUserProfile(
                null, null, null, null, null, null, null, groupShow, null, null, null, null, null
            )
            tryAwaitList(
                data
            )?.run {
                groupLiveData.postValue(groupShow)
            }
        }
    }

    /** ---------------------------------------我关注的仅自己可见------------------------------------------------*/
    val followLiveData by lazy { ListLiveData<Int>() }
    /**
     * followShow is sent in the ninth slot, with every other field left null.
     */
    fun updateFollow(followShow: Int) {
        viewModelScope.launch {
            val data = ApiRequests.updateUserProfile(
                null, null, null, null, null, null, null, null, followShow, null, null, null, null
            )
            tryAwaitList(
                data
            )?.run {
                followLiveData.postValue(followShow)
            }
        }
    }

    /** ---------------------------------------谁可以关注我------------------------------------------------*/
    val fansLiveData by lazy { ListLiveData<Int>() }
    /**
     * fansShow fills the tenth slot, for example updateFans(1) sends 1 there and posts 1 to
     * fansLiveData.
     */
    fun updateFans(fansShow: Int) {
        viewModelScope.launch {
            val data = ApiRequests.updateUserProfile(
                null, null, null, null, null, null, null, null, null, fansShow, null, null, null
            )
            tryAwaitList(
                data
            )?.run {
                fansLiveData.postValue(fansShow)
            }
        }
    }

    /** ---------------------------------------不与非好友聊天------------------------------------------------*/
    val noChatFriendLiveData by lazy { ListLiveData<Int>() }
    /**
     * noFriendChat uses the eleventh slot. None of the methods here ever fills the last two slots.
     */
    fun updateNoChatFriend(noFriendChat: Int) {
        viewModelScope.launch {
            val data = ApiRequests.updateUserProfile(
                null, null, null, null, null, null, null, null, null, null, noFriendChat, null, null
            )
            tryAwaitList(
                data
            )?.run {
                noChatFriendLiveData.postValue(noFriendChat)
            }
        }
    }
}
