/*
 * Logs an ad impression for adId, discards the result, and uses handlers that both do nothing.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

suspend fun DynamicViewModel.logAdsShowRequest(adId: Int) {
    ApiRequests.logAdShow(adId).tryAwaitExt(AdsShowSuccessHandler, AdsShowErrorHandler, false)
}
