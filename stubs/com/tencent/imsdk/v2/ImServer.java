// Stand-in for the IM service's server side (what an app server sends through the service's
// REST API, e.g. its custom notices): lets the backend stand-in send a message from one user to
// another user or a group; the logged-in receiver's listeners hear it; and the user profiles the
// app server imports (nickname, avatar), which conversations and messages show. Not part of the client SDK.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

public final class ImServer {
    /** The app server's accounts as imported to the service: user id -> {nickname, avatar}, or null. */
    private static volatile Function<String, String[]> accounts = id -> null;

    private ImServer() {
    }

    /** The app server keeps the service's user profiles (nickname, avatar) from its own user store. */
    public static void setAccounts(Function<String, String[]> store) {
        accounts = store != null ? store : id -> null;
    }

    /** {nickname, avatar} of a user, or null when the app server imported none. */
    static String[] profile(String userID) {
        return userID == null ? null : accounts.apply(userID);
    }

    /** Sends a custom message (app-defined bytes) from fromUser to toUser, or to groupID when given; answers its msgID. */
    public static String sendCustomMessage(String fromUser, String toUser, String groupID, byte[] data) {
        V2TIMMessageManager manager = V2TIMManager.getMessageManager();
        V2TIMMessage message = manager.createCustomMessage(data);
        String error = manager.post(message, fromUser, toUser, groupID, false);
        if (error != null) throw new IllegalArgumentException(error);
        // The client hears it on its main thread, as the SDK calls its listeners.
        new Handler(Looper.getMainLooper()).post(() -> manager.dispatch(message));
        return message.msgID;
    }
}
