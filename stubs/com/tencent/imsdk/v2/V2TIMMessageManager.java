// Stand-in for the Tencent IM SDK's V2TIMMessageManager, in memory (see V2TIMManager): creates
// messages, sends them (kept for sender and receiver), answers one-to-one and group history newest
// first, marks read, revokes, deletes and clears; its listeners hear each message that reaches the
// logged-in user.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the SDK, which talks to its server and answers later on the main thread, every method
 * here runs its callbacks and then its listeners in the calling thread before it returns.
 */
public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FACE, new V2TIMFaceElem(index, data));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    /** Sends to receiver, or to groupID when that is given; an onlineUserOnly message is not kept. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority and offlinePushInfo arguments are ignored. The sender is always the
        // logged-in user, so dispatch never fires onRecvNewMessage from sendMessage. Unlike the
        // SDK, a receiver learns of the message only from history or conversations after he logs
        // in.
        String user = V2TIMManager.loginUser;
        if (user == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        String error = post(message, user, receiver, groupID, onlineUserOnly);
        if (error != null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, error);
            return null;
        }
        if (callback != null) {
            // Progress is reported once, at 100, with nothing uploaded.
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        dispatch(message);
        return message.msgID;
    }

    /** Stamps and keeps message as sent by sender; answers an error text or null. */
    String post(V2TIMMessage message, String sender, String receiver, String groupID, boolean onlineUserOnly) {
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || message.sender != null) return "message missing or already sent";
        if (sender == null || sender.isEmpty()) return "no sender";
        if (!toGroup && (receiver == null || receiver.isEmpty())) return "no receiver";
        synchronized (V2TIMManager.LOCK) {
            message.seq = ++V2TIMManager.lastSeq;
            message.msgID = sender + "-" + message.seq;
            message.sender = sender;
            message.receiver = toGroup ? null : receiver;
            message.groupID = toGroup ? groupID : null;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            if (!onlineUserOnly) V2TIMManager.messages.add(message);
        }
        return null;
    }

    /** Tells the logged-in user's listeners of a message that reached him, and his conversation listeners. */
    void dispatch(V2TIMMessage message) {
        String user = V2TIMManager.loginUser;
        String conversationID;
        synchronized (V2TIMManager.LOCK) {
            conversationID = V2TIMManager.conversationOf(message, user);
        }
        if (conversationID == null) return;
        if (!user.equals(message.sender)) {
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
        }
        V2TIMManager.getConversationManager().notifyChanged(conversationID);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    /** Up to count messages older than lastMsg (or the newest), newest first. */
    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.loginUser;
        if (user == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            List<V2TIMMessage> all = V2TIMManager.visibleMessages(user, conversationID);
            Collections.reverse(all);
            for (V2TIMMessage m : all) {
                if (page.size() >= count) break;
                if (lastMsg == null || m.seq < lastMsg.seq) page.add(m);
            }
        }
        callback.onSuccess(page);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.loginUser;
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.readSeq.put(V2TIMManager.key(user, conversationID), V2TIMManager.lastSeq);
        }
        if (callback != null) callback.onSuccess();
        V2TIMManager.getConversationManager().notifyChanged(conversationID);
    }

    /** Only the sender revokes; the message stays, marked revoked, for both sides. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        // No time limit applies here, whereas the SDK lets a sender revoke only within a window
        // set for the app.
        String user = V2TIMManager.loginUser;
        if (user == null || msg == null || !user.equals(msg.sender)) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NO_PERMISSION, "only the sender revokes a sent message");
            return;
        }
        String conversationID;
        synchronized (V2TIMManager.LOCK) {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            conversationID = V2TIMManager.conversationOf(msg, user);
        }
        if (callback != null) callback.onSuccess();
        V2TIMManager.getConversationManager().notifyChanged(conversationID);
    }

    /** Deletes the messages from the logged-in user's view only. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String user = V2TIMManager.loginUser;
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMManager.LOCK) {
            for (V2TIMMessage m : messages) m.deletedFor.add(user);
        }
        if (callback != null) callback.onSuccess();
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().clear("c2c_" + userID, callback);
    }
}
