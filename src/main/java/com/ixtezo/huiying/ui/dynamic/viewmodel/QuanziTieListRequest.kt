/*
 * Loads one page of a group's tie list, twenty items per page, sort order passed through. The page
 * number also goes to both handlers. Only a non-null pager result reaches the model's home list.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExtNoIndex

internal class QuanziTieListRequest(
    private val quanziId: Int,
    private val sort: Int,
    private val page: Int,
    private val model: DynamicViewModel
) {
    suspend operator fun invoke() {
        tryAwaitExtNoIndex(
            ApiRequests.getGroupTieList(quanziId, sort, page, 20),
            page,
            QuanziTieListSuccessHandler(page, model),
            QuanziTieListErrorHandler(page, model)
        )?.let { pager ->
            model.homeLiveData.update(pager)
        }
    }
}
