/*
 * This adapter lists EmotionMoodOption rows for the mood dialog in the same way as the make-up
 * adapter, with icon, name and a selected highlight. The difference is that it leaves the card
 * background alone and marks selection only by the ivSelectedBg image and the text colour. Clicks
 * go through handleItemClick to the optional onItemClick callback, and setSelectedMood stores the
 * chosen type and redraws every row.
 */
package app.emotion.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemEmotionMoodBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mine.EmotionMoodOption;

public final class EmotionMoodAdapter extends BaseAdapter<EmotionMoodOption, ItemEmotionMoodBinding> {
    /**
     * This defaults to 0, so before setSelectedMood runs only a type 0 option appears selected.
     */
    public int selectedMood;
    public Function1<? super EmotionMoodOption, Unit> onItemClick;

    @Override
    public void bindItem(ItemEmotionMoodBinding binding, EmotionMoodOption item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        binding.ivMood.setImageResource(item.getDialogIconRes());
        binding.tvName.setText(item.getName());
        // An option counts as selected when its type equals selectedMood. It does not matter where
        // it sits in the list.
        boolean selected = item.getType() == selectedMood;
        // GONE rather than INVISIBLE, so an unselected row takes up no space for the highlight
        // image.
        binding.ivSelectedBg.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.tvName.setTextColor(binding.getRoot().getContext()
                .getColor(selected ? R.color.emotion_sign_mood_text_selected : R.color.emotion_sign_mood_text));
        // The listener is rebound with each bind, so a recycled view's click always carries the
        // item now shown in it.
        binding.getRoot().setOnClickListener(view -> handleItemClick(this, item, view));
    }

    @Override
    public ItemEmotionMoodBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemEmotionMoodBinding binding = ItemEmotionMoodBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    public static final void handleItemClick(
            EmotionMoodAdapter this$0,
            EmotionMoodOption item,
            View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1<? super EmotionMoodOption, Unit> listener = this$0.onItemClick;
        // If no callback has been registered, the click is ignored.
        if (listener != null) {
            listener.invoke(item);
        }
    }

    public final void setOnItemClick(Function1<? super EmotionMoodOption, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setSelectedMood(int selectedMood) {
        this.selectedMood = selectedMood;
        // A full rebind is used because both the previously selected row and the newly selected
        // row must change their look.
        notifyDataSetChanged();
    }
}
