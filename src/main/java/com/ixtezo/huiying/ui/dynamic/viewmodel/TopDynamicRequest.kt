/*
 * Sends a pin request for one tie by dynamic id. A non-null reply is forwarded to the model's
 * apply live data.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitExt

internal class TopDynamicRequest(
    private val dynamicId: Int,
    private val model: DynamicViewModel
) {
    suspend operator fun invoke() {
        awaitExt(ApiRequests.topTie(dynamicId))?.let { msg ->
            model.applyLiveData.update(msg)
        }
    }
}
