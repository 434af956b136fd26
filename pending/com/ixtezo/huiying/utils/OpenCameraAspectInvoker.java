package com.ixtezo.huiying.utils;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.model.AspectRatio;

import i9.d_2;
import aop.runtime.f_2;

/**
 * AndroidAOP 生成的 openCamera 调用转发：按位置转换参数后调用原方法。
 */
public class OpenCameraAspectInvoker implements f_2 {

    /**
     * args must follow the target method's parameter order, positions 0 to 8; a mismatch throws
     * ClassCastException. The result is always null.
     */
    @Override
    public Object a(Object target, Object[] args) {
        ((PictureSelectUtils)target).openCamera$$37a3bd4431c5a81d7b9c2493dcfd8d52$$AndroidAOP(
                (Context) args[0], d_2.f(args[1]), d_2.b(args[2]), d_2.b(args[3]),
                d_2.d(args[4]), d_2.d(args[5]), (OnResultCallbackListener) args[6],
                (AspectRatio[])args[7], d_2.f(args[8]));
        return null;
    }

}
