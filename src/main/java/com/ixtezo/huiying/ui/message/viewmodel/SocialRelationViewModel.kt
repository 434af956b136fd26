/*
 * Loads appreciation relation lists and applies add or cancel appreciate actions, exposing results
 * through two ListLiveData streams. Action methods post a RelationActionResult tagged with the
 * caller's row position. The list method normalizes each bean before posting and reports a null
 * list through modelInstance as StatusBean.ShowError.
 */
package com.ixtezo.huiying.ui.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.SocialRelationBean
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.addAppreciateResolved
import com.ixtezo.huiying.http.cancelAppreciateResolved
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.AppreciateStatusHelper
import com.ixtezo.huiying.utils.UserVerifyStore
import kotlinx.coroutines.launch
import livedata.ListLiveData

class SocialRelationViewModel : BaseViewModel() {

    companion object

    /**
     * mutual mirrors relation: it is 1 exactly when relation is 2, as set in requestAddAppreciate.
     */
    data class RelationActionResult(
        val position: Int,
        val relation: Int,
        val mutual: Int
    )

    @get:JvmName("relationListValue")
    private val relationList by lazy { ListLiveData<List<SocialRelationBean>>() }
    @get:JvmName("actionResultValue")
    private val actionResult by lazy { ListLiveData<RelationActionResult>() }

    fun getActionResult(): ListLiveData<RelationActionResult> = actionResult
    fun getRelationList(): ListLiveData<List<SocialRelationBean>> = relationList

    fun requestAddAppreciate(toUserId: Int, position: Int, theyAppreciateMe: Boolean) {
        viewModelScope.launch {
            // A null relationType means nothing is posted; for example relationType 2 posts mutual
            // 1, while 1 posts mutual 0.
            val relationType = addAppreciateResolved(toUserId, 9, 0, theyAppreciateMe)
            if (relationType != null) {
                actionResult.post(RelationActionResult(position, relationType, if (relationType == 2) 1 else 0))
            }
        }
    }

    fun requestCancelAppreciate(toUserId: Int, position: Int) {
        viewModelScope.launch {
            if (cancelAppreciateResolved(toUserId) != null) {
                // A non-null cancel result resets the row to relation 0 and mutual 0.
                actionResult.post(RelationActionResult(position, 0, 0))
            }
        }
    }

    fun requestRelationList(type: Int, userId: Int?, order: String) {
        viewModelScope.launch {
            // An unknown type yields an empty list rather than null, so it is posted as an empty
            // result instead of ShowError.
            val result: List<SocialRelationBean>? = when (type) {
                0 -> ApiRequests.getMutualAppreciateList(order).tryAwaitExt(showErrorToast = false)
                1 -> ApiRequests.getAppreciatedList(userId, order).tryAwaitExt(showErrorToast = false)
                2 -> ApiRequests.getAppreciateList(userId, order).tryAwaitExt(showErrorToast = false)
                else -> emptyList()
            }
            if (result != null) {
                // Normalize the relation and derive the mutual flags from it
                result.forEach {
                    // Beans are changed in place, so relation, mutual and theyAppreciateMe agree
                    // in the posted list.
                    val relation = AppreciateStatusHelper.INSTANCE.resolveRelation(it.relation, it.mutual)
                    it.relation = relation
                    it.mutual = if (relation == 2) 1 else 0
                    it.theyAppreciateMe = relation == 2
                }

                // Beans without a user are skipped, and the coroutine scope is passed along with
                // the ids.
                UserVerifyStore.requestAll(this, result.mapNotNull { it.user?.id })

                this@SocialRelationViewModel.relationList.post(result)
            } else {
                modelInstance.post(StatusBean.ShowError)
            }
        }
    }
}
