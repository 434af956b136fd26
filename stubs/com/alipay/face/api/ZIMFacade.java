// Stand-in for the face-verification SDK's ZIMFacade (a liveness/ID check service that can't be had
// here): getMetaInfos describes the device for the server; verify checks nobody and answers the
// callback with 1001, failed.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    private static final int CODE_FAILED = 1001;

    private static Context appContext;

    ZIMFacade() {
    }

    public static void install(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            try {
                meta.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                meta.put("appVersion", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        callback.response(new ZIMResponse(CODE_FAILED));
    }
}
