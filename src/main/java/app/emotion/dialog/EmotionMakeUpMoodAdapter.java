/*
 * Two RecyclerView-style adapters render a row per EmotionMoodOption and highlight the row whose
 * type equals the selected mood. The base class creates each row through createBinding and fills
 * it through bindItem. A row click is forwarded through handleItemClick to the optional
 * onItemClick callback. The caller decides what was picked and pushes it back with
 * setSelectedMood, which redraws the list.
 */
package app.emotion.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemEmotionMakeUpMoodBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mine.EmotionMoodOption;

public final class EmotionMakeUpMoodAdapter extends BaseAdapter<EmotionMoodOption, ItemEmotionMakeUpMoodBinding> {
    /**
     * An int field starts at 0, so until setSelectedMood is called only an option whose type is 0
     * is drawn as selected.
     */
    public int selectedMood;
    public Function1<? super EmotionMoodOption, Unit> onItemClick;

    @Override
    public void bindItem(ItemEmotionMakeUpMoodBinding binding, EmotionMoodOption item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        // Selection is matched by type, not by position. For example, with selectedMood 3, a type
        // 3 item gets a transparent card, a visible ivSelectedBg and the selected text colour,
        // while a type 5 item keeps the normal drawable with ivSelectedBg gone.
        boolean selected = item.getType() == selectedMood;
        binding.ivMood.setImageResource(item.getDialogIconRes());
        binding.tvName.setText(item.getName());
        // The card background is cleared when selected so that the ivSelectedBg image, rather than
        // the normal card drawable, forms the highlighted look.
        binding.layoutCard.setBackgroundResource(selected ? android.R.color.transparent : R.drawable.bg_emotion_sign_mood_normal);
        binding.ivSelectedBg.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.tvName.setTextColor(binding.getRoot().getContext()
                .getColor(selected ? R.color.emotion_sign_mood_text_selected : R.color.emotion_sign_mood_text));
        // The listener is set again on every bind, so a recycled row view always reports the item
        // it currently shows, not the one it was first bound to.
        binding.getRoot().setOnClickListener(view -> handleItemClick(this, item, view));
    }

    @Override
    public ItemEmotionMakeUpMoodBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Passing false leaves attaching the row to the list itself, and parent is used only for
        // layout parameters.
        ItemEmotionMakeUpMoodBinding binding = ItemEmotionMakeUpMoodBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    public static final void handleItemClick(
            EmotionMakeUpMoodAdapter this$0,
            EmotionMoodOption item,
            View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1<? super EmotionMoodOption, Unit> listener = this$0.onItemClick;
        // With no callback set, a click does nothing.
        if (listener != null) {
            listener.invoke(item);
        }
    }

    public final void setOnItemClick(Function1<? super EmotionMoodOption, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setSelectedMood(int selectedMood) {
        this.selectedMood = selectedMood;
        // This rebinds every row so that both the old and the new selection recompute their look.
        notifyDataSetChanged();
    }
}
