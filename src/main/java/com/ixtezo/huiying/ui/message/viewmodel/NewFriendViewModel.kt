package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch
import livedata.ListLiveData


class NewFriendViewModel:BaseViewModel(){
    val applyList by lazy { ListLiveData<List<FriendBean>>() }
    val operateResult by lazy { ListLiveData<Pair<Int, Int>>() }


    /**
     * 请求 好友申请列表
     */
    fun requestApplyFriendList(){
        viewModelScope.launch{
              // A null result from tryAwaitExt skips setData, so observers keep the previous list.
              ApiRequests.getFriendApplyList().tryAwaitExt()?.let {
                  applyList.setData(it)
              }
            }
    }

    /**
     * 对好友申请 的操作 提交
     */
    fun requestFriendApplyOperate( toUserId:Int,  type: Int , second: Int){
        viewModelScope.launch {
            ApiRequests.operateFriendApply(toUserId, type).tryAwaitExt()
                ?.let {
                    // Observers get the application id and the submitted type rather than the
                    // response body, so they can tell which row and action succeeded. A null result
                    // posts nothing.
                    operateResult.setData(toUserId to type)
                }
        }
    }
}
