// Stand-in for the Tencent IM SDK's V2TIMConversationManager, in memory (see V2TIMManager): the
// logged-in user's conversations and unread counts, computed from the kept messages, newest first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Here nextSeq is only a start index into the newest-first list built from the kept messages,
     * and the answered nextSeq is the end of this page. For example, 5 conversations with nextSeq
     * 0 and count 3 give indexes 0 to 2, nextSeq 3 and finished false. The callback runs on the
     * calling thread before this method returns, while the SDK answers asynchronously.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.loginUser;
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all;
        synchronized (V2TIMManager.LOCK) {
            all = conversations(user);
        }
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String user = V2TIMManager.loginUser;
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        long total;
        synchronized (V2TIMManager.LOCK) {
            total = totalUnread(user);
        }
        callback.onSuccess(total);
    }

    /** Deletes the conversation with its messages from the logged-in user's view. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        clear(conversationID, callback);
    }

    void clear(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.loginUser;
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.clearedSeq.put(V2TIMManager.key(user, conversationID), V2TIMManager.lastSeq);
        }
        if (callback != null) callback.onSuccess();
        notifyChanged(conversationID);
    }

    /** Tells the listeners of the logged-in user's changed conversation and new unread total. */
    void notifyChanged(String conversationID) {
        String user = V2TIMManager.loginUser;
        if (user == null || conversationID == null || listeners.isEmpty()) return;
        List<V2TIMConversation> changed = new ArrayList<>();
        long total;
        synchronized (V2TIMManager.LOCK) {
            V2TIMConversation conversation = conversation(user, conversationID);
            if (conversation != null) changed.add(conversation);
            total = totalUnread(user);
        }
        for (V2TIMConversationListener listener : listeners) {
            if (!changed.isEmpty()) listener.onConversationChanged(changed);
            listener.onTotalUnreadMessageCountChanged(total);
        }
    }

    /** Call under LOCK. */
    private static List<V2TIMConversation> conversations(String user) {
        Set<String> ids = new LinkedHashSet<>();
        List<V2TIMMessage> newestFirst = new ArrayList<>(V2TIMManager.messages);
        Collections.reverse(newestFirst);
        for (V2TIMMessage m : newestFirst) {
            String id = V2TIMManager.conversationOf(m, user);
            if (id != null && V2TIMManager.visible(m, user, id)) ids.add(id);
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (String id : ids) list.add(conversation(user, id));
        return list;
    }

    /** Call under LOCK; null when user sees no message there. */
    private static V2TIMConversation conversation(String user, String conversationID) {
        List<V2TIMMessage> visible = V2TIMManager.visibleMessages(user, conversationID);
        if (visible.isEmpty()) return null;
        boolean group = conversationID.startsWith("group_");
        String peer = conversationID.substring(group ? "group_".length() : "c2c_".length());
        return new V2TIMConversation(conversationID, group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                peer, visible.get(visible.size() - 1), V2TIMManager.unreadCount(user, conversationID));
    }

    /** Call under LOCK. */
    private static long totalUnread(String user) {
        long total = 0;
        for (V2TIMConversation c : conversations(user)) total += c.getUnreadCount();
        return total;
    }
}
