// Stand-in for the Tencent IM SDK's V2TIMMessage: one message with its one content element.
// Sender, receiver and time are set when it is sent; getUserID and isSelf answer for the user
// logged in now (the peer of a one-to-one message, and whether that user sent it).
package com.tencent.imsdk.v2;

import java.util.HashSet;
import java.util.Set;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    final int elemType;
    final V2TIMElem elem;
    String msgID;
    long seq;
    String sender;
    String receiver;
    String groupID;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    /** The users who deleted this message from their own view. */
    final Set<String> deletedFor = new HashSet<>();

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getUserID() {
        if (groupID != null || sender == null) return receiver;
        return sender.equals(V2TIMManager.loginUser) ? receiver : sender;
    }

    public boolean isSelf() {
        return sender == null || sender.equals(V2TIMManager.loginUser);
    }

    /** The sender's avatar from his profile. */
    public String getFaceUrl() {
        String[] profile = ImServer.profile(sender);
        return profile != null ? profile[1] : null;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elem instanceof V2TIMImageElem ? (V2TIMImageElem) elem : null;
    }

    public V2TIMSoundElem getSoundElem() {
        return elem instanceof V2TIMSoundElem ? (V2TIMSoundElem) elem : null;
    }

    public V2TIMFaceElem getFaceElem() {
        return elem instanceof V2TIMFaceElem ? (V2TIMFaceElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null;
    }
}
