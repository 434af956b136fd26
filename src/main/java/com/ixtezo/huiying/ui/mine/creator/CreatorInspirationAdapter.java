/*
 * Binds inspiration topics into the same feed row layout used for creator activities: a cover, a
 * name, a participant line, a fixed publish action label and an optional first-author strip.
 * convert delegates to bindInspirationItem, which fills every view and routes taps to three
 * callbacks. The cover, the title and the row itself go to onCoverOrTitleClick, the author area,
 * avatar and name go to onAuthorClick, and the action label goes to onPublishClick. The subtitle
 * view is always hidden here.
 */
package com.ixtezo.huiying.ui.mine.creator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.bean.CreatorInspirationBean;
import com.ixtezo.huiying.bean.CreatorInspirationFirstAuthorBean;
import com.ixtezo.huiying.databinding.ItemCreatorCenterFeedBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CreatorInspirationAdapter
        extends BaseAdapter<CreatorInspirationBean, ItemCreatorCenterFeedBinding> {

    public final Function1<CreatorInspirationBean, Unit> onCoverOrTitleClick;
    public final Function1<CreatorInspirationBean, Unit> onAuthorClick;
    public final Function1<CreatorInspirationBean, Unit> onPublishClick;

    public CreatorInspirationAdapter(
            @NonNull Function1<CreatorInspirationBean, Unit> onCoverOrTitleClick,
            @NonNull Function1<CreatorInspirationBean, Unit> onAuthorClick,
            @NonNull Function1<CreatorInspirationBean, Unit> onPublishClick) {
        super();
        this.onCoverOrTitleClick = onCoverOrTitleClick;
        this.onAuthorClick = onAuthorClick;
        this.onPublishClick = onPublishClick;
    }

    @NonNull
    @Override
    public ItemCreatorCenterFeedBinding createBinding(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return ItemCreatorCenterFeedBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(ItemCreatorCenterFeedBinding binding, CreatorInspirationBean item, int position) {
        bindInspirationItem(binding, item, position);
    }

    public void bindInspirationItem(@NonNull ItemCreatorCenterFeedBinding binding,
            @NonNull CreatorInspirationBean item, int position) {
        int placeholder = R.mipmap.mine_exchange_bg;
        String displayCoverUrl = item.getDisplayCoverUrl();
        // A null or blank cover URL resets the image view and shows the placeholder drawable
        // directly rather than starting a load; otherwise the rounded load uses the same
        // placeholder.
        if (displayCoverUrl == null || StringsKt.isBlank(displayCoverUrl)) {
            ImageViewKt.resetImage(binding.ivCover);
            binding.ivCover.setImageResource(placeholder);
        } else {
            ImageViewKt.loadRounded(binding.ivCover, item.getDisplayCoverUrl(), placeholder);
        }
        String name = item.getName();
        binding.tvTitle.setText(name == null ? "" : name);
        binding.tvSubtitle.setVisibility(View.GONE);
        // Participant text fills the meta slot that activity rows use for dates, and that slot is
        // hidden when the text is blank.
        binding.tvMeta.setText(item.getParticipantText());
        binding.tvMeta.setVisibility(StringsKt.isBlank(item.getParticipantText()) ? View.GONE : View.VISIBLE);
        binding.tvAction.setText("去发布");
        CreatorInspirationFirstAuthorBean firstAuthor = item.getFirstAuthor();
        // The author strip appears only when a first author exists; without one the strip and
        // badge are hidden, though the author listeners below are still attached.
        boolean hasAuthor = firstAuthor != null;
        binding.layoutAuthor.setVisibility(hasAuthor ? View.VISIBLE : View.GONE);
        if (hasAuthor) {
            String displayAvatarUrl = firstAuthor.getDisplayAvatarUrl();
            // Same fallback as the cover, with the default friend drawable for a missing avatar.
            if (displayAvatarUrl == null || StringsKt.isBlank(displayAvatarUrl)) {
                ImageViewKt.resetImage(binding.ivAuthorAvatar);
                binding.ivAuthorAvatar.setImageResource(R.drawable.ic_friend_default);
            } else {
                ImageViewKt.loadRounded(binding.ivAuthorAvatar, firstAuthor.getDisplayAvatarUrl(), R.drawable.ic_friend_default);
            }
            String nickname = firstAuthor.getNickname();
            binding.tvAuthor.setText(nickname != null ? nickname : "");
            // The badge shows only when isFirst() returns exactly 1; any other value hides it.
            binding.tvBadge.setVisibility(firstAuthor.isFirst() == 1 ? View.VISIBLE : View.GONE);
            binding.tvBadge.setText("首发");
        } else {
            binding.tvBadge.setVisibility(View.GONE);
        }
        binding.ivCover.setOnClickListener(v -> onCoverOrTitleClick.invoke(item));
        binding.tvTitle.setOnClickListener(v -> onCoverOrTitleClick.invoke(item));
        binding.layoutAuthor.setOnClickListener(v -> onAuthorClick.invoke(item));
        binding.ivAuthorAvatar.setOnClickListener(v -> onAuthorClick.invoke(item));
        binding.tvAuthor.setOnClickListener(v -> onAuthorClick.invoke(item));
        binding.tvAction.setOnClickListener(v -> onPublishClick.invoke(item));
        // Tapping anywhere else on the row behaves like tapping the cover or title.
        binding.getRoot().setOnClickListener(v -> onCoverOrTitleClick.invoke(item));
    }
}
