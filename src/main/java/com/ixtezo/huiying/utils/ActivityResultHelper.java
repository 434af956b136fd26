/*
 * Wraps one StartActivityForResult launcher, registered on an Activity or Fragment, and hands the
 * returned data Intent to a per-launch callback. launch stores the callback and starts the Intent.
 * The result handler set up in the constructor reads that callback and then clears it, so each
 * launch is answered at most once and only for RESULT_OK.
 */
package com.ixtezo.huiying.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * 封装 registerForActivityResult 的返回值启动器
 */
public final class ActivityResultHelper {
 
    public ActivityResultLauncher<Intent> launcher;

    public ActivityResultCallback<Intent> callback;

    public final ActivityResultCaller getCaller() {
        return this.caller;
    }

    public ActivityResultCaller caller;

    /** The caller the launcher was registered on (the screens read it under both names). */
    public final ActivityResultCaller findCaller() {
        return this.caller;
    }

    public final ActivityResultCaller findHost() {
        return this.caller;
    }

    public final Context contextOf(ActivityResultCaller caller) {
        return getContext(caller);
    }

    /**
     * An Activity is used as the Context directly; a Fragment's comes from requireContext, which
     * throws if the Fragment is not attached.
     */
    public final Context getContext(ActivityResultCaller context) {
        Context context2;
        if (context instanceof Activity) {
            context2 = (Context) context;
        } else {
            if (!(context instanceof Fragment))
                throw new IllegalArgumentException("The constructor's ActivityResultCaller argument must be Activity or Fragment.");

            context2 = ((Fragment) context).requireContext();
        }
        return context2;
    }


    public final void launch(Intent input, ActivityResultCallback<Intent> callback) {
        // There is only one slot: launching again before a result arrives replaces the earlier
        // callback, which is then never called.
        this.callback = callback;
        if (this.launcher != null)

            this.launcher.launch(input);

    }

    public final void launchForResult(Intent input, ActivityResultCallback<Intent> callback) {
        launch(input, callback);
    }

    public ActivityResultHelper(ActivityResultCaller caller) {
        this.caller = caller;
        // registerForActivityResult must run before the caller is started, so build the helper
        // during its setup, such as in a field initializer or onCreate.
        this.launcher = this.caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
            if (this.callback != null) {
                // -1 is RESULT_OK; a cancelled result skips the callback but still clears it
                // below.
                if (activityResult.getResultCode() == -1 && this.callback != null) {
                    ActivityResultCallback<Intent> resultCallback = this.callback;
                    Intent data = activityResult.getData();
                    resultCallback.onActivityResult(data);
                }

                // 每次启动只回调一次
                this.callback = null;
            }
        });
    }
}
