/*
 * Loads one page of a user's praise list and replaces homeImage with the parsed works, unless
 * likesSeq shows a newer request.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitNoIndex

/** 拉取点赞列表并覆盖 [MineViewModel.homeImage]（供 [MineViewModel.requestHomeLikes] 使用）。 */
internal suspend fun MineViewModel.requestHomeLikes(page: Int, pageSize: Int, userId: Int, generation: Int) {
    val response = ApiRequests.getHomePraiseList(page, pageSize, userId)
    // Errors and failures go to handlers given generation; a null result leaves homeImage
    // untouched.
    tryAwaitNoIndex(
        response, page,
        LikesErrorHandler(generation, this@requestHomeLikes, userId),
        LikesFailureHandler(generation, this@requestHomeLikes),
    )?.let { root ->
        // 已有更新的请求时丢弃本次结果
        if (generation != likesSeq) return@let
        homeImage.value = parseWorks(root)
    }
}
