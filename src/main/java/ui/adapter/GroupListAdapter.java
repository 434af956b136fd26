/*
 * Binds group entries to rows that show a cover, a title, a description, the owner's avatar and
 * nickname, owner-only controls and a review badge. createBinding inflates each row, and convert
 * casts the generic binding and item before it calls bindGroup. The container and the more-action
 * icon are registered for child clicks. Ownership is decided by comparing the signed-in user id
 * with the id of the group's user.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.GroupBean;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.databinding.ItemUserInfoGroupBinding;
import com.ixtezo.huiying.utils.UserSession;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GroupListAdapter extends BaseAdapter {
    public GroupListAdapter() {
        addChildClickViewIds(R.id.cl_container, R.id.iv_more_action);
    }

    @Override // com.ixtezo.huiying.base.adapter.BaseAdapter
    public ItemUserInfoGroupBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemUserInfoGroupBinding binding = ItemUserInfoGroupBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override // com.ixtezo.huiying.base.adapter.BaseAdapter
    public void convert(ViewBinding viewBinding, Object item, int i) {
        bindGroup((ItemUserInfoGroupBinding) viewBinding, (GroupBean) item, i);
    }

    public void bindGroup(ItemUserInfoGroupBinding binding, GroupBean item, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        ShapeableImageView ivCover = binding.ivCover;
        Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
        ImageViewKt.loadImage(ivCover, item.getImage());
        binding.tvTitle.setText(item.getName());
        binding.tvContent.setText(item.getDesc());

        ShapeableImageView ivAvatar = binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        UserInfoBean user = item.getUser();
        // A group with no user yields null for both the avatar and the nickname rather than
        // throwing.
        ImageViewKt.loadImage(ivAvatar, user != null ? user.getAvatar() : null);

        TextView tvNickname = binding.tvNickname;
        UserInfoBean user2 = item.getUser();
        tvNickname.setText(user2 != null ? user2.getNickname() : null);

        UserInfoBean user3 = item.getUser();
        // The stroke and the more-action button appear only when the ids match; a null user counts
        // as not owned, and GONE removes both from the layout.
        boolean isOwner = user3 != null && UserSession.INSTANCE.getUserId() == user3.getId();
        binding.viewStroke.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        binding.ivMoreAction.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        // Status 1 hides the badge and any other status shows it.
        binding.reviewState.setVisibility(item.getStatus() != 1 ? View.VISIBLE : View.GONE);
        // Status 0 shows the pending-review text and every other status other than 1 shows the
        // rejected text. The selected flag, true only for 0, lets the badge style tell the two
        // apart.
        binding.reviewState.setText(item.getStatus() == 0 ? "待审核" : "审核拒绝");
        binding.reviewState.setSelected(item.getStatus() == 0);
    }
}
