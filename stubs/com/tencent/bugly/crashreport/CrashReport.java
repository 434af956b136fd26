// Stand-in for Bugly's CrashReport (a native crash-reporting client): initCrashReport keeps its
// arguments; nothing is collected or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static Context context;
    private static String appId;
    private static boolean debug;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.context = context;
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
    }
}
