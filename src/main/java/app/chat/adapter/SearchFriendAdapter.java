/*
 * Binds user search results with avatar, nickname and a friend-request button whose text and
 * enabled state follow the user's friend value. The button is the only child-click target, and the
 * listener only receives taps while it is enabled.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.databinding.ItemSearchFriendBinding;

public final class SearchFriendAdapter extends BaseAdapter<UserInfoBean, ItemSearchFriendBinding> {
    public SearchFriendAdapter() {
        addChildClickViewIds(R.id.tv_apply);
    }

    @Override
    public void bindItem(@NonNull ItemSearchFriendBinding binding, UserInfoBean item, int position) {
        ImageViewKt.loadImageSimple(binding.ivAvatar, item.getAvatar());
        binding.tvNickname.setText(item.getNickname());
        // Friend value 1 shows the applied text, 2 the friend text, and any other value the apply
        // prompt.
        binding.tvApply.setText(item.getFriend() == 1 ? "已申请" : item.getFriend() == 2 ? "好友" : "申请好友");
        // Only value 0 enables the button. Any other value, even an unknown one showing the apply
        // prompt, leaves it disabled.
        binding.tvApply.setEnabled(item.getFriend() == 0);

    }

    @Override
    public ItemSearchFriendBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemSearchFriendBinding.inflate(inflater, parent, false);
    }
}
