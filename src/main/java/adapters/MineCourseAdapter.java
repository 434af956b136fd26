/*
 * Fills a course card row from a MineCourseItem. The adapter calls convert, which delegates to
 * bindCourse. bindCourse sets the cover, texts and category ribbon. It then shows either the
 * author row (study scene) or the shelf-status pill that bindStatus styles. Card, study and "more"
 * taps go through static dispatch helpers to three optional callbacks set by the setters. The
 * helpers read the field at click time, so a callback set after binding still receives taps, and
 * an unset one makes the tap a no-op.
 */
package adapters;

import app.course.CourseStatus;
import app.course.CourseType;
import app.course.MineCourseItem;
import app.richtext.ImageViewKt;
import app.richtext.ResourcesKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.base.adapter.BaseAdapter;
import com.ixtezo.huiying.databinding.ItemMineCourseBinding;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class MineCourseAdapter extends BaseAdapter<MineCourseItem, ItemMineCourseBinding> {
    /**
     * Each of these callbacks receives the tapped row's item and may be null.
     */
    public Function1<? super MineCourseItem, kotlin.Unit> onCardClick;
    public Function1<? super MineCourseItem, kotlin.Unit> onDeleteClick;
    public Function1<? super MineCourseItem, kotlin.Unit> onStudyClick;

    public static final void dispatchCardClick(MineCourseAdapter mineCourseAdapter, MineCourseItem mineCourseItem, View view) {
        Function1<? super MineCourseItem, kotlin.Unit> listener = mineCourseAdapter.onCardClick;
        if (listener != null) {
            listener.invoke(mineCourseItem);
        }
    }

    public static final void dispatchDeleteClick(MineCourseAdapter mineCourseAdapter, MineCourseItem mineCourseItem, View view) {
        Function1<? super MineCourseItem, kotlin.Unit> listener = mineCourseAdapter.onDeleteClick;
        if (listener != null) {
            listener.invoke(mineCourseItem);
        }
    }

    public static final void dispatchStudyClick(MineCourseAdapter mineCourseAdapter, MineCourseItem mineCourseItem, View view) {
        Function1<? super MineCourseItem, kotlin.Unit> listener = mineCourseAdapter.onStudyClick;
        if (listener != null) {
            listener.invoke(mineCourseItem);
        }
    }

    public void bindCourse(ItemMineCourseBinding binding, MineCourseItem item, int i) {
        View frame = binding.frame;
        // Clipping to the outline makes the frame and the cover container cut their children to
        // their background shape.
        frame.setClipToOutline(true);
        binding.layoutCover.setClipToOutline(true);
        ShapeableImageView ivCover = binding.ivCover;
        ImageViewKt.loadRounded(ivCover, item.getCover(), R.mipmap.mine_exchange_bg);
        // Example: a lesson count of 12 is shown as "12节".
        binding.tvLessonCount.setText(item.getLessonCount() + "节");
        binding.tvTitle.setText(item.getTitle());
        binding.tvIntro.setText(item.getIntro());
        binding.tvCategory.setText(item.getCategory());
        View layoutRibbon = binding.layoutRibbon;
        // 0 and 8 are View.VISIBLE and View.GONE. The ribbon shows only when isBlank is false for
        // the category.
        layoutRibbon.setVisibility(StringsKt.isBlank(item.getCategory()) ^ true ? 0 : 8);
        // Study courses show the author row, other courses show their shelf status.
        boolean isStudy = item.getScene() == CourseType.STUDY;
        View layoutStudy = binding.layoutStudy;
        layoutStudy.setVisibility(isStudy ? 0 : 8);
        View layoutColumn = binding.layoutColumn;
        // Exactly one of the study row and the column row is visible, the opposite of the study
        // row's state.
        layoutColumn.setVisibility(!isStudy ? 0 : 8);
        if (isStudy) {
            ShapeableImageView ivAvatar = binding.ivAvatar;
            ImageViewKt.loadRounded(ivAvatar, item.getAuthorAvatar(), R.mipmap.default_anonymous_icon);
            binding.tvNickname.setText(item.getAuthorName());
        } else {
            // Only non-study rows get status styling, so the status pill on study rows keeps
            // whatever it last had.
            bindStatus(binding, item.getStatus());
        }
        // Listeners are replaced on every bind so a recycled view captures the current item, not
        // the one it showed before.
        binding.frame.setOnClickListener(view -> dispatchCardClick(this, item, view));
        binding.tvStudy.setOnClickListener(view -> dispatchStudyClick(this, item, view));
        // The "more" view routes to the delete callback, not to a separate menu callback.
        binding.tvMore.setOnClickListener(view -> dispatchDeleteClick(this, item, view));
    }

    @Override
    public ItemMineCourseBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMineCourseBinding.inflate(inflater, parent, false);
    }

    public final void setOnCardClick(Function1<? super MineCourseItem, kotlin.Unit> listener) {
        this.onCardClick = listener;
    }

    public final void setOnDeleteClick(Function1<? super MineCourseItem, kotlin.Unit> listener) {
        this.onDeleteClick = listener;
    }

    public final void setOnStudyClick(Function1<? super MineCourseItem, kotlin.Unit> listener) {
        this.onStudyClick = listener;
    }

    @Override
    public void convert(ItemMineCourseBinding binding, MineCourseItem item, int position) {
        bindCourse(binding, item, position);
    }

    /**
     * The text falls back to "" for a null status or a null label. Background and text color
     * change only for the four listed statuses. For null or any other value they are left as the
     * view already had them.
     */
    public final void bindStatus(ItemMineCourseBinding binding, CourseStatus courseStatus) {
        TextView textView = binding.tvStatus;
        String str = "";
        if (courseStatus != null) {
            String label = courseStatus.getLabel();
            if (label != null) {
                str = label;
            }
        }
        textView.setText(str);
        if (courseStatus != null) {
            switch (courseStatus) {
                case ON_SHELF:
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_mine_course_status_on_shelf);
                    // Only OFF_SHELF uses its own text color. ON_SHELF, REVIEWING and FAILED all
                    // use white on their own background drawable.
                    binding.tvStatus.setTextColor(ResourcesKt.getColorFromBinding(binding, R.color.white));
                    return;
                case OFF_SHELF:
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_mine_course_status_off_shelf);
                    binding.tvStatus.setTextColor(ResourcesKt.getColorFromBinding(binding, R.color.mine_course_status_off_shelf_text));
                    return;
                case REVIEWING:
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_mine_course_status_reviewing);
                    binding.tvStatus.setTextColor(ResourcesKt.getColorFromBinding(binding, R.color.white));
                    return;
                case FAILED:
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_mine_course_status_failed);
                    binding.tvStatus.setTextColor(ResourcesKt.getColorFromBinding(binding, R.color.white));
                    return;
                default:
                    return;
            }
        }
    }
}
