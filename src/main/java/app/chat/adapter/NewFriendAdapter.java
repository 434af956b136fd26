/*
 * Binds friend-request rows by loading each FriendBean's user avatar and nickname, then letting
 * its status choose between the two action buttons and a status label. The ignore, pass and avatar
 * views are registered as child-click targets, so taps on them go to the adapter's child-click
 * listener instead of being handled here.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.FriendBean;
import com.ixtezo.huiying.databinding.ItemNewFriendBinding;

public final class NewFriendAdapter extends BaseAdapter<FriendBean, ItemNewFriendBinding> {
    public NewFriendAdapter() {
        addChildClickViewIds(R.id.tv_ignore, R.id.tv_pass, R.id.iv_avatar);
    }

    @Override
    public void bindItem(@NonNull ItemNewFriendBinding binding, FriendBean item, int position) {
        // When the user is missing, both the image loader and the nickname text get null, so the
        // row still binds without a null check failing.
        ImageViewKt.loadImageSimple(binding.ivAvatar, item.getUser() != null ? item.getUser().getAvatar() : null);
        binding.tvNickname.setText(item.getUser() != null ? item.getUser().getNickname() : null);
        // Status 0 shows the ignore and pass buttons and hides the label. Statuses 1 and 2 hide
        // both buttons and show the label, each with its own fixed text.
        switch (item.getStatus()) {
            case 0:
                binding.tvStatus.setVisibility(View.GONE);
                binding.tvIgnore.setVisibility(View.VISIBLE);
                binding.tvPass.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvIgnore.setVisibility(View.GONE);
                binding.tvPass.setVisibility(View.GONE);
                binding.tvStatus.setText("已通过");
                break;
            case 2:
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvIgnore.setVisibility(View.GONE);
                binding.tvPass.setVisibility(View.GONE);
                binding.tvStatus.setText("已忽略");
                break;
        }
    }

    @Override
    public ItemNewFriendBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        return ItemNewFriendBinding.inflate(inflater, parent, false);
    }
}
