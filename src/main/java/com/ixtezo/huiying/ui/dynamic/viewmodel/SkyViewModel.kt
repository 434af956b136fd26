/*
 * Holds the sky screen's data. loadStarHome fetches a post into starHomeData. uploadFile uploads a
 * recording, then creates a type 2 post and puts the server's text into publishResult.
 * dynamicResult and toastMessage return those same objects, so observers of either name see the
 * same values. Each request runs in viewModelScope, and a null result from any step sets nothing.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UploadHelper
import kotlinx.coroutines.launch
import livedata.ListLiveData

/**
 * 星空：点星星/漂流瓶取一条动态，录音发布语音动态
 */
open class SkyViewModel : BaseViewModel() {

    val starHomeData by lazy { ListLiveData<DynamicListBean>() }

    /** 首页读的同一条星空动态 */
    val dynamicResult get() = starHomeData

    val publishResult by lazy { ListLiveData<String>() }

    /** 树洞读的同一条发布结果提示 */
    val toastMessage get() = publishResult

    val matchTipResult by lazy { ListLiveData<String>() }

    /**
     * type 1 星星（随机一条），type 2 漂流瓶（接着 tieId 往后取）
     */
    fun loadStarHome(type: Int, tieId: Int) {
        viewModelScope.launch {
            ApiRequests.getStarHomeTies(type, tieId).tryAwaitExt()?.let { starHomeData.value = it }
        }
    }

    /**
     * 上传录音文件后发布语音动态（type 2）
     */
    fun uploadFile(path: String, duration: String, isReal: Int) {
        viewModelScope.launch {
            // The callback switches the loading dialog on and off, and a null upload ends the
            // launch with nothing posted.
            val upload = UploadHelper.uploadAndRequestAuth(path) { show ->
                model.value =
                    if (show) StatusBean.ShowLoadingDialog("上传中...") else StatusBean.HideLoadingDialog
            } ?: return@launch
            // fullurl is used first, and an empty one falls back to url.
            val file = upload.fullurl.ifEmpty { upload.url }
            ApiRequests.createTie(2, isReal, "", "", "", file, duration, 0, 0).tryAwaitExt()?.let {
                publishResult.value = it
            }
        }
    }

    /** 树洞扔漂流瓶：同一条语音发布 */
    fun requestThrowBottle(path: String, duration: String, isReal: Int) = uploadFile(path, duration, isReal)
}
