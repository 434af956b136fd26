/*
 * Submits a user report, uploading any images one at a time first and then sending their URLs as
 * one comma-joined string. A loading dialog is shown through model before the work and hidden in
 * finally, so it closes even if an upload or the request throws. A non-null reply is posted to
 * reportResult.
 */
package com.ixtezo.huiying.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UploadHelper
import livedata.ListLiveData
import kotlinx.coroutines.launch

class ReportViewModel : BaseViewModel() {

    val reportResult by lazy { ListLiveData<String>() }

    /**
     * 提交举报
     * @param toUserId 被举报人用户 ID
     * @param type 举报类型
     * @param name 昵称
     * @param content 举报内容
     * @param imageList 举报图片列表
     */
    fun requestReport(toUserId: Int, type: Int, name: String, content: String, imageList: List<String>) {
        viewModelScope.launch {
            // Both branches end in submitReport; only the dialog text and the upload step differ.
            if (imageList.isEmpty()) {
                // 没有图片，直接提交
                model.postValue(StatusBean.ShowLoadingDialog("提交中..."))
                try {
                    // 直接提交举报
                    submitReport(toUserId, type, name, content, emptyList())
                } finally {
                    model.postValue(StatusBean.HideLoadingDialog)
                }
            } else {
                // 有图片，先上传所有图片
                model.postValue(StatusBean.ShowLoadingDialog("上传中..."))
                try {
                    val result = mutableListOf<String>()
                    // Each upload suspends before the next one starts. An upload with neither a
                    // non-empty fullurl nor a url is dropped, so the report may carry fewer images
                    // than were picked.
                    imageList.forEach { uri ->
                        // 上传图片
                        val uploadResult = UploadHelper.uploadAndRequestAuth(uri)
                        // 优先使用 fullurl，如果没有则使用 url 字段
                        val imageUrl = uploadResult?.fullurl?.takeIf { it.isNotEmpty() } 
                            ?: uploadResult?.url ?: ""
                        if (imageUrl.isNotEmpty()) {
                            result.add(imageUrl)
                        }
                    }
                    submitReport(toUserId, type, name, content, result)
                } finally {
                    model.postValue(StatusBean.HideLoadingDialog)
                }
            }
        }
    }

    /**
     * 执行提交举报请求
     */
    private suspend fun submitReport(toUserId: Int, type: Int, name: String, content: String, imageList: List<String>) {
        // Empty entries are filtered out before joining, so ["a","b"] becomes "a,b" and an empty
        // list sends an empty string.
        val response = ApiRequests.reportUser(toUserId, type, name, content, imageList.filter { it.isNotEmpty() }.joinToString(","))
        response.tryAwaitExt()?.let {
            reportResult.postValue(it)
        }
    }
}
