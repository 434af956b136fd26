/*
 * Reports a view of one work by its id, through callbacks that discard both outcomes.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitWithCallbacks

internal suspend fun workView(workId: Int) {
    awaitWithCallbacks(
            ApiRequests.viewWork(workId),
            RequestWorkSuccessHandler::onSuccess,
            RequestWorkErrorHandler::onError,
            false
    )
}
