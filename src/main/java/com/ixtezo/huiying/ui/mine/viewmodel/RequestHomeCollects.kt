/*
 * Loads one page of a user's collects and writes the parsed works to workDetail. The handlers and
 * the line after the await both compare generation with collectsSeq, so a superseded request never
 * writes.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex

suspend fun MineViewModel.requestHomeCollects(page: Int, size: Int, userId: Int, generation: Int) {
    val result = ApiRequests.getHomeCollectList(page, size, userId).tryAwaitExtNoIndex(
        page,
        CollectsErrorHandler(generation, this, userId),
        CollectsFailureHandler(generation, this),
    ) ?: return
    // Checked again because a newer request may have started while this one was suspended.
    if (generation != collectsSeq) return
    workDetail.setValue(parseWorks(result))
}
