// Stand-in for the face-verification SDK's ZIMFacadeBuilder: makes the ZIMFacade.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
