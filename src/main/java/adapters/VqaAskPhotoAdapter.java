/*
 * Runs a grid of picked photos capped at maxCount. Positions below photos.size() are photo cells
 * (view type 1). One trailing add cell (type 2) appears while the cap is not reached. addPhotos,
 * setPhotos and removePhoto change the list and then redraw everything with notifyDataSetChanged.
 * Taps go through static dispatch helpers to optional callbacks. The add callback gets no
 * argument. The photo and remove callbacks get the holder's current position, and only while it
 * still indexes into photos.
 */
package adapters;

import app.richtext.ImageViewKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.databinding.ItemVqaAskPhotoAddBinding;
import com.ixtezo.huiying.databinding.ItemVqaAskPhotoBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class VqaAskPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public kotlin.jvm.functions.Function0 onAddClick;
    public Function1 onPhotoClick;
    public Function1 onRemoveClick;
    public final int maxCount;
    /**
     * getPhotos hands out this same list, not a copy.
     */
    public final List<LocalMedia> photos;

    public VqaAskPhotoAdapter(int maxCount) {
        this.maxCount = maxCount;
        this.photos = new ArrayList<>();
    }

    public static final class AddPhotoViewHolder extends RecyclerView.ViewHolder {
        public AddPhotoViewHolder(ItemVqaAskPhotoAddBinding itemVqaAskPhotoAddBinding) {
            super(itemVqaAskPhotoAddBinding.getRoot());
        }
    }

    public static final void dispatchAddClick(VqaAskPhotoAdapter vqaAskPhotoAdapter, View view) {
        kotlin.jvm.functions.Function0 listener = vqaAskPhotoAdapter.onAddClick;
        if (listener != null) {
            listener.invoke();
        }
    }

    public static final void dispatchPhotoClick(RecyclerView.ViewHolder holder, VqaAskPhotoAdapter vqaAskPhotoAdapter, View view) {
        // getLayoutPosition is -1 when the holder is not laid out. The size check also drops taps
        // on a cell whose photo was just removed.
        int layoutPosition = ((PhotoViewHolder) holder).getLayoutPosition();
        if (layoutPosition != -1 && layoutPosition < vqaAskPhotoAdapter.photos.size()) {
            Function1 listener = vqaAskPhotoAdapter.onPhotoClick;
            if (listener != null) {
                listener.invoke(layoutPosition);
            }
        }
    }

    public static final void dispatchRemoveClick(RecyclerView.ViewHolder holder, VqaAskPhotoAdapter vqaAskPhotoAdapter, View view) {
        int layoutPosition = ((PhotoViewHolder) holder).getLayoutPosition();
        if (layoutPosition != -1 && layoutPosition < vqaAskPhotoAdapter.photos.size()) {
            Function1 listener = vqaAskPhotoAdapter.onRemoveClick;
            if (listener != null) {
                listener.invoke(Integer.valueOf(layoutPosition));
            }
        }
    }

    public final int remainingSlots() {
        // Example: maxCount 9 with 4 photos leaves 5 slots. The result never goes below 0, even
        // for a negative maxCount.
        return kotlin.ranges.RangesKt.coerceAtLeast(this.maxCount - this.photos.size(), 0);
    }

    public final void addPhotos(List<? extends LocalMedia> list) {
        // An empty selection returns before any refresh is triggered.
        if (!list.isEmpty()) {
            int remainingSlots = remainingSlots();
            if (remainingSlots <= 0) {
                return;
            }
            // Extra items are dropped. With 3 free slots and 5 picked, only the first 3 are added.
            this.photos.addAll(CollectionsKt.take(list, remainingSlots));
            notifyDataSetChanged();
        }
    }

    public final List<LocalMedia> getPhotos() {
        return this.photos;
    }

    // One extra cell for the add button while the limit is not reached.
    @Override
    public int getItemCount() {
        // Example with maxCount 9: 4 photos give 5 cells (4 photos plus the add cell), and 9
        // photos give 9 cells with no add cell.
        return this.photos.size() < this.maxCount ? this.photos.size() + 1 : this.photos.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only the add cell at index photos.size() gets type 2. onCreateViewHolder builds the add
        // layout for 2 and a photo layout for anything else.
        return i < this.photos.size() ? 1 : 2;
    }

    public final void removePhoto(int i) {
        // An out-of-range index is ignored without a refresh.
        if (!(i >= 0 && i < this.photos.size())) {
            return;
        }
        this.photos.remove(i);
        notifyDataSetChanged();
    }

    public final void setOnAddClick(kotlin.jvm.functions.Function0 listener) {
        this.onAddClick = listener;
    }

    public final void setOnPhotoClick(Function1<? super Integer, kotlin.Unit> listener) {
        this.onPhotoClick = listener;
    }

    public final void setOnRemoveClick(Function1<? super Integer, kotlin.Unit> listener) {
        this.onRemoveClick = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof AddPhotoViewHolder) {
            holder.itemView.setOnClickListener(view -> dispatchAddClick(this, view));
            return;
        }
        if (holder instanceof PhotoViewHolder) {
            // The view type guarantees i < photos.size() here, because only those positions are
            // photo cells.
            LocalMedia localMedia = this.photos.get(i);
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            ShapeableImageView ivCover = photoViewHolder.getBinding().cover;
            ImageViewKt.loadImageSimple(ivCover, localMedia.getAvailablePath());
            // These listeners look up the holder's position at tap time instead of capturing i, so
            // the index stays correct after the list shifts.
            photoViewHolder.getBinding().cover.setOnClickListener(view -> dispatchPhotoClick(holder, this, view));
            photoViewHolder.getBinding().delete.setOnClickListener(view -> dispatchRemoveClick(holder, this, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (i == 2) {
            ItemVqaAskPhotoAddBinding inflate = ItemVqaAskPhotoAddBinding.inflate(from, parent, false);
            return new AddPhotoViewHolder(inflate);
        }
        ItemVqaAskPhotoBinding photoBinding = ItemVqaAskPhotoBinding.inflate(from, parent, false);
        return new PhotoViewHolder(photoBinding);
    }

    public final void setPhotos(List<? extends LocalMedia> list) {
        this.photos.clear();
        // Replaces the whole list, keeping at most maxCount items. A negative maxCount keeps none.
        this.photos.addAll(CollectionsKt.take(list, kotlin.ranges.RangesKt.coerceAtLeast(this.maxCount, 0)));
        notifyDataSetChanged();
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ItemVqaAskPhotoBinding binding;

        /**
         * The binding is kept so onBindViewHolder can reach the cover and delete views without
         * looking them up again.
         */
        public PhotoViewHolder(ItemVqaAskPhotoBinding itemVqaAskPhotoBinding) {
            super(itemVqaAskPhotoBinding.getRoot());
            this.binding = itemVqaAskPhotoBinding;
        }

        public final ItemVqaAskPhotoBinding getBinding() {
            return this.binding;
        }
    }
}
