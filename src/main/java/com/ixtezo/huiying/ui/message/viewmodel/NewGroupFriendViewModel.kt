/*
 * Fetches pending group invitations in the view model's coroutine scope and publishes the paged
 * result through groupFriendList for the screen to observe.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.AddNewFriendsBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData


class NewGroupFriendViewModel:BaseViewModel(){
    val groupFriendList by lazy { ListLiveData<PagerBean<AddNewFriendsBean>>() }


    /**
     * 请求  群邀请
     */
    fun requestGroupFriendNew(){

        viewModelScope.launch{
            // A null result from tryAwaitExt posts nothing, so observers keep whatever list they
            // last received.
            ApiRequests.getNewGroupFriends().tryAwaitExt()?.let {
                groupFriendList.setData(it)
            }
        }
    }
}
