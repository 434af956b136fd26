/*
 * Adapts the SDK's unread-count result to a Kotlin function: a null count becomes 0 before the
 * block runs, and an error is only logged, so the block is not called then.
 */
package com.ixtezo.huiying.utils;

import logging.LogUtils;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnreadCountCallback implements V2TIMValueCallback<Long> {
    private final Function1<? super Long, Unit> block;
    
    public UnreadCountCallback(Function1<? super Long, Unit> block) {
        this.block = block;
    }
    
    public void onSuccess(Long count) {
        LogUtils.info("callback ==>> " + count);
        block.invoke(count != null ? count.longValue() : 0L);
    }
    
    public void onError(int code, String desc) {
        LogUtils.info("callback ==>> code ==>> " + code + ", desc ==>> " + desc);
    }
}
