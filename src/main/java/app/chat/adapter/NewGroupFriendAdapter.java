/*
 * Binds rows announcing that a user joined one of your circles: the user's avatar and nickname, a
 * label shown for one friend state, the circle cover and a description with the time. convert
 * casts the generic binding and item for bindNewGroupFriendItem. Taps on the avatar and nickname
 * are reported as child clicks.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.AddNewFriendsBean;
import com.ixtezo.huiying.databinding.ItemNewGroupFriendBinding;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Optional;

import kotlin.text.StringsKt;

public final class NewGroupFriendAdapter extends BaseAdapter {

    public NewGroupFriendAdapter() {
        super();
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_nickname);
    }

    @Override
    public void convert(androidx.viewbinding.ViewBinding viewBinding, Object o, int position) {
        bindNewGroupFriendItem((ItemNewGroupFriendBinding) viewBinding, (AddNewFriendsBean) o, position);
    }

    public void bindNewGroupFriendItem(ItemNewGroupFriendBinding binding, AddNewFriendsBean item, int position) {
        ShapeableImageView ivAvatar = binding.ivAvatar;

        AddNewFriendsBean.UserDTO user = item.getUser();

        ImageViewKt.loadRounded(ivAvatar,user != null ? user.getAvatar() : null, R.drawable.ic_friend_default);
        TextView tvNickname = binding.tvNickname;
        // 昵称为空白时显示用户ID
        tvNickname.setText(Optional.ofNullable(item.getUser())
                .map(AddNewFriendsBean.UserDTO::getNickname)
                .filter(x -> !StringsKt.isBlank(x))
                .orElse("用户ID："+item.getUser_id()));



        View tvLabel = binding.tvLabel;
        // Only friend value 2 shows the label; any other value hides it, which also clears the
        // label on a recycled view.
        tvLabel.setVisibility(item.getFriend() == 2 ? View.VISIBLE : View.GONE);

        ShapeableImageView ivCover = binding.ivCover;


        AddNewFriendsBean.QuanziDTO quanzi = item.getQuanzi();

        ImageViewKt.loadRounded(ivCover, quanzi != null ? quanzi.getImage() : null,R.drawable.ic_message_group_friend_entry);
        // A null time omits the separator and the time.
        binding.tvDesc.setText(item.getTime() != null ? "加入了你的圈子" + " · " + item.getTime() : "加入了你的圈子");

    }

    @Override
    public ItemNewGroupFriendBinding createBinding(LayoutInflater inflater, ViewGroup parent) {

        return ItemNewGroupFriendBinding.inflate(inflater, parent, false);
    }
}
