/*
 * Sends a new comment to the server and, on a non-null reply, shows the reply's message and posts
 * the comment bean to commentLiveData.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.bean.CommentBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.showToast
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend fun DynamicDetailViewModel.addCommentRequest(

	dynamicId: Int,

	commentId: Int,

	content: String?,

	image: String?,

	toUserId: Int,

	user_txt: String?

) {

	val response = ApiRequests.createComment(

		dynamicId,

		commentId,

		content,

		image,

		toUserId,

		user_txt

	).tryAwaitExt<CommentBean>()

	response?.let {

		val finalContent = content

		showToast(it.apiMsg)

		// Reply content that is blank or the literal text "null" is replaced by the sent content,
		// or by null when that is blank.
		if (it.content.isNullOrBlank() || it.content == "null") {

			it.content = finalContent?.takeIf { v -> v.isNotBlank() }

		}

		commentLiveData.postValue(it)

	}

}
