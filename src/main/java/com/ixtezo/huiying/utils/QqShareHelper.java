/*
 * Handles QQ login and QQ sharing through one lazily created Tencent instance. loginWithQq stores
 * a QqLoginListener in currentListener, and shareToQq stores a QqShareListener in
 * fallbackListener. The host must forward its onActivityResult here so the SDK can deliver results
 * to whichever listener is set, with the login one preferred. The login listener parses the token
 * response and fetches the profile. It then hands openId, token, nickname and avatar to the caller
 * and clears both static listeners.
 */
package com.ixtezo.huiying.utils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.ShareContent;

import kotlin.Lazy;
import kotlin.LazyKt;



import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class QqShareHelper {
    /**
     * These are shared static slots: login sets currentListener, sharing sets fallbackListener,
     * and clearListeners empties both.
     */
    public static QqLoginListener currentListener = null;
    public static IUiListener fallbackListener = null;
    public static final QqShareHelper INSTANCE = new QqShareHelper();

    /**
     * TencentFactory creates the instance on the first getTencent call, and it is reused after
     * that.
     */
    public static final Lazy tencentLazy = LazyKt.lazy(TencentFactory.INSTANCE);

    public static final void setFallbackListener(IUiListener listener) {
        fallbackListener = listener;
    }

    public final Tencent getTencent() {
        return (Tencent) tencentLazy.getValue();
    }

    public final void loginWithQq(Activity activity, Function4 block, Function2 onFailure) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(block, "block");
        // When QQ is not installed, the user gets a toast and onFailure gets -1. No listener is
        // stored.
        if (!getTencent().isQQInstalled(activity)) {
            ToastUtils.show("请安装 QQ");
            if (onFailure != null) {
                onFailure.invoke(-1, "QQ 未安装");
            }
            return;
        }
        // The listener is stored before login is called, so onActivityResult can route the result back
        // to it.
        currentListener = new QqLoginListener(activity, getTencent(), block, onFailure);
        // Logging out a still-valid session first means the new login starts with no session on
        // the shared instance.
        if (getTencent().isSessionValid()) {
            getTencent().logout(activity);
        }
        // "all" is the permission scope passed to the SDK's login.
        getTencent().login(activity, "all", currentListener);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The login listener wins when both are set. With neither set, the result is dropped.
        IUiListener listener = currentListener != null ? currentListener : fallbackListener;
        if (listener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
            // For request code 11101, the data also goes to handleResultData with the same
            // listener, on top of onActivityResultData.
            if (requestCode == 11101) {
                Tencent.handleResultData(data, listener);
            }
        }
    }

    public final void clearListeners() {
        currentListener = null;
        fallbackListener = null;
    }

    public final void shareToQq(Activity activity, ShareContent content) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(content, "content");
        if (!getTencent().isQQInstalled(activity)) {
            ToastUtils.show("请安装 QQ");
            return;
        }
        // A null or empty URL stops the share with a toast. Title and summary are put even when
        // null, while imageUrl is added only when non-empty.
        if (content.getUrl() == null || content.getUrl().length() == 0) {
            ToastUtils.show("暂无分享链接");
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", content.getTitle());
        params.putString("summary", content.getDesc());
        params.putString("targetUrl", content.getUrl());
        if (!(content.getImage() == null || content.getImage().length() == 0)) {
            params.putString("imageUrl", content.getImage());
        }
        params.putString("appName", activity.getString(R.string.app_name));
        // Stored so that onActivityResult can route the share result. QqShareListener clears it
        // again in onComplete, onError and onCancel.
        fallbackListener = new QqShareListener();
        getTencent().shareToQQ(activity, params, fallbackListener);
    }

    /**
     * Receives the login authorization result. onError and onCancel go straight to reportFailure,
     * and onComplete ends in either reportFailure or the profile request. The profile request's
     * onComplete, onError and onCancel each end in deliverResult. Both deliverResult and
     * reportFailure clear the static listeners.
     */
    public static final class QqLoginListener implements IUiListener {
        public final Activity activity;
        public final Tencent tencent;
        public final Function4 onSuccess;
        /**
         * May be null, in which case a failure only shows a toast.
         */
        public final Function2 onFailure;

        public QqLoginListener(Activity activity, Tencent tencent, Function4 onSuccess, Function2 onFailure) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(tencent, "tencent");
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            this.activity = activity;
            this.tencent = tencent;
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
        }

        /**
         * This static bridge lets the anonymous profile listener call deliverResult on the outer
         * instance.
         */
        public static final void notifyResult(QqLoginListener listener, String openId, String accessToken, String nickname, String avatar) {
            listener.deliverResult(openId, accessToken, nickname, avatar);
        }

        @Override
        public void onComplete(Object response) {
            // A response that is not a JSONObject is treated as a failure with code -1.
            JSONObject json = (JSONObject) (response instanceof JSONObject ? response : null);
            if (json == null) {
                reportFailure(-1, "QQ 授权异常，请重试");
                return;
            }
            String accessToken = json.optString("access_token");
            String expiresIn = json.optString("expires_in");
            String openId = json.optString("openid");
            // optString returns an empty string for a missing key, so the emptiness checks catch
            // an absent token or openid.
            if (accessToken == null || accessToken.length() == 0 || openId == null || openId.length() == 0) {
                reportFailure(-1, "QQ 授权失败，请稍后重试");
                return;
            }
            // Token and openid are stored on the shared Tencent instance before the profile
            // request, because that request is built from getQQToken.
            tencent.setAccessToken(accessToken, expiresIn);
            tencent.setOpenId(openId);
            fetchUserInfo(openId, accessToken);
        }

        @Override
        public void onError(UiError error) {
            // A null error maps to code -1, and a missing message gets a default text.
            int code = error != null ? error.errorCode : -1;
            String message = error != null ? error.errorMessage : null;
            if (message == null) {
                message = "QQ 授权失败";
            }
            new StringBuilder().append("QQ login error: code=").append(code).append(", message=").append(message);
            reportFailure(code, message);
        }

        @Override
        public void onCancel() {
            // Cancellation reports code -2, which sets it apart from the -1 used for the other
            // local failures.
            reportFailure(-2, "用户取消QQ授权登录");
        }

        @Override
        public void onWarning(int code) {
            new StringBuilder().append("QQ login warning: code=").append(code);
        }

        public final void fetchUserInfo(String openId, String accessToken) {
            // A profile failure never fails the login. Error and cancel still deliver the token
            // with an empty nickname and avatar, and an error also shows its message as a toast.
            com.tencent.connect.UserInfo requester = new com.tencent.connect.UserInfo(activity, tencent.getQQToken());
            requester.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    JSONObject json = (JSONObject) (response instanceof JSONObject ? response : null);
                    if (json == null) {
                        notifyResult(QqLoginListener.this, openId, accessToken, "", "");
                        return;
                    }
                    // The avatar tries figureurl_qq_2, then figureurl_2, then figureurl_qq_1, and
                    // keeps the first non-empty value. If all three are empty, the avatar is
                    // empty.
                    String nickname = json.optString("nickname");
                    String avatar = json.optString("figureurl_qq_2");
                    if (avatar.isEmpty()) avatar = json.optString("figureurl_2");
                    if (avatar.isEmpty()) avatar = json.optString("figureurl_qq_1");
                    notifyResult(QqLoginListener.this, openId, accessToken, nickname, avatar);
                }

                @Override
                public void onError(UiError error) {
                    int code = error != null ? error.errorCode : -1;
                    String message = error != null ? error.errorMessage : null;
                    if (message == null) {
                        message = "获取QQ资料失败";
                    }
                    new StringBuilder().append("QQ user info error: code=").append(code).append(", message=").append(message);
                    ToastUtils.show(message);
                    notifyResult(QqLoginListener.this, openId, accessToken, "", "");
                }

                @Override
                public void onCancel() {
                    notifyResult(QqLoginListener.this, openId, accessToken, "", "");
                }

                @Override
                public void onWarning(int code) {
                    new StringBuilder().append("QQ user info warning: code=").append(code);
                }
            });
        }

        /**
         * onSuccess runs before the listeners are cleared.
         */
        public final void deliverResult(String openId, String accessToken, String nickname, String avatar) {
            onSuccess.invoke(openId, accessToken, nickname, avatar);
            resetState();
        }

        public final void reportFailure(int code, String message) {
            // The toast falls back to a default text when message is null, but onFailure receives
            // the original message, which may be null.
            ToastUtils.show(message != null ? message : "QQ 授权失败");
            if (onFailure != null) {
                onFailure.invoke(code, message);
            }
            resetState();
        }

        public final void resetState() {
            QqShareHelper.INSTANCE.clearListeners();
        }
    }
}
