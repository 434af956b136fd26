/*
 * Binds rows for users who joined the viewer's circle. Avatar and circle cover are loaded rounded,
 * each with its own drawable passed alongside the URL. The nickname falls back to the user id, and
 * a label appears for friend value 2. Avatar and nickname views are child-click targets for the
 * adapter's listener, and no state is kept between rows.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.AddNewFriendsBean;
import com.ixtezo.huiying.databinding.ItemNewGroupFriendBinding;

import kotlin.text.StringsKt;

public final class NewGroupFriendAdapter2 extends BaseAdapter<AddNewFriendsBean, ItemNewGroupFriendBinding> {
    public NewGroupFriendAdapter2() {
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_nickname);
    }

    @Override
    public void bindItem(@NonNull ItemNewGroupFriendBinding binding, AddNewFriendsBean item, int position) {
        ImageViewKt.loadRounded(binding.ivAvatar, item.getUser() != null ? item.getUser().getAvatar() : null, R.drawable.ic_friend_default);
        String name = item.getUser() != null ? item.getUser().getNickname() : null;
        // When the user or nickname is absent, or the nickname fails isBlank, the row shows the
        // user id instead.
        binding.tvNickname.setText(name != null && !StringsKt.isBlank(name) ? name : "用户ID：" + item.getUser_id());
        // Only friend value 2 shows the label. Every other value hides it, so a recycled row never
        // keeps a stale label.
        binding.tvLabel.setVisibility(item.getFriend() == 2 ? View.VISIBLE : View.GONE);
        // The cover comes from getQuanzi(), and a null URL is passed when that object is absent.
        ImageViewKt.loadRounded(binding.ivCover, item.getQuanzi() != null ? item.getQuanzi().getImage() : null, R.drawable.ic_message_group_friend_entry);
        String time = item.getTime();
        // A null or blank time gives the bare joined text. Otherwise the time is appended after a
        // " · " separator, so a time of "10:30" ends the line with " · 10:30".
        if (time == null || StringsKt.isBlank(time)) {
            binding.tvDesc.setText("加入了你的圈子");
        } else {
            binding.tvDesc.setText("加入了你的圈子 · " + time);
        }
    }

    @Override
    public ItemNewGroupFriendBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        return ItemNewGroupFriendBinding.inflate(inflater, parent, false);
    }
}
