// Stand-in for the QQ open SDK's Tencent (QQ sign-in and share, a service that can't be had here):
// it tells whether the QQ app is installed and hands a login or share to that app for a result;
// the QQ app's answer (a JSON string under RESPONSE, or a cancel) comes back through
// onActivityResultData / handleResultData to the listener, once. Without the QQ app the listener
// gets an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int ERROR_UNAVAILABLE = -6;
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    /** The extra of the QQ app's answer that holds its JSON. */
    public static final String RESPONSE = "response";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Intent ask = new Intent("com.tencent.open.LOGIN").setPackage(QQ_PACKAGE)
                .putExtra("client_id", token.getAppId()).putExtra("scope", scope);
        return handOff(activity, ask, REQUEST_LOGIN, listener) ? 0 : ERROR_UNAVAILABLE;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Intent ask = new Intent("com.tencent.open.SHARE").setPackage(QQ_PACKAGE)
                .putExtra("client_id", token.getAppId()).putExtras(params);
        handOff(activity, ask, REQUEST_QQ_SHARE, listener);
    }

    private static boolean handOff(Activity activity, Intent ask, int requestCode, IUiListener listener) {
        try {
            activity.startActivityForResult(ask, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(ERROR_UNAVAILABLE, null, "QQ is not installed"));
            return false;
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE) return false;
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return true;
        }
        return handleResultData(data, listener);
    }

    /** Reads the QQ app's answer once: the extra is taken out of the Intent. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(RESPONSE);
        if (response == null) return false;
        data.removeExtra(RESPONSE);
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, null, response));
        }
        return true;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }
}
