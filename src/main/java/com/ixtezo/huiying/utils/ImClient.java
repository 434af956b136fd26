/*
 * Funnels instant-messaging work through the Tencent IM SDK's V2TIMManager and its message and
 * conversation managers; most methods pass their arguments straight on. initSdk configures the SDK
 * and registers ImSdkListener, so expired signatures and forced logouts reach LoginExpiryHandler.
 * login then signs in the current UserSession user. Listener registration removes before adding.
 * Results come back asynchronously through the given SDK callbacks, with LoginCallback and
 * UnreadCountCallback adding logging on the way.
 */
package com.ixtezo.huiying.utils;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TIM/IM SDK 的统一入口，并带消息监听管理
 */
public final class ImClient {
    
    public static volatile boolean sdkInitialized;

    public static final ImClient INSTANCE = new ImClient();
    
    public final void initSdk(int sdkAppId) {
        if (sdkInitialized) {
            return;
        }
        // The flag is set before initSDK runs; once it is set, later calls return at once without
        // configuring the SDK again.
        sdkInitialized = true;
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        // Turns off the SDK's own logs, leaving only the app's LogUtils lines.
        config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_NONE);
        V2TIMManager.getInstance().initSDK(Utils.getApp(), sdkAppId, config);
        V2TIMManager.getInstance().addIMSDKListener(new ImSdkListener());
    }
    
    public final void login(String userSig, V2TIMCallback callback) {
        // The IM user ID is the app's user ID from UserSession turned into a string, so the
        // session must hold the signed-in user first, and userSig has to be issued for that same
        // ID.
        String userId = String.valueOf(UserSession.INSTANCE.getUserId());
        V2TIMManager.getInstance().login(userId, userSig, new LoginCallback(callback));
    }
    
    public static void loginDefault(ImClient instance, String str, V2TIMCallback v2TIMCallback, int i, Object obj) {
        // Bit value 2 of i marks the callback as omitted and replaces it with null, e.g. i = 2
        // logs in with only LoginCallback's logging; obj is ignored.
        if ((i & 2) != 0) {
            v2TIMCallback = null;
        }
        instance.login(str, v2TIMCallback);
    }
    
    public final void sendMessage(V2TIMMessage msg, String userId, String groupId, int priority,
                                   boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                                   V2TIMSendCallback callback) {
        // Targets a one-to-one chat through userId or a group through groupId; the callback
        // receives progress and the final result.
        V2TIMManager.getMessageManager().sendMessage(msg, userId, groupId, priority, onlineUserOnly, offlinePushInfo, callback);
    }
    
    public final void addMessageListener(V2TIMAdvancedMsgListener listener) {
        // Removing first means a listener added twice is registered only once, so it does not
        // receive each message twice.
        removeMessageListener(listener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }
    
    public final void removeMessageListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }
    
    /**
     * lastMsg is the paging anchor: count messages older than it are returned, starting from the
     * newest when it is null.
     */
    public final void getC2CHistoryList(String userId, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, count, lastMsg, callback);
    }
    
    public final void getGroupHistoryList(String groupId, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, count, lastMsg, callback);
    }
    
    public final void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        // Paged by sequence: start with 0 and pass the result's next sequence to fetch the
        // following page.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, callback);
    }
    
    public final void addConversationListener(V2TIMConversationListener listener) {
        // Uses the same remove-then-add rule as addMessageListener.
        removeConversationListener(listener);
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }
    
    public final void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }
    
    public final void markC2CRead(String userId, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, callback);
    }
    
    public final void markGroupRead(String groupId, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, callback);
    }
    
    // 创建文本消息
    public final V2TIMMessage createTextMessage(String text) {
        return V2TIMManager.getMessageManager().createTextMessage(text);
    }
    
    // 创建图片消息
    public final V2TIMMessage createImageMessage(String imagePath) {
        return V2TIMManager.getMessageManager().createImageMessage(imagePath);
    }
    
    // 创建语音消息
    public final V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return V2TIMManager.getMessageManager().createSoundMessage(soundPath, duration);
    }
    
    // 创建表情消息
    public final V2TIMMessage createFaceMessage(int index, byte[] data) {
        return V2TIMManager.getMessageManager().createFaceMessage(index, data);
    }
    
    // 将消息撤回
    public final void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().revokeMessage(msg, callback);
    }
    
    public final void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().deleteMessages(messages, callback);
    }
    
    
    public final void clearC2CHistory(String userId, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, callback);
    }
    
    // 删除会话
    public final void deleteConversation(String conversationId, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().deleteConversation(conversationId, callback);
    }
    
    
    
    public final void joinGroup(String groupId, String reason, V2TIMCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, reason, callback);
    }
    
    public final void getTotalUnreadCount(Function1<? super Long, Unit> block) {
        // The block receives the total, or 0 when the SDK returns null; on error it is never
        // called and the failure is only logged.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new UnreadCountCallback(block));
    }
    
}
