/*
 * Reacts to an expired login. checkLoginExpired clears the session token and user id, then shows a
 * popup that cannot be dismissed on the top activity, unless that activity is a login, code login,
 * splash or guide screen. The static loginDialogShowing flag keeps at most one popup open:
 * showLoginExpiredPopup sets it, and LoginExpiredCallback clears it when redirecting to login.
 */
package com.ixtezo.huiying.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtezo.huiying.ui.common.dialog.LoginExpiredPopup;
import com.ixtezo.huiying.ui.login.LoginActivity;
import com.ixtezo.huiying.ui.login.activity.CodeLoginActivity;
import com.ixtezo.huiying.ui.splash.GuideActivity;
import com.ixtezo.huiying.ui.splash.SplashActivity;
import com.lxj.xpopup.XPopup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginExpiryHandler {

    public static final LoginExpiryHandler instance = new LoginExpiryHandler();

    public static final AtomicBoolean loginDialogShowing = new AtomicBoolean(false);

    /**
     * Returns at once when no user is logged in. The session is cleared before any screen check,
     * so it is cleared even when no popup appears, for example when the top activity is finishing
     * or is the splash screen.
     */
    public final void checkLoginExpired() {
        if (!UserSession.instance.isLoggedIn()) {
            return;
        }
        UserSession.instance.setToken("");
        UserSession.instance.setUserId(0);
        final Activity activity = ActivityUtils.getTopActivity();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity instanceof LoginActivity) {
            return;
        }
        if (activity instanceof CodeLoginActivity
                || activity instanceof SplashActivity
                || activity instanceof GuideActivity) {
            return;
        }
        // runOnUiThread runs the popup code at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                LoginExpiryHandler.showLoginExpiredPopup(activity);
            }
        });
    }

    private static final void showLoginExpiredPopup(final Activity activity) {
        // The lifecycle is checked again because a posted run may happen after the activity has
        // started finishing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // compareAndSet lets only the first caller through until LoginExpiredCallback resets the
        // flag to false.
        if (!loginDialogShowing.compareAndSet(false, true)) {
            return;
        }
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(new LoginExpiredPopup(activity, new LoginExpiredCallback(activity)))
                .show();
    }

    public static final AtomicBoolean getLoginDialogShowing() {
        return loginDialogShowing;
    }
}
