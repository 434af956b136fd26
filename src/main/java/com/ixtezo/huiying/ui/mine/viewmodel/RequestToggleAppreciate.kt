/*
 * Adds or cancels an appreciation for userId, publishes any returned total to homeLikes and then
 * clears the in-progress flag.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.addAppreciateResolved
import com.ixtezo.huiying.http.cancelAppreciateResolved

/**
 * 点赞 / 取消赞：relation 为 0 时调用新增接口，否则调用取消接口；返回值非空时
 * 写入 [MineViewModel.homeLikes]，并无条件复位 [MineViewModel.appreciateInProgress]。
 */
internal suspend fun MineViewModel.toggleAppreciate(
    relation: Int, userId: Int, theyAppreciateMe: Boolean,
) {
    // The finally block still clears appreciateInProgress if either call throws or the coroutine
    // is cancelled.
    try {
        val total = if (relation == 0) {
            addAppreciateResolved(userId, 1, 0, theyAppreciateMe)
        } else {
            cancelAppreciateResolved(userId)
        }
        total?.let { v -> homeLikes.value = v }
    } finally {
        appreciateInProgress = false
    }
}
