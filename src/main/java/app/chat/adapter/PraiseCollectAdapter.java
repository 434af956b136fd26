/*
 * Binds one notification row layout for three kinds of lists, chosen by the type passed to the
 * constructor. Type 0 describes likes or favourites, type 1 comments or mentions with optional
 * comment text and image, and type 2 circle joins. Avatar, unread dot and friend label are set the
 * same way for every type. Avatar, nickname and cover views are child-click targets for the
 * adapter's listener.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.PraiseCollectBean;
import com.ixtezo.huiying.databinding.ItemNotificationLikeBinding;

public final class PraiseCollectAdapter extends BaseAdapter<PraiseCollectBean, ItemNotificationLikeBinding> {
    /**
     * Fixed for the adapter's lifetime. Values other than 0, 1 and 2 bind only the shared fields
     * and leave the description text untouched.
     */
    public final int type;
    public PraiseCollectAdapter(int type) {
        this.type = type;
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_nickname, R.id.iv_cover);
    }

    @Override
    public void bindItem(@NonNull ItemNotificationLikeBinding binding, PraiseCollectBean item, int position) {
        ImageViewKt.loadAvatar(binding.ivAvatar, item.getAvatar(), false);
        binding.tvNickname.setText(item.getNickname());
        // Only friend value 2 shows the label, and every other value hides it.
        binding.tvLabel.setVisibility(item.getFriend() == 2 ? View.VISIBLE : View.GONE);
        ImageViewKt.loadImageSimple(binding.ivCover, item.getImage());
        binding.viewUnread.setVisibility(item.isUnread() ? View.VISIBLE : View.GONE);
        if (type == 0) {
            binding.tvCommentText.setVisibility(View.GONE);
            binding.ivCommentCover.setVisibility(View.GONE);
            // A comment like takes priority. Otherwise item type 1 gives the liked-work text and
            // any other item type the favourited-work text. Each ends with " · " and the time.
            binding.tvDesc.setText(item.isCommentLike() ? "赞了你的评论 · " + item.getTime() : item.getType() == 1 ? "赞了你的作品 · " + item.getTime() : "收藏了你的作品 · " + item.getTime());
        } else if (type == 1) {
            // Item type 1 gives the commented text and any other item type the mentioned text.
            binding.tvDesc.setText(item.getType() == 1 ? "评论了你 · " + item.getTime() :"提到了你 · " + item.getTime());
            // Comment text and comment image each show only when non-empty, and are hidden
            // otherwise so recycled rows start clean.
            if (item.getContent() == null || item.getContent().length() == 0) {
                binding.tvCommentText.setVisibility(View.GONE);
            } else {
                binding.tvCommentText.setVisibility(View.VISIBLE);
                binding.tvCommentText.setText(item.getContent());
            }
            if (item.getComment_image() == null || item.getComment_image().length() == 0) {
                binding.ivCommentCover.setVisibility(View.GONE);
            } else {
                binding.ivCommentCover.setVisibility(View.VISIBLE);
                ImageViewKt.loadImageSimple(binding.ivCommentCover, item.getComment_image());
            }
        }else if (type == 2) {
            // A circle join has no cover or comment, so all three of those views are hidden.
            binding.tvDesc.setText("加入了你的圈子 · " + item.getTime());
            binding.ivCover.setVisibility(View.GONE);
            binding.tvCommentText.setVisibility(View.GONE);
            binding.ivCommentCover.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemNotificationLikeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemNotificationLikeBinding.inflate(inflater, parent, false);
    }
}
