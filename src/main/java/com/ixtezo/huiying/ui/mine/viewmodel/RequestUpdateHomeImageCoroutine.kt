/*
 * Sends a profile update carrying only the home image, then copies it into the view model when the
 * awaited result is non-null.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

internal suspend fun requestUpdateHomeImage(homeImage: String, model: MineViewModel) {
    tryAwaitExt(ApiRequests.updateUserProfile(null, null, null, null, null, null, null, null, null, null, null, null, homeImage))
        ?.let { model.homeWorks.value = homeImage }
}
