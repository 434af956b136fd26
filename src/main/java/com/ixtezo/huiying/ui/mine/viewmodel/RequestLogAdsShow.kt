/*
 * Reports one display for adId; both callbacks are empty, so any outcome is dropped.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

/** [MineViewModel.requestLogAdsShow] 对应的静默上报请求。 */
internal suspend fun logAdsShow(adId: Int) {
    val result = ApiRequests.logAdShow(adId)
    result.tryAwaitExt({ }, { }, false)
}
