/*
 * Holds the last token and user id as process-wide strings, both starting as "0".
 */
package com.ixtezo.huiying.http;

public final class AppCache {
    public static final AppCache INSTANCE = new AppCache();
    public static String lastToken = "0";
    public static String lastUserId = "0";
}
