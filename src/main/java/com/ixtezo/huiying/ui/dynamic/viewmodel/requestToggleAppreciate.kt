package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.addAppreciateResolved
import com.ixtezo.huiying.http.cancelAppreciateResolved

/**
 * 详情页点赞/取消点赞：基于当前 [relation]（0=未点赞，非0=已点赞）互斥调用：
 *   - 未赞(relation==0) -> addAppreciateResolved(userId, 2, sourceId, theyAppreciateMe)
 *   - 已赞(relation!=0) -> cancelAppreciateResolved(userId)
 * 请求无结果时按原 relation 回传。
 */
internal suspend inline fun DynamicDetailViewModel.toggleAppreciateRequest(
    relation: Int,
    userId: Int,
    sourceId: Int,
    theyAppreciateMe: Boolean,
    position: Int
) {
    // If the add or cancel returns null, the fallback keeps the old relation, not mutual, not
    // cancelled, and marked unsuccessful.
    val result =
        (if (relation != 0) {
            if (cancelAppreciateResolved(userId) != null) {
                // 取消后 relation 归零、不触发互相点赞
                DynamicDetailViewModel.AppreciateActionResult(
                    position = position,
                    userId = userId,
                    relation = 0,
                    mutual = 0,
                    cancelled = true
                )
            } else null
        } else {
            // The returned status becomes the new relation, and a status of 2 marks the like as
            // mutual.
            val status = addAppreciateResolved(userId, 2, sourceId, theyAppreciateMe)
            status?.let {
                DynamicDetailViewModel.AppreciateActionResult(
                    position = position,
                    userId = userId,
                    relation = it,
                    mutual = if (it == 2) 1 else 0,
                    cancelled = false
                )
            }
        }) ?: DynamicDetailViewModel.AppreciateActionResult(
            position = position,
            userId = userId,
            relation = relation,
            mutual = 0,
            cancelled = false,
            success = false
        )
    // Each call posts exactly one result, whether the request succeeded or not.
    checkLiveData.postValue(result)
}
