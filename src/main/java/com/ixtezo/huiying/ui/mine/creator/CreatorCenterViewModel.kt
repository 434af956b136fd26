/*
 * Loads the creator-centre index and the user's verification record into two pager state holders
 * that both accept null. A call to requestCreatorIndex starts both loads as separate coroutines,
 * so either state may update first.
 */
package com.ixtezo.huiying.ui.mine.creator

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CreatorCenterIndexBean
import com.ixtezo.huiying.bean.UserVerifyBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.awaitExt
import com.ixtezo.huiying.utils.UserVerifyStore
import kotlinx.coroutines.launch
import livedata.ListLiveData

class CreatorCenterViewModel : BaseViewModel() {

    val indexState by lazy { ListLiveData.PagerStateBuilder<CreatorCenterIndexBean>().allowNullValue(true).build() }
    val verifyState by lazy { ListLiveData.PagerStateBuilder<UserVerifyBean>().allowNullValue(true).build() }

    fun requestCreatorIndex() {
        viewModelScope.launch {
            val data: CreatorCenterIndexBean? = awaitExt(
                ApiRequests.getCreatorIndex(),
                { indexState.setValue(null) },
                { indexState.setValue(null) },
                false
            )
            if (data != null) {
                indexState.setValue(data)
            }
        }
        // Called outside the launch block, so the verification load starts at once instead of
        // waiting for the index request.
        requestUserVerify()
    }

    fun requestUserVerify() {
        viewModelScope.launch {
            val data = UserVerifyStore.fetch()
            // Published even when fetch returns null, which allowNullValue(true) permits.
            verifyState.setValue(data)
        }
    }
}
