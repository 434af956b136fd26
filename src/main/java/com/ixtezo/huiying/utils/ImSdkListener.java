/*
 * Sends both a user-signature expiry and a forced offline kick from the IM SDK to the same
 * LoginExpiryHandler check.
 */
package com.ixtezo.huiying.utils;

import com.tencent.imsdk.v2.V2TIMSDKListener;

public final class ImSdkListener extends V2TIMSDKListener {
    public void onUserSigExpired() {
        LoginExpiryHandler.instance.checkLoginExpired();
    }
    
    public void onKickedOffline() {
        LoginExpiryHandler.instance.checkLoginExpired();
    }
}
