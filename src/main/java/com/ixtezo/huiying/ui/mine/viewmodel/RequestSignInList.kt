/*
 * Fetches the daily sign-in list into checkInList; a null result from tryAwaitList keeps the
 * previous list.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitList

/** 拉取签到列表并覆盖 [MineViewModel.appreciateInfo]。 */
internal suspend fun MineViewModel.requestSignInList() {
    val response = ApiRequests.getDaySignList()
    tryAwaitList(response)?.let { body ->
        checkInList.value = body
    }
}
