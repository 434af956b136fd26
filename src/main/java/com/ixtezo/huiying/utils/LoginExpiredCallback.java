/*
 * Kotlin no-argument callback handed to LoginExpiredPopup. Invoking it clears LoginExpiryHandler's
 * shared popup flag, opens LoginActivity and finishes the other activities.
 */
package com.ixtezo.huiying.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtezo.huiying.ui.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.richtext.NavigationKt;

public final class LoginExpiredCallback extends Lambda implements Function0 {
    public final Activity activity;

    public LoginExpiredCallback(Activity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Resets the flag first, so a later expiry can show the popup again. LoginActivity is launched
     * unless redirectSelfProfile handles it, with NEW_TASK when the held activity yields no
     * activity context. finishOtherActivities then closes everything except LoginActivity
     * instances.
     */
    public final void redirectToLogin() {
        LoginExpiryHandler.getLoginDialogShowing().set(false);

        Context context = this.activity;
        if (!NavigationKt.redirectSelfProfile(context, LoginActivity.class, null)) {
            Context activity = NavigationKt.findActivity(context);
            Context launchContext = activity != null ? activity : context;
            Intent intent = new Intent(launchContext, LoginActivity.class);
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            launchContext.startActivity(intent);
        }
        ActivityUtils.finishOtherActivities(LoginActivity.class);
    }

    /**
     * Function0 entry point; it returns Unit as Kotlin callers expect.
     */
    @Override
    public final Object invoke() {
        redirectToLogin();
        return Unit.INSTANCE;
    }
}
