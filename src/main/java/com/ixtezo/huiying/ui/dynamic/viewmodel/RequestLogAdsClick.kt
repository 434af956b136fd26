/*
 * Sends an ad-click log for adId, discards the result, and uses handlers that both do nothing.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

suspend fun DynamicViewModel.logAdsClickRequest(adId: Int) {
    ApiRequests.logAdClick(adId).tryAwaitExt(AdsClickSuccessHandler, AdsClickErrorHandler, false)
}
