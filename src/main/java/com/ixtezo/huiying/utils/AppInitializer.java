/*
 * Starts the crash reporting, IM and push SDKs, but only after the user has agreed to the privacy
 * terms. initIfAgreed is for startup. onPrivacyAgreed records consent first. Both call
 * initThirdParty, and the static initialized flag lets that run at most once per process.
 */
package com.ixtezo.huiying.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();
    public static volatile boolean initialized = false;

    public final void initIfAgreed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (UserSession.INSTANCE.isPrivacyAgreed()) {
            initThirdParty(context);
        }
    }

    public final void onPrivacyAgreed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        UserSession.INSTANCE.setPrivacyAgreed(true);
        initThirdParty(context);
    }

    public final void initThirdParty(Context context) {
        if (!UserSession.INSTANCE.isPrivacyAgreed() || initialized) {
            return;
        }
        // The flag is set before the SDK calls, so a repeat call returns early even if one of
        // those calls threw.
        initialized = true;
        Context appContext = context.getApplicationContext();
        CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", false);
        ImClient.INSTANCE.initSdk(1600120254);
        UmengPushManager.INSTANCE.init(appContext);
    }
}
