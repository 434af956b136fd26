package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend fun MineViewModel.fetchAccountStatus(userId: Int) {
    // A null result returns early with no toast, so checkAppreciate keeps its old value.
    val result = ApiRequests.getAccountStatus(userId).tryAwaitExt(showToast = false) ?: return
    checkAppreciate.setValue(result)
}
