package com.ixtezo.huiying.ui.group.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UploadHelper
import kotlinx.coroutines.launch
import livedata.ListLiveData

class GroupHomeViewModel : BaseViewModel() {

    //群聊最新信息
    val detailLiveData by lazy {
        ListLiveData<GroupBean>()
    }

    //群聊修改信息
    val editLiveData by lazy {
        ListLiveData<String>()
    }

    //群聊退出
    val exitLiveData by lazy {
        ListLiveData<String>()
    }

    //群聊解散
    val dismissLiveData by lazy {
        ListLiveData<String>()
    }

    //群入群申请
    val joinLiveData by lazy {
        ListLiveData<String>()
    }

    /**
     * 请求群聊详情
     * @param groupId Int
     */
    fun requestGroupDetail(groupId: Int) {
        viewModelScope.launch {
            // Detail failures stay silent because toasts are off. A null result posts nothing, so
            // observers keep the old data.
            ApiRequests.getGroupDetail(groupId).tryAwaitExt<GroupBean>(showErrorToast = false)?.let {
                detailLiveData.post(it)
            }
        }
    }

    /**
     * 群注销
     * @param groupId Int
     */
    fun requestGroupDismiss(groupId: Int) {
        viewModelScope.launch {
            // Only a non-null result is posted; on failure observers get no event.
            ApiRequests.disbandGroup(groupId).tryAwaitExt<String>()?.let {
                dismissLiveData.post(it)
            }
        }
    }

    /**
     * 请求更新群聊详情
     * @param groupId Int
     * @param name String
     * @param desc String
     * @param image String
     */
    fun requestGroupEdit(groupId: Int, name: String, desc: String, image: String?) {
        viewModelScope.launch {
            ApiRequests.updateGroup(groupId, name, desc, image).tryAwaitExt<String>()?.let {
                editLiveData.post(it)
            }
        }
    }

    /**
     * 退出群聊
     * @param groupId Int
     */
    fun requestGroupExit(groupId: Int) {
        viewModelScope.launch {
            ApiRequests.leaveGroup(groupId).tryAwaitExt<String>()?.let {
                exitLiveData.post(it)
            }
        }
    }

    /**
     * 申请入群
     * @param groupId Int
     */
    fun requestGroupJoin(groupId: Int) {
        viewModelScope.launch {
            ApiRequests.applyGroup(groupId).tryAwaitExt<String>()?.let {
                joinLiveData.post(it)
            }
        }
    }

    /**
     * 上传群聊头像
     * @param path String
     */
    fun uploadGroupFile(path: String, groupId: Int, name: String, desc: String) {
        viewModelScope.launch {
            // The callback's flag drives the loading dialog: true shows it, false hides it. Set at
            // once: a posted hide would be lost to the failure toast posted right after it.
            val result = UploadHelper.uploadAndRequestAuth(path) {
                modelInstance.value = (
                    if (it)
                        StatusBean.ShowLoadingDialog(
                            msg = "上传中..."
                        )
                    else
                        StatusBean.HideLoadingDialog
                )
            }
            // 优先使用完整地址，为空时退回到相对地址
            val file = result?.fullurl?.takeIf { it.isNotEmpty() } ?: result?.url ?: ""
            if (file.isNotEmpty()) {
                // The new image is saved through the ordinary edit call, so name and desc must be
                // the current values or they are overwritten. Success arrives on editLiveData.
                requestGroupEdit(
                    groupId = groupId,
                    name = name,
                    desc = desc,
                    image = file
                )
            } else {
                modelInstance.post(StatusBean.ShowToast("文件上传失败"))
            }
        }
    }

}
