// Stand-in for Umeng push's PushAgent (a native push client): register answers a device token
// derived from the device (its ANDROID_ID and the app's package) once UMConfigure.init has run;
// no push service is reached.
package com.umeng.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (!UMConfigure.isInit()) {
            callback.onFailure("-1", "UMConfigure.init has not run");
            return;
        }
        callback.onSuccess(deviceToken());
    }

    @SuppressLint("HardwareIds")
    private String deviceToken() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = (androidId != null ? androidId : Build.FINGERPRINT) + "/" + context.getPackageName();
        try {
            // The token is computed locally rather than issued by Umeng's servers: the first 22
            // bytes of the SHA-256 digest, written as 44 hex digits.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(device.getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder();
            for (int i = 0; i < 22; i++) token.append(String.format("%02x", digest[i]));
            return token.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
