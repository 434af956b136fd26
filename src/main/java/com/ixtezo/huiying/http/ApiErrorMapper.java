/*
 * Turns failures from network calls into message strings for the user. getErrorMessage checks the
 * throwable's type and hands HTTP status failures to getHttpErrorMessage, which picks a string
 * resource by status code. Other known failure types map to fixed string resources read through
 * the application context from Utils.getApp(). A few types fall back to the exception's own
 * message. The shared INSTANCE has no fields, so results depend only on the argument and the app's
 * resources.
 */
package com.ixtezo.huiying.http;

import android.net.ParseException;
import android.os.NetworkOnMainThreadException;

import com.blankj.utilcode.util.Utils;
import com.ixtezo.huiying.R;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.json.JSONException;

import rxhttp.wrapper.exception.HttpStatusCodeException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorMapper {
    public static final ApiErrorMapper INSTANCE = new ApiErrorMapper();

    /**
     * Codes 307, 500, 403 and 404 each map to their own resource string. Any other code, such as
     * 502, returns the exception's message, or an empty string when that message is null.
     */
    public String getHttpErrorMessage(HttpStatusCodeException exception) {
        int code = exception.getStatusCode();
        if (code == 307) {
            String string = Utils.getApp().getString(R.string.base_server_redirect);
            Intrinsics.checkNotNull(string);
            return string;
        } else if (code == 500) {
            String string2 = Utils.getApp().getString(R.string.base_server_error);
            Intrinsics.checkNotNull(string2);
            return string2;
        } else if (code == 403) {
            String string3 = Utils.getApp().getString(R.string.base_server_reject);
            Intrinsics.checkNotNull(string3);
            return string3;
        } else if (code != 404) {
            String message = exception.getMessage();
            return message == null ? "" : message;
        } else {
            String string4 = Utils.getApp().getString(R.string.base_address_error);
            Intrinsics.checkNotNull(string4);
            return string4;
        }
    }

    public String getErrorMessage(Throwable th) {
        String str;
        // HTTP status failures are checked first, so they get the per-code messages rather than a
        // generic type match.
        if (th instanceof HttpStatusCodeException) {
            return getHttpErrorMessage((HttpStatusCodeException) th);
        }
        if (th instanceof UnknownHostException) {
            String string = Utils.getApp().getString(R.string.base_network_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (th instanceof SocketTimeoutException) {
            String string2 = Utils.getApp().getString(R.string.base_network_time_out);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else if ((th instanceof JsonParseException) || (th instanceof ParseException) || (th instanceof JSONException)) {
            String string3 = Utils.getApp().getString(R.string.base_parse_error);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        } else {
            // IllegalArgumentException and UnknownServiceException pass through their own message,
            // with null turned into an empty string. Every other unmatched type gets the
            // unknown-error text, except NetworkOnMainThreadException, which gets its own message.
            if (th instanceof IllegalArgumentException) {
                str = ((IllegalArgumentException) th).getMessage();
                if (str == null) {
                    return "";
                }
            } else if (!(th instanceof UnknownServiceException)) {
                if (th instanceof NetworkOnMainThreadException) {
                    String string4 = Utils.getApp().getString(R.string.base_main_thread_error);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    return string4;
                }
                String string5 = Utils.getApp().getString(R.string.base_unknown_error);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                return string5;
            } else {
                str = ((UnknownServiceException) th).getMessage();
                if (str == null) {
                    return "";
                }
            }
            return str;
        }
    }
}
