/*
 * Shows one flat list in which category headers and selectable tags are interleaved, each kind
 * with its own row layout. getItemViewType maps the two item kinds to view types 0 and 1,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder checks the item again to
 * cast the holder back. Selection state lives in the selectedTagIds set supplied by the caller.
 * The adapter only reads that set and reports clicks through onTagClick with the tag id, so the
 * caller owns updating the set and rebinding rows.
 */
package app.ui.preference;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.richtext.ImageViewKt;

import com.ixtezo.huiying.bean.ContentPreferenceDisplayItem;
import com.ixtezo.huiying.databinding.ItemContentPreferenceHeaderBinding;
import com.ixtezo.huiying.databinding.ItemContentPreferenceTagBinding;

import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentPreferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);

    /**
     * Stored by reference. Later changes to the caller's list appear only after the adapter is
     * notified.
     */
    public final List<ContentPreferenceDisplayItem> items;
    public final Function1<? super String, ?> onTagClick;
    /**
     * Read on every tag bind and never changed here; after a click the caller must update it and
     * rebind rows for the new state to show.
     */
    public final Set<String> selectedTagIds;

    public ContentPreferenceAdapter(
        List<? extends ContentPreferenceDisplayItem> items,
        Set<String> selectedTagIds,
        Function1<? super String, ?> onTagClick
    ) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selectedTagIds, "selectedTagIds");
        Intrinsics.checkNotNullParameter(onTagClick, "onTagClick");
        // Unchecked cast from a list of subtypes; the adapter only reads from it.
        this.items = (List<ContentPreferenceDisplayItem>) items;
        this.selectedTagIds = selectedTagIds;
        this.onTagClick = onTagClick;
    }

    // View type 0 is a category header, 1 is a selectable tag
    @Override
    public int getItemViewType(int position) {
        ContentPreferenceDisplayItem item = items.get(position);
        if (item instanceof ContentPreferenceDisplayItem.Header) {
            return 0;
        } else {
            if (item instanceof ContentPreferenceDisplayItem.Tag) {
                return 1;
            } else {
                // Any other item kind throws when its view type is requested, instead of being
                // drawn with the wrong layout.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            ItemContentPreferenceHeaderBinding binding = ItemContentPreferenceHeaderBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new HeaderViewHolder(binding);
        } else {
            ItemContentPreferenceTagBinding binding = ItemContentPreferenceTagBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new TagViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ContentPreferenceDisplayItem item = items.get(position);
        if (item instanceof ContentPreferenceDisplayItem.Header) {
            // The cast relies on the holder having been created for the view type of this same
            // item. The kind at a position must not change without notifying the adapter.
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.bind((ContentPreferenceDisplayItem.Header) item);
        } else if (item instanceof ContentPreferenceDisplayItem.Tag) {
            TagViewHolder tagHolder = (TagViewHolder) holder;
            tagHolder.bind((ContentPreferenceDisplayItem.Tag) item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final boolean isHeader(int position) {
        // Throws for positions outside 0 to size-1, as List.get does.
        return items.get(position) instanceof ContentPreferenceDisplayItem.Header;
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ItemContentPreferenceHeaderBinding binding;

        public HeaderViewHolder(ItemContentPreferenceHeaderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentPreferenceDisplayItem.Header item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Without an icon URL fall back to the bundled icon resource, if any
            if (item.getIconUrl() == null || StringsKt.isBlank(item.getIconUrl())) {
                AppCompatImageView ivIcon = binding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                ImageViewKt.resetImage(ivIcon);
                // An iconRes of 0 means there is no bundled icon, so the view is left as
                // resetImage leaves it.
                if (item.getIconRes() != 0) {
                    binding.ivIcon.setImageResource(item.getIconRes());
                }
            } else {
                AppCompatImageView ivIcon = binding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                // A non-blank URL takes priority over iconRes, which is then ignored.
                ImageViewKt.loadImageSimple(ivIcon, item.getIconUrl());
            }
            binding.tvTitle.setText(item.getCategoryName());
        }
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public final ItemContentPreferenceTagBinding binding;

        public TagViewHolder(ItemContentPreferenceTagBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentPreferenceDisplayItem.Tag item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Selection is computed from the shared set at bind time; for example, if the set
            // holds id "5", the tag with id "5" is drawn selected.
            boolean isSelected = selectedTagIds.contains(item.getTag().getId());
            binding.tvTag.setText(item.getTag().getName());
            binding.tvTag.setSelected(isSelected);
            // Each bind replaces the click listener, and the lambda captures the current item, so
            // a recycled row reports the id of the tag it now shows.
            binding.getRoot().setOnClickListener(v -> {
                onTagClick.invoke(item.getTag().getId());
            });
        }
    }

    /**
     * Holds no state or methods; the constructor that takes DefaultConstructorMarker only forwards
     * to the empty one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
