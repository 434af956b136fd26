/*
 * Renders one day cell of a mood calendar: the day number, dimming for days outside the shown
 * month, an optional mood icon and an optional chip. bindEmotionDay first resets the chip to a
 * baseline look: reward-colored text, no background, 10 sp text, 2 dp side padding and a 35x25 dp
 * size. Then, when chipText is not blank, it restyles the chip by chipType. Types 1 and 3 replace
 * the text with an image, type 2 shows the text on a reward background with a gold icon at its
 * start, type 4 shows an empty 24 dp square, and any other type keeps the plain text. Cells are
 * reused, so each property that some case changes is put back at the baseline before the switch.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemEmotionCalendarDayBinding;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EmotionCalendarAdapter extends BaseAdapter<EmotionCalendarDay, ItemEmotionCalendarDayBinding> {

    @Override
    public void convert(ItemEmotionCalendarDayBinding binding, EmotionCalendarDay item, int position) {
        bindEmotionDay(binding, item, position);
    }

    public void bindEmotionDay(@NonNull ItemEmotionCalendarDayBinding binding, @NonNull EmotionCalendarDay item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        TextView day = binding.tvDay;
        Integer day1 = item.getDay();
        // A null day, such as a padding cell, shows as an empty label rather than the text "null".
        String dayText = day1 != null ? day1.toString() : null;
        day.setText(dayText == null ? "" : dayText);
        // Days from other months stay visible, drawn at 32% opacity.
        binding.getRoot().setAlpha(item.isCurrentMonth() ? 1.0F : 0.32F);
        // Enabled state is written on every bind so that a reused cell does not keep the previous
        // day's value.
        binding.getRoot().setEnabled(item.isClickable());

        AppCompatImageView ivMood = binding.ivMood;
        Intrinsics.checkNotNullExpressionValue(ivMood, "ivMood");

        // Visibility depends only on moodIconRes. The image itself is set further down and only
        // when the id is non-null, so a hidden icon can still hold an older drawable.
        ivMood.setVisibility((item.getMoodIconRes() != null) ? View.VISIBLE : View.GONE);

        TextView tvChip = binding.tvChip;
        Intrinsics.checkNotNullExpressionValue(tvChip, "tvChip");


        // Chip is visible only when chipText is non-null and it is not blank for it.
        tvChip.setVisibility(item.getChipText() != null && !StringsKt.isBlank(item.getChipText()) ? View.VISIBLE : View.GONE);
        binding.tvChip.setText(item.getChipText());
        // Clears any background left by an earlier chipType before the switch below may set a new
        // one.
        binding.tvChip.setBackgroundResource(0);
        binding.tvChip.setTextColor(binding.getRoot().getContext().getColor(R.color.emotion_calendar_reward_text));
        binding.tvChip.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.getRoot().getResources().getDimension(R.dimen.sp_10));
        // Only the left and right padding are set here; type 4 zeroes them again.
        binding.tvChip.setPadding(binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_2), 0, binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_2), 0);

        TextView textView = binding.tvChip;
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // The 35x25 dp size is written on every bind because type 4 shrinks the chip to 24x24 dp,
        // and a reused cell would otherwise keep that size.
        layoutParams.width = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_35);
        layoutParams.height = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_25);

        textView.setLayoutParams(layoutParams);

        Number animoji = item.getMoodIconRes();
        if (animoji != null) {
            AppCompatImageView ivMood2 = binding.ivMood;
            Intrinsics.checkNotNullExpressionValue(ivMood2, "ivMood");
            ivMood2.setImageResource(animoji.intValue());
        }
        if (item.getChipText() != null && !StringsKt.isBlank(item.getChipText())) {
            // Drawable padding and compound drawables are cleared first, so only type 2 ends up
            // with the gold icon.
            binding.tvChip.setCompoundDrawablePadding(0);
            binding.tvChip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            // Example: chipType 2 with chipText "+5" shows "+5" after a 9 dp gold icon. chipType 1
            // with the same text shows only the image background and clears the text.
            switch (item.getChipType()) {
                case 1:
                    binding.tvChip.setText("");
                    binding.tvChip.setBackgroundResource(R.mipmap.check_sign_bt);
                    break;
                case 2:
                    binding.tvChip.setText(item.getChipText());
                    binding.tvChip.setBackgroundResource(R.drawable.bg_emotion_calendar_chip_reward);
                    binding.tvChip.setTextColor(binding.getRoot().getContext().getColor(R.color.emotion_calendar_reward_text));
                    binding.tvChip.setCompoundDrawablePadding(binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_1));

                    // getDrawable can return null. The icon is given square dp_9 bounds here
                    // because setCompoundDrawablesRelative, unlike the WithIntrinsicBounds
                    // variant, uses whatever bounds the drawable already has.
                    Drawable goldIcon = AppCompatResources.getDrawable(binding.getRoot().getContext(), R.mipmap.check_gold_icon);
                    if (goldIcon != null) {
                        int iconSize = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_9);
                        goldIcon.setBounds(0, 0, iconSize, iconSize);
                    } else {
                        goldIcon = null;
                    }

                    binding.tvChip.setCompoundDrawablesRelative(goldIcon, (Drawable) null, null, (Drawable) null);
                    break;
                case 3:
                    binding.tvChip.setText("");
                    binding.tvChip.setBackgroundResource(R.mipmap.retroactively_sign_bt);
                    break;
                case 4:
                    binding.tvChip.setText("");
                    binding.tvChip.setBackgroundResource(R.drawable.emotion_calendar_empty);
                    binding.tvChip.setPadding(0, 0, 0, 0);

                    TextView textView1 = binding.tvChip;
                    ViewGroup.LayoutParams layoutParams1 = textView1.getLayoutParams();
                    layoutParams1.width = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_24);
                    layoutParams1.height = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_24);

                    textView1.setLayoutParams(layoutParams1);
                    break;
                // Any other type keeps the chip text with the baseline styling set above.
                default:
                    binding.tvChip.setText(item.getChipText());
            }
        }
    }



    @NonNull
    @Override
    public ItemEmotionCalendarDayBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: the parent supplies layout params, but the view is not added to
        // it here.
        ItemEmotionCalendarDayBinding binding = ItemEmotionCalendarDayBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }


}
