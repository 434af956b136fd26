/*
 * Fetches home info for userId without a toast and stores it in works. A null result leaves works
 * unchanged.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend fun MineViewModel.fetchHomeInfo(userId: Int) {
    val result = ApiRequests.getHomeInfo(userId).tryAwaitExt(showToast = false) ?: return
    works.setValue(result)
}
