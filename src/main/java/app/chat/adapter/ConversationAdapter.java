/*
 * Renders conversation list rows from IM SDK V2TIMConversation objects: avatar, display name,
 * last-message preview, last-message time and an unread badge. bindConversationItem fills each row
 * and asks getLastMessageSummary for the preview text. That method maps the last message's revoke
 * status and element type to a short label. Taps on the row container and the delete view are
 * reported as child clicks.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.richtext.ImageViewKt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.TIMChatBean;
import com.ixtezo.huiying.bean.TIMCustomMessageBean;
import com.ixtezo.huiying.databinding.ItemConversationBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public final class ConversationAdapter extends BaseAdapter {

    public ConversationAdapter() {
        super();
        addChildClickViewIds(R.id.cl_container,R.id.tv_delete);
    }

    @Override
    public void convert(androidx.viewbinding.ViewBinding viewBinding, Object o, int position) {
        bindConversationItem((ItemConversationBinding) viewBinding, (V2TIMConversation) o, position);
    }

    public void bindConversationItem(ItemConversationBinding binding, V2TIMConversation item, int position) {
        // 设置头像
        ShapeableImageView ivAvatar = binding.ivAvatar;
        String avatarUrl = item.getFaceUrl();
        String showName = item.getShowName();

        // 是否为匿名聊天
        boolean isAnonymous = showName != null && showName.contains("匿名");
        ImageViewKt.loadAvatar(ivAvatar, avatarUrl, isAnonymous);

        // 设置昵称
        TextView tvNickname = binding.tvNickname;
        tvNickname.setText(item.getShowName());

        // 设置最后一条消息摘要
        TextView tvMessage = binding.tvMessage;
        String lastMessageText = getLastMessageSummary(item.getLastMessage());
        tvMessage.setText(lastMessageText);

        // 设置时间
        TextView tvDateTime = binding.tvDateTime;
        String timeText = "";
        V2TIMMessage lastMessage = item.getLastMessage();
        if (lastMessage != null) {
            // The SDK timestamp is in seconds, so multiplying by 1000 gives milliseconds for
            // TimeUtils; e.g. 1700000000 becomes 1700000000000. With no last message the time text
            // stays empty.
            long timestamp = lastMessage.getTimestamp() * 1000; // 转换为毫秒
            timeText = TimeUtils.millis2String(timestamp);
        }
        tvDateTime.setText(timeText);

        // 设置未读消息数
        TextView tvUnreadCount = binding.tvUnreadCount;
        // The count is written even when it is zero, but the next step hides the view in that
        // case.
        tvUnreadCount.setText(String.valueOf(item.getUnreadCount()));

        // 只在有未读消息时显示未读数
        View tvUnreadCountView = binding.tvUnreadCount;
        tvUnreadCountView.setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemConversationBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemConversationBinding.inflate(inflater, parent, false);
    }

    /**
     * 获取最后一条消息的摘要文本
     */
    public final String getLastMessageSummary(V2TIMMessage lastMessage) {
        // A conversation with no last message yields null, which leaves the preview text empty.
        if (lastMessage == null) {
            return null;
        }
        // 检查消息状态
        if (lastMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            // The revoked check runs before the type switch, so a locally revoked message shows
            // the revoke notice whatever its element type. isSelf picks between the wording for
            // your own message and the other side's.
            return lastMessage.isSelf() ? "您撤回了一条消息" : "对方撤回了一条消息";
        }
        // 根据消息类型显示不同的摘要
        switch (lastMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return lastMessage.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                try {
                    byte[] data = lastMessage.getCustomElem().getData();
                    // Null custom data is treated as an empty byte array, so decoding yields an
                    // empty string instead of failing.
                    String customJson = new String(data == null ? new byte[0] : data, StandardCharsets.UTF_8);
                    // 匿名好友类型的消息不显示摘要
                    if (TIMCustomMessageBean.Companion.isAnonymousFriendType(
                            TIMCustomMessageBean.Companion.parseType(customJson))) {
                        return "";
                    }
                    // The same JSON is parsed again as TIMChatBean to read its type field. Types
                    // "4" to "7" map to fixed bracketed labels, and any other or missing type
                    // gives an empty preview.
                    TIMChatBean chatMessageBean = GsonUtils.fromJson(customJson, TIMChatBean.class);
                    String type = chatMessageBean.getType();
                    switch (type != null ? type : "") {
                        case "4":
                            return "[个人名片]";
                        case "5":
                            return "[圈子分享]";
                        case "6":
                            return "[动态分享]";
                        case "7":
                            return "[情绪日历]";
                        default:
                            return "";
                    }
                } catch (Exception e) {
                    return "";
                }
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                return "[表情消息]";
            // Unlisted element types return null, just as a missing message does.
            default:
                return null;
        }
    }
}
