package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitNoIndex

/** 拉取作品列表，按 userId 过滤后更新 [MineViewModel.accountStatus] 或触发 WORKS 提示。 */
internal suspend fun MineViewModel.requestHomeWorks(page: Int, pageSize: Int, userId: Int, generation: Int) {
    val response = ApiRequests.getHomeTieList(page, pageSize, userId)
    // Both error callbacks also check the generation, so a stale failure cannot clear a newer
    // status.
    tryAwaitNoIndex(
        response, page,
        { if (generation == worksSeq) handleResponse("WORKS", userId, it) { accountStatus.value = null } },
        { if (generation == worksSeq) accountStatus.value = null },
    )?.let { root ->
        // 已有更新的请求时丢弃本次结果
        if (generation != worksSeq) return@let
        val works = parseWorks(root)
        val status = filterWorksOf(works, userId)
        // The WORKS prompt needs isOtherUser, a non-empty page and nothing left after
        // filtering; accountStatus then keeps its old value.
        if (isOtherUser(userId) && works.isNotEmpty() && status.isEmpty()) {
            toastMessage.value = "WORKS"
        } else {
            accountStatus.value = status
        }
    }
}
