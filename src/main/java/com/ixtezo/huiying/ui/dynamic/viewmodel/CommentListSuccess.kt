package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

/**
 * 评论列表请求的回调，发送空值
 */
internal class CommentListSuccess(private val model: DynamicDetailViewModel) : (c_2) -> Unit {
	
	override fun invoke(e: c_2) {
		// Posts null, exactly as CommentListError does on failure.
		model.moreLiveData.j(null)
	}
	
}
