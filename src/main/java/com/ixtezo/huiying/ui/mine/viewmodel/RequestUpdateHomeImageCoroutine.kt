package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitExt

internal suspend fun requestUpdateHomeImage(homeImage: String, model: MineViewModel) {
    // homeWorks changes only when awaitExt gives a non-null result; otherwise it keeps its old
    // value.
    awaitExt(ApiRequests.updateUserProfile(null, null, null, null, null, null, null, null, null, null, null, null, homeImage))
        ?.let { model.homeWorks.value = homeImage }
}
