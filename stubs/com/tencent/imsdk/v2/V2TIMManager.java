// Stand-in for the Tencent IM SDK's V2TIMManager, in memory in this process: initSDK, login with
// a user sig that the backend stand-in issued (com.ixtezo.stub.UserSigVerifier), joinGroup, and
// the message and conversation managers. Every sent message is kept here for all users; one user
// is logged in at a time, and what he sees (history, conversations, unread counts) is computed
// from the kept messages, so a user logged in later reads what another sent him. The store lives as
// long as the application that initSDK was given (one process).
package com.tencent.imsdk.v2;

import android.content.Context;

import com.ixtezo.stub.UserSigVerifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_IO = 6022;
    static final int ERR_USER_SIG_INVALID = 70003;
    static final int ERR_NO_PERMISSION = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    static final Object LOCK = new Object();
    static final List<V2TIMMessage> messages = new ArrayList<>();
    static final Map<String, Set<String>> groupMembers = new HashMap<>();
    /** user + conversation -> the last seq that user has read / cleared there. */
    static final Map<String, Long> readSeq = new HashMap<>();
    static final Map<String, Long> clearedSeq = new HashMap<>();
    static long lastSeq;
    static volatile String loginUser;
    private static int sdkAppID;
    private static Context application;
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** A new application instance is a new process: it starts with an empty store and no listeners. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (sdkAppID <= 0) return false;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            if (app != application) {
                application = app;
                messages.clear();
                groupMembers.clear();
                readSeq.clear();
                clearedSeq.clear();
                loginUser = null;
                sdkListeners.clear();
                MESSAGE_MANAGER.listeners.clear();
                CONVERSATION_MANAGER.listeners.clear();
            }
        }
        V2TIMManager.sdkAppID = sdkAppID;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID <= 0) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (!UserSigVerifier.verify(userID, userSig)) {
            fail(callback, ERR_USER_SIG_INVALID, "userSig invalid for " + userID);
        } else {
            loginUser = userID;
            if (callback != null) callback.onSuccess();
        }
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "no groupID");
            return;
        }
        synchronized (LOCK) {
            groupMembers.computeIfAbsent(groupID, k -> new HashSet<>()).add(user);
        }
        if (callback != null) callback.onSuccess();
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) callback.onError(code, desc);
    }

    static String key(String user, String conversationID) {
        return user + "\n" + conversationID;
    }

    /** The id of the conversation in which user sees m, or null when m is not his. */
    static String conversationOf(V2TIMMessage m, String user) {
        if (user == null || m.sender == null) return null;
        if (m.groupID != null) {
            Set<String> members = groupMembers.get(m.groupID);
            boolean member = user.equals(m.sender) || (members != null && members.contains(user));
            return member ? "group_" + m.groupID : null;
        }
        if (user.equals(m.sender)) return "c2c_" + m.receiver;
        if (user.equals(m.receiver)) return "c2c_" + m.sender;
        return null;
    }

    static boolean visible(V2TIMMessage m, String user, String conversationID) {
        if (!conversationID.equals(conversationOf(m, user)) || m.deletedFor.contains(user)) return false;
        Long cleared = clearedSeq.get(key(user, conversationID));
        return cleared == null || m.seq > cleared;
    }

    /** The messages user sees in a conversation, oldest first. Call under LOCK. */
    static List<V2TIMMessage> visibleMessages(String user, String conversationID) {
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if (visible(m, user, conversationID)) list.add(m);
        }
        return list;
    }

    /** Call under LOCK. */
    static int unreadCount(String user, String conversationID) {
        Long read = readSeq.get(key(user, conversationID));
        int count = 0;
        for (V2TIMMessage m : visibleMessages(user, conversationID)) {
            if (!user.equals(m.sender) && (read == null || m.seq > read)) count++;
        }
        return count;
    }
}
