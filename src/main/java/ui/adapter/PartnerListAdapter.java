/*
 * Binds partner entries to rows with a title, content, the owner's avatar and nickname, an
 * owner-only switch and a tinted rounded background chosen by money type. createBinding inflates
 * each row, and convert casts the generic binding and item into bindPartner. The container and the
 * switch are registered for child clicks. Ownership compares the signed-in user id with the id of
 * the entry's user, and a missing user counts as not owned.
 */
package ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.richtext.ImageViewKt;
import app.richtext.ResourcesKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.PartnerBean;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.databinding.ItemUserInfoPartnerBinding;
import com.ixtezo.huiying.utils.UserSession;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.drawable.DrawableCreator;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerListAdapter extends BaseAdapter {

    public PartnerListAdapter() {
        addChildClickViewIds(R.id.cl_container, R.id.iv_switch);
    }

    @Override // com.ixtezo.huiying.base.adapter.BaseAdapter
    public ItemUserInfoPartnerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemUserInfoPartnerBinding binding = ItemUserInfoPartnerBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override // com.ixtezo.huiying.base.adapter.BaseAdapter
    public void convert(ViewBinding viewBinding, Object item, int i) {
        bindPartner((ItemUserInfoPartnerBinding) viewBinding, (PartnerBean) item, i);
    }

    public void bindPartner(ItemUserInfoPartnerBinding binding, PartnerBean item, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvTitle = binding.tvTitle;
        tvTitle.setText(item.getDesc());
        binding.tvContent.setText(item.getContent());

        ShapeableImageView ivAvatar = binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        UserInfoBean user = item.getUser();
        ImageViewKt.loadAvatar$default(ivAvatar, user != null ? user.getAvatar() : null, false, 2, null);

        TextView tvNickname = binding.tvNickname;
        UserInfoBean user2 = item.getUser();
        tvNickname.setText(user2 != null ? user2.getNickname() : null);

        View ivSwitch = binding.ivSwitch;
        Intrinsics.checkNotNullExpressionValue(ivSwitch, "ivSwitch");
        UserInfoBean user3 = item.getUser();
        boolean isOwner = user3 != null && UserSession.INSTANCE.getUserId() == user3.getId();
        // INVISIBLE rather than GONE keeps the space of the switch, so rows of owners and other
        // users line up the same way.
        ivSwitch.setVisibility(isOwner ? View.VISIBLE : View.INVISIBLE);
        // A show_status of 1 draws the switch as selected and any other value as unselected,
        // whether or not the switch is visible.
        binding.ivSwitch.setSelected(item.getShow_status() == 1);

        String hexStr;
        // Each colour has alpha 1a, which is 26 of 255 or about 10% opacity. Types 1 and 4 share
        // one colour, and any unlisted type such as 0 falls to the default.
        switch (item.getMoney_type()) {
            case 1:
                hexStr = "#1aB463DF";
                break;
            case 2:
                hexStr = "#1aEAE234";
                break;
            case 3:
                hexStr = "#1a4F9EE7";
                break;
            case 4:
                hexStr = "#1aB463DF";
                break;
            default:
                hexStr = "#1a4FE763";
                break;
        }

        // The corner radius is read from the dp_12 dimension resource through the adapter's
        // context.
        float cornerRadius = ResourcesKt.getDimen(getContext(), R.dimen.dp_12);

        // A new drawable is built on each bind, so a recycled row always gets the colour of its
        // current item.
        binding.rootLayout.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(cornerRadius)
                .setSolidColor(Color.parseColor(hexStr))
                .build());
    }
}
