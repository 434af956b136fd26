/*
 * Binds GroupBean entries into item_group_dynamic rows for a BaseAdapter list. createBinding
 * inflates each row once and fixes the cover image height. bindItem then fills the cover, title,
 * description, avatar and nickname from the bean on every bind. The dark flag, fixed at
 * construction, switches each row to a rounded dark background with lighter text colors.
 * layoutType is read only in createBinding.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.richtext.ImageViewKt;
import app.richtext.ResourcesKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.GroupBean;
import com.ixtezo.huiying.databinding.ItemGroupDynamicBinding;
import com.noober.background.drawable.DrawableCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupDynamicAdapter extends BaseAdapter<GroupBean, ItemGroupDynamicBinding> {

    public final int layoutType;
    public final boolean dark;

    /**
     * Mirrors a Kotlin default-argument constructor: when bit 2 of mask is set, the dark argument
     * is ignored and false is used, so mask 2 with dark true still yields a light adapter.
     */
    public GroupDynamicAdapter(int layoutType, boolean dark, int mask, DefaultConstructorMarker marker) {
        this(layoutType, (mask & 2) != 0 ? false : dark);
    }

    public GroupDynamicAdapter(int layoutType, boolean dark) {
        this.layoutType = layoutType;
        this.dark = dark;
    }

    @Override
    public ItemGroupDynamicBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        ItemGroupDynamicBinding binding = ItemGroupDynamicBinding.inflate(inflater, parent, false);
        ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
        // Either layoutType value ends up with the same dp_112 height read from the dimension
        // resources.
        if (layoutType != 1) {
            layoutParams.height = ResourcesKt.getDimenPixelSize(getContext(), R.dimen.dp_112);
        } else {
            layoutParams.height = ResourcesKt.getDimenPixelSize(getContext(), R.dimen.dp_112);
        }
        binding.ivCover.setLayoutParams(layoutParams);
        return binding;
    }

    @Override
    public void bindItem(ItemGroupDynamicBinding binding, GroupBean item, int position) {
        // Because dark is final, every row of one adapter takes the same branch, so recycled rows
        // never need their colors reset to the light values.
        if (dark) {
            binding.getRoot().setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(ResourcesKt.getDimen(getContext(), R.dimen.dp_12))
                    .setSolidColor(ResourcesKt.getColor(getContext(), R.color.c_272829))
                    .build());
            binding.tvTitle.setTextColor(ResourcesKt.getColor(getContext(), R.color.c_eaeced));
            binding.tvContent.setTextColor(ResourcesKt.getColor(getContext(), R.color.c_8b8f91));
            binding.tvUserNickname.setTextColor(ResourcesKt.getColor(getContext(), R.color.c_8b8f91));
        }


        // 封面
        ImageViewKt.loadImage(binding.ivCover, item.getImage());

        // 标题
        binding.tvTitle.setText(item.getName());

        // 描述
        binding.tvContent.setText(item.getDesc());

        // 头像
        ImageViewKt.loadAvatar$default(binding.ivAvatar, item.getUser() != null ? item.getUser().getAvatar() : null, false, 2, null);

        // 昵称
        binding.tvUserNickname.setText(item.getUser() != null ? item.getUser().getNickname() : null);
    }
}
