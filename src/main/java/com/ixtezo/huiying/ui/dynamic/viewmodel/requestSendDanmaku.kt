/*
 * Sends a danmaku for a post, then publishes the returned bean after filling its empty or
 * non-positive fields from the values sent.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.bean.DanmakuBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt

/**
 * 发送吐槽弹幕
 */
internal suspend inline fun DynamicDetailViewModel.sendDanmakuRequest(tieId: Int, content: String, videoTime: Double) {
    // When tryAwaitExt yields null, the block is skipped and nothing is posted.
    ApiRequests.sendDanmaku(tieId, content, videoTime)
        .tryAwaitExt<DanmakuBean>()
        ?.let { danmaku ->
            // 只在后端确有值时沿用，空/0 才用本地兜底
            (danmaku.tie_id.takeIf { it > 0 } ?: tieId)
                .also { danmaku.tie_id = it }
            (danmaku.content?.takeIf { it.isNotBlank() } ?: content)
                .also { danmaku.content = it }
            (danmaku.video_time.takeIf { it > 0 } ?: videoTime)
                .also { danmaku.video_time = it }
            // Runs after the fallbacks, so the bean already holds complete content.
            fillCurrentUserProfileIfNeeded(danmaku)
            // Example: a returned tie_id of 0 becomes the local 42, while the result always
            // carries the caller's tieId.
            sendLiveData.postValue(DynamicDetailViewModel.SendDanmakuResult(tieId, danmaku))
        }
}
