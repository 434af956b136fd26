/*
 * Binds PartnerBean entries into partner cards. bindItem copies the desc and content text and the
 * poster's avatar and nickname. It chooses the chat button and status label from show_status and
 * from whether the poster is the logged-in user in UserSession. The card background is a
 * translucent rounded fill picked by money_type. The constructor registers the avatar, nickname,
 * chat and status views as child-click targets so the hosting screen can handle taps on them.
 */
package app.dynamic;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.richtext.ImageViewKt;
import app.richtext.ResourcesKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.PartnerBean;
import com.ixtezo.huiying.databinding.ItemPartnerBinding;
import com.ixtezo.huiying.utils.UserSession;
import com.noober.background.drawable.DrawableCreator;

public final class PartnerAdapter extends BaseAdapter<PartnerBean, ItemPartnerBinding> {

    public PartnerAdapter() {
        addChildClickViewIds(new int[]{
                R.id.iv_avatar,
                R.id.tv_nickname,
                R.id.tv_chat,
                R.id.tv_status});
    }

    @Override
    public ItemPartnerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPartnerBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindItem(ItemPartnerBinding binding, PartnerBean item, int position) {
        binding.tvTitle.setText(item.getDesc());
        binding.tvContent.setText(item.getContent());

        // 头像
        ImageViewKt.loadAvatar$default(binding.ivAvatar, item.getUser() != null ? item.getUser().getAvatar() : null, false, 2, null);

        // 昵称
        binding.tvNickname.setText(item.getUser() != null ? item.getUser().getNickname() : null);

        // 私信按钮
        binding.tvChat.setText(item.getShow_status() == 1 ? "私信" : "已关闭");
        // The chat button shows only when show_status is 1 and the poster is not the current user;
        // a null user counts as someone else. With show_status 0 the status label below shows
        // instead, and on the viewer's own card both stay hidden.
        binding.tvChat.setVisibility(item.getShow_status() == 1 && !(item.getUser() != null && UserSession.INSTANCE.getUserId() == item.getUser().getId()) ? View.VISIBLE : View.GONE);

        // 状态
        binding.tvStatus.setVisibility(item.getShow_status() == 0 && !(item.getUser() != null && UserSession.INSTANCE.getUserId() == item.getUser().getId()) ? View.VISIBLE : View.GONE);

        // 背景色
        String _color = "#1a4FE763";
        // Each color string has a 1a alpha prefix, about 10% opacity over the base RGB. money_type
        // 1 and 4 share a purple tint, and any value outside 1 to 4 keeps the default green.
        switch (item.getMoney_type()) {
            case 1:
            case 4:
                _color = "#1aB463DF";
                break;
            case 2:
                _color = "#1aEAE234";
                break;
            case 3:
                _color = "#1a4F9EE7";
                break;
        }
        binding.rootLayout.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(ResourcesKt.getDimen(getContext(), R.dimen.dp_12))
                .setSolidColor(Color.parseColor(_color))
                .build());
    }
}
