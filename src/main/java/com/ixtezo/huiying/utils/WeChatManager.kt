/*
 * login gives no answer other than the failure event on the default EventBus. pay ignores its
 * payload and always calls onFailure with a fixed message.
 */
package com.ixtezo.huiying.utils

import app.callback.ActionCallback
import com.ixtezo.huiying.bean.EventBusBean
import org.greenrobot.eventbus.EventBus

/**
 * 微信登录与支付入口，微信 SDK（登录、支付服务，此处无法获得）的替身。登录请求到不了微信，
 * 以微信回调会发的事件答复失败（TYPE_WECHAT_LOGIN_FAIL）；支付不会发起，结果一律为未支付（onFailure）。
 */
object WeChatManager {
    fun login() {
        EventBus.getDefault().post(EventBusBean(EventBusBean.TYPE_WECHAT_LOGIN_FAIL))
    }

    fun pay(payload: String?, callback: ActionCallback<Unit>) {
        callback.onFailure("微信支付暂不可用")
    }
}
