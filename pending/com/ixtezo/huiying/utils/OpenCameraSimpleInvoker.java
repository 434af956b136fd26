package com.ixtezo.huiying.utils;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.model.AspectRatio;

import i9.d_2;
import aop.runtime.f_2;

/**
 * AndroidAOP 生成的 openCamera 调用转发：按位置转换参数后调用原方法。
 */
public class OpenCameraSimpleInvoker implements f_2 {

    /**
     * args follow the target's parameter order, positions 0 to 6; a mismatch throws
     * ClassCastException. The result is always null.
     */
    @Override
    public Object a(Object target, Object[] args) {
        ((PictureSelectUtils)target).openCamera$$c7bb46d82c6fb2879ddeed711e4c9b35$$AndroidAOP(
                (Context) args[0], d_2.b(args[1]), d_2.d(args[2]), d_2.d(args[3]),
                (OnResultCallbackListener) args[4], (AspectRatio[])args[5], d_2.f(args[6]));

        return null;
    }

}
