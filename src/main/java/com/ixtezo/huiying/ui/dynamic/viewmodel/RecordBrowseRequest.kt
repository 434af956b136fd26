/*
 * Reports a browse of one tie together with its source string. The response is effectively
 * ignored, because both the success and error handlers passed here do nothing.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal class RecordBrowseRequest(
    private val tieId: Int,
    private val source: String
) {
    suspend operator fun invoke() {
        tryAwaitExt(
            ApiRequests.recordBrowse(tieId, source),
            RecordBrowseSuccessHandler,
            RecordBrowseErrorHandler,
            false
        )
    }
}
