package com.ixtezo.huiying.utils;

import af.d_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for tencentLazy. It runs once, on the first getTencent call.
 */
public final class TencentFactory extends Lambda implements Function0 {
    public static final TencentFactory INSTANCE = new TencentFactory();
    public TencentFactory() { super(0); }
    @Override
    public final d_2 invoke() {
        return d_2.e("YOUR_QQ_APP_ID", com.blankj.utilcode.util.Utils.getApp());
    }
}
