// Stand-in for the QQ open SDK's UserInfo (the QQ profile request): no QQ service is reached, so
// getUserInfo answers the listener with an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(Tencent.ERROR_UNAVAILABLE, null, "QQ profile is not available for " + token.getOpenId()));
    }
}
