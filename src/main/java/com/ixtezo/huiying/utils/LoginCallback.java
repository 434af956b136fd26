/*
 * Wraps a caller's optional V2TIMCallback for IM login: each success or error is logged first,
 * then passed on unchanged when a delegate was given, so a null delegate is allowed.
 */
package com.ixtezo.huiying.utils;

import logging.LogUtils;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class LoginCallback implements V2TIMCallback {
    private final V2TIMCallback delegate;

    public LoginCallback(V2TIMCallback delegate) {
        this.delegate = delegate;
    }
    
    public void onSuccess() {
        LogUtils.info("callback ==>> TIM login success");
        V2TIMCallback cb = delegate;
        if (cb != null) {
            cb.onSuccess();
        }
    }
    
    public void onError(int code, String desc) {
        LogUtils.info("callback ==>> code ==>> " + code + ", desc ==>> " + desc);
        V2TIMCallback cb = delegate;
        if (cb != null) {
            cb.onError(code, desc);
        }
    }
}
