/*
 * Shows ProjectPublishSuggestion titles in a plain RecyclerView list and reports taps. setItems
 * replaces the backing list and refreshes. onCreateViewHolder inflates an item_topic row into a
 * TopicViewHolder, and onBindViewHolder hands that holder the item at its position. Each bind
 * installs a click listener on the row root that passes the bound suggestion to the onItemClick
 * function given at construction.
 */
package app.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.databinding.ItemTopicBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    public final Function1<ProjectPublishSuggestion, Unit> onItemClick;
    public final List<ProjectPublishSuggestion> items = new ArrayList<>();

    public TopicAdapter(Function1<ProjectPublishSuggestion, Unit> onItemClick) {
        super();
        this.onItemClick = onItemClick;
    }

    public final void setItems(List<ProjectPublishSuggestion> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTopicBinding binding = ItemTopicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TopicViewHolder(binding);
    }

    /**
     * Declared as an inner, non-static class so that handleItemClick can reach the enclosing
     * adapter's onItemClick.
     */
    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final ItemTopicBinding binding;

        public TopicViewHolder(ItemTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ProjectPublishSuggestion item) {
            binding.tvTitle.setText(item.getTitle());

            // The listener is replaced on every bind, so a recycled row reports the suggestion it
            // currently shows rather than one it showed earlier.
            binding.getRoot().setOnClickListener(v -> handleItemClick(item));
        }

        private void handleItemClick(ProjectPublishSuggestion item) {
            onItemClick.invoke(item);
        }
    }
}
