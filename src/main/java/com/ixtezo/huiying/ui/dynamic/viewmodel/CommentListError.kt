/*
 * When the comment list request fails, posts null to dynamicListLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

/**
 * 请求评论失败
 */
internal class CommentListError(private val model: DynamicDetailViewModel) : (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		model.dynamicListLiveData.postValue(null)
	}
	
}
