/*
 * Forwards every request unchanged to the rest of the OkHttp chain and returns the response as it
 * comes back, without touching headers or body. Any IOException raised further down the chain
 * propagates to the caller.
 */
package com.ixtezo.huiying.http;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PassThroughInterceptor implements Interceptor {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        return chain.proceed(chain.request());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
