package com.ixtezo.huiying.utils

import app.callback.ActionCallback

/**
 * 微信支付入口。应用内未集成微信支付 SDK，支付不会发起，结果一律为未支付（onFailure）。
 */
object WeChatManager {
    fun pay(payload: String?, callback: ActionCallback<Unit>) {
        callback.onFailure("微信支付暂不可用")
    }
}
