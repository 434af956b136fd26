/*
 * Forwards a call to the seven-parameter openCamera overload on a PictureSelectUtils target, whose
 * argument order starts with the boolean rather than an int. Each element of args is cast or
 * unboxed by position, and invoke returns null.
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
public class OpenCameraSimpleInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((PictureSelectUtils)target).openCamera(
                (Context) args[0], Conversions.booleanValue(args[1]), Conversions.floatValue(args[2]), Conversions.floatValue(args[3]),
                (OnResultCallbackListener) args[4], (AspectRatio[])args[5], Conversions.intValue(args[6]));

        return null;
    }

}
