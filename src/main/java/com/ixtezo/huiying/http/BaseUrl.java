package com.ixtezo.huiying.http;

import android.content.Context;

import com.ixtezo.huiying.R;

/**
 * The setting that gives the app server's base URL, the default domain RxHttp's relative paths
 * (ApiRequests) resolve against. It is published as the system property {@value #PROPERTY}: a value
 * set before start (runs and tests point it at this machine) stands, else the resource
 * {@code api_base_url} sets it.
 */
public final class BaseUrl {

    public static final String PROPERTY = "api.base.url";

    private BaseUrl() {
    }

    /** Called once at start, before the first request. */
    public static void init(Context context) {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.isEmpty()) {
            System.setProperty(PROPERTY, context.getString(R.string.api_base_url));
        }
    }
}
