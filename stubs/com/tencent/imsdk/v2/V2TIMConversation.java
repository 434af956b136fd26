// Stand-in for the Tencent IM SDK's V2TIMConversation: a snapshot of one conversation of the
// logged-in user, computed from its messages.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String peer;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String conversationID, int type, String peer, V2TIMMessage lastMessage, int unreadCount) {
        this.conversationID = conversationID;
        this.type = type;
        this.peer = peer;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? peer : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peer : null;
    }

    /** A one-to-one peer's nickname from his profile, else his id; a group's id. */
    public String getShowName() {
        String[] profile = type == V2TIM_C2C ? ImServer.profile(peer) : null;
        return profile != null && profile[0] != null && !profile[0].isEmpty() ? profile[0] : peer;
    }

    public String getFaceUrl() {
        String[] profile = type == V2TIM_C2C ? ImServer.profile(peer) : null;
        return profile != null ? profile[1] : null;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
