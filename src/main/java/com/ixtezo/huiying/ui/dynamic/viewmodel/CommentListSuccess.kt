/*
 * Handles an ApiException from the comment list request by posting null to dynamicListLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

/**
 * 评论列表请求的回调，发送空值
 */
internal class CommentListSuccess(private val model: DynamicDetailViewModel) : (ApiException) -> Unit {
	
	override fun invoke(e: ApiException) {
		model.dynamicListLiveData.postValue(null)
	}
	
}
