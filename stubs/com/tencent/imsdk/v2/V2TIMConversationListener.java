// Stand-in for the Tencent IM SDK's V2TIMConversationListener: hears conversations of the
// logged-in user change (a new message, a read mark, a deletion) and the new total unread count.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
