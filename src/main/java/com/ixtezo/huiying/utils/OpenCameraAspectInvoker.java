/*
 * Forwards a call to the nine-parameter openCamera overload on a PictureSelectUtils target. Each
 * element of args is cast or unboxed by position through Conversions, so args needs at least nine
 * entries in this order, and invoke returns null.
 */
package com.ixtezo.huiying.utils;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.model.AspectRatio;

import com.flyjingfish.android_aop_annotation.Conversions;
import aop.runtime.MethodInvoker;

/**
 * AndroidAOP 生成的 openCamera 调用转发：按位置转换参数后调用原方法。
 */
public class OpenCameraAspectInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((PictureSelectUtils)target).openCamera(
                (Context) args[0], Conversions.intValue(args[1]), Conversions.booleanValue(args[2]), Conversions.booleanValue(args[3]),
                Conversions.floatValue(args[4]), Conversions.floatValue(args[5]), (OnResultCallbackListener) args[6],
                (AspectRatio[])args[7], Conversions.intValue(args[8]));
        return null;
    }

}
