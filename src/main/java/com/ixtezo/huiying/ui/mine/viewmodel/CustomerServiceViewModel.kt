/*
 * Fetches customer-service contact info, FAQ categories, per-category FAQ lists and single FAQ
 * details from ApiRequests inside viewModelScope. Each non-null result is posted to its own
 * ListLiveData, so a fetch that yields null leaves the previous value in place. Feedback
 * submission uploads each local image in turn, gathers the returned URLs, then sends the text with
 * those URLs, while modelInstance shows a loading dialog around the whole sequence.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CustomerServiceContactInfoBean
import com.ixtezo.huiying.bean.CustomerServiceFaqCategoryBean
import com.ixtezo.huiying.bean.CustomerServiceFaqBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.UploadHelper
import livedata.ListLiveData
import kotlinx.coroutines.launch

/**
 * 在线客服 ViewModel。
 * - 联系方式
 * - 常见问题（分类、列表、详情）
 * - 意见反馈提交（支持图片上传）
 */
class CustomerServiceViewModel : BaseViewModel() {

    val contactInfo: ListLiveData<CustomerServiceContactInfoBean> by lazy { ListLiveData<CustomerServiceContactInfoBean>() }
    val submitResult: ListLiveData<String> by lazy { ListLiveData<String>() }
    val faqCategories: ListLiveData<List<CustomerServiceFaqCategoryBean>> by lazy { ListLiveData<List<CustomerServiceFaqCategoryBean>>() }
    val faqList: ListLiveData<List<CustomerServiceFaqBean>> by lazy { ListLiveData<List<CustomerServiceFaqBean>>() }
    val faqDetail: ListLiveData<CustomerServiceFaqBean> by lazy { ListLiveData<CustomerServiceFaqBean>() }

    fun requestContactInfo() {
        viewModelScope.launch {
            val data = ApiRequests.getServiceContactInfo().tryAwaitExt(showToast = false)
            data?.let { contactInfo.postValue(it) }
        }
    }

    fun requestFaqCategories() {
        viewModelScope.launch {
            val data = ApiRequests.getServiceFaqCategories().tryAwaitExt(showToast = false)
            data?.let { faqCategories.postValue(it) }
        }
    }

    fun requestFaqList(categoryId: Int) {
        viewModelScope.launch {
            val data = ApiRequests.getServiceFaqList(categoryId).tryAwaitExt(showToast = false)
            data?.let { faqList.postValue(it) }
        }
    }

    fun requestFaqDetail(id: Int) {
        viewModelScope.launch {
            // Unlike the three fetches above, this call does not pass showToast = false, so
            // tryAwaitExt's default applies.
            val data = ApiRequests.getServiceFaqDetail(id).tryAwaitExt()
            data?.let { faqDetail.postValue(it) }
        }
    }

    /**
     * 提交意见反馈。
     * @param category 反馈类型
     * @param content 反馈内容
     * @param imagePaths 本地图片路径列表，为空则不上传
     */
    fun submitFeedback(category: String, content: String, imagePaths: List<String>) {
        viewModelScope.launch {
            val imageUrls = mutableListOf<String>()
            // The dialog shows the submitting text when there are no images and the uploading text
            // otherwise.
            modelInstance.postValue(StatusBean.ShowLoadingDialog(if (imagePaths.isEmpty()) "提交中..." else "上传中..."))
            try {
                // 串行上传所有图片
                imagePaths.forEach { path ->
                    UploadHelper.uploadAndRequestAuth(path)?.let { data ->
                        val url = data.fullurl?.takeIf { it.isNotBlank() } ?: data.url ?: ""
                        // A failed upload, or one with no usable URL, is skipped silently, so
                        // fewer URLs than paths may be submitted.
                        if (url.isNotBlank()) imageUrls.add(url)
                    }
                }
                val attachments = imageUrls.joinToString(",")
                // Two URLs u1 and u2 become "u1,u2"; with none, the joined string is blank and
                // null is sent instead.
                val result = ApiRequests.submitFeedback(category, content, attachments.ifBlank { null }).tryAwaitExt()
                result?.let { submitResult.postValue(it) }
            } finally {
                // Runs even if an upload or the request throws, so the hide is always posted.
                modelInstance.postValue(StatusBean.HideLoadingDialog)
            }
        }
    }
}
