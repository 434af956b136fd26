/*
 * Acts as the lazy initializer for the shared Tencent instance. It creates that instance from the
 * app ID and the application context from Utils.getApp().
 */
package com.ixtezo.huiying.utils;

import com.tencent.tauth.Tencent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TencentFactory extends Lambda implements Function0 {
    public static final TencentFactory INSTANCE = new TencentFactory();
    public TencentFactory() { super(0); }
    @Override
    public final Tencent invoke() {
        return Tencent.createInstance("YOUR_QQ_APP_ID", com.blankj.utilcode.util.Utils.getApp());
    }
}
