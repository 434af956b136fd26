/*
 * Binds saved drafts into cards that show a cover image, a date and a video-play badge. The
 * constructor registers the card container and the delete view as child-click view ids with the
 * base adapter. convert hands each card to bindDraftItem. That method works out a target width for
 * the cover and passes it, together with the draft's stored cover width and height, to
 * DynamicImageHelper.loadCover.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.PublishDraftBean;
import com.ixtezo.huiying.databinding.ItemDraftBoxBinding;
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class DraftBoxAdapter extends BaseAdapter<PublishDraftBean, ItemDraftBoxBinding> {


    public DraftBoxAdapter() {
        addChildClickViewIds(new int[]{R.id.cl_draft_container, R.id.iv_delete});
    }

    @Override
    public void convert(ItemDraftBoxBinding binding, PublishDraftBean item, int position) {
        bindDraftItem(binding, item, position);
    }

    public void bindDraftItem(@NonNull ItemDraftBoxBinding binding, @NonNull PublishDraftBean item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // getWidth returns 0 until the view has been laid out, so widths that are not positive are
        // dropped and the fallback below is used instead.
        Integer cachedCoverWidth = binding.ivCover.getWidth();
        if (!(cachedCoverWidth > 0)) {
            cachedCoverWidth = null;
        }

        // Before layout the cover width falls back to half the screen width minus the gap
        int coverWidth1 = cachedCoverWidth != null ? cachedCoverWidth.intValue() : (binding.getRoot().getResources().getDisplayMetrics().widthPixels - binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_8)) / 2;

        // Example of the fallback: with widthPixels 1080 and dp_8 resolving to 24 px, the width is
        // (1080 - 24) / 2 = 528 px.
        DynamicImageHelper instance = DynamicImageHelper.INSTANCE;
        ShapeableImageView ivCover = binding.ivCover;
        Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
        instance.loadCover(ivCover, item.getCoverPath(), coverWidth1, item.getCoverWidth(), item.getCoverHeight(), true);
        binding.tvDate.setText(item.displayDate());

        View ivVideoPlay = binding.ivVideoPlay;
        Intrinsics.checkNotNullExpressionValue(ivVideoPlay, "ivVideoPlay");
        // Visibility is set on every bind because a reused card keeps its previous state. GONE
        // means drafts without a video leave no space for the badge.
        ivVideoPlay.setVisibility(item.isVideoCover() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ItemDraftBoxBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemDraftBoxBinding binding = ItemDraftBoxBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
