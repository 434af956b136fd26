package com.ixtezo.huiying.http;

import android.content.Context;

import com.ixtezo.huiying.R;

/**
 * The setting that gives the app server's base URL, which RxHttp's relative paths (ApiRequests)
 * resolve against, as a default domain does: the system property {@value #PROPERTY} when set (runs
 * and tests point it at this machine), else the resource {@code api_base_url} read by {@link #init}.
 */
public final class BaseUrl {

    public static final String PROPERTY = "api.base.url";

    private static String fromResource = "";

    private BaseUrl() {
    }

    /** Reads the resource value; called once at start. */
    public static void init(Context context) {
        fromResource = context.getString(R.string.api_base_url);
    }

    /** The base URL now in force, ending in a slash. */
    public static String get() {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.isEmpty()) {
            url = fromResource;
        }
        return url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }

    /** A path as the request URL: an absolute URL stays as it is, a relative one joins the base. */
    public static String resolve(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return get() + (path.startsWith("/") ? path.substring(1) : path);
    }
}
