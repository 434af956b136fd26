/*
 * Records a view of one work by id. Both outcomes are discarded, since the success and error
 * handlers passed here are no-ops.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal class WorkViewRequest(
    private val workId: Int
) {
    suspend operator fun invoke() {
        tryAwaitExt(
            ApiRequests.viewWork(workId),
            WorkViewSuccessHandler,
            WorkViewErrorHandler,
            false
        )
    }
}
