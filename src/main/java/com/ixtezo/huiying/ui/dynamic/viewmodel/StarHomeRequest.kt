/*
 * Fetches star-home ties for a type and dynamic id. When awaitExt yields a non-null result, it is
 * published to the model's tie live data.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitExt

internal class StarHomeRequest(
    private val type: Int,
    private val dynamicId: Int,
    private val model: DynamicViewModel
) {
    suspend operator fun invoke() {
        awaitExt(ApiRequests.getStarHomeTies(type, dynamicId))?.let { data ->
            model.tieLiveData.update(data)
        }
    }
}
