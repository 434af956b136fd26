// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk, the analytics/push common client): keeps
// the app key, channel, push secret and the privacy consent, which PushAgent.register needs;
// collects and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static boolean policyGranted;
    private static String appKey;
    private static String channel;
    private static String pushSecret;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.pushSecret = pushSecret;
    }

    /** Whether init ran with an app key and push secret after the privacy consent. */
    public static boolean isInit() {
        return policyGranted && appKey != null && !appKey.isEmpty() && pushSecret != null && !pushSecret.isEmpty();
    }

    public static void enableWiFiMacCollection(boolean enable) {
    }

    public static void enableImeiCollection(boolean enable) {
    }

    public static void enableImsiCollection(boolean enable) {
    }

    public static void enableIccidCollection(boolean enable) {
    }
}
