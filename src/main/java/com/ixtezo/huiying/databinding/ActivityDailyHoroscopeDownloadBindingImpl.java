/*
 * Implements the download screen binding. It finds the layout's 31 views, hands them to the base
 * class, and on each rebind points the download button at the current activity. setActivity stores
 * the activity, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then reuses one DownloadClickListener whose onClick passes the clicked view to
 * the activity's onClickView. A null activity removes the button's listener.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtezo.huiying.R;

public class ActivityDailyHoroscopeDownloadBindingImpl extends ActivityDailyHoroscopeDownloadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to bindings slots 2 through 30. Slot 0, the root layout, and slot 1, the
        // download button, are filled without this table, which gives the 31 slots the constructor
        // requests.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.iv_constellation, 5);
        sViewsWithIds.put(R.id.tv_constellation, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.FlexboxLayout1, 8);
        sViewsWithIds.put(R.id.tv_lucky_direction, 9);
        sViewsWithIds.put(R.id.tv_lucky_color, 10);
        sViewsWithIds.put(R.id.tv_lucky_time, 11);
        sViewsWithIds.put(R.id.tv_lucky_num, 12);
        sViewsWithIds.put(R.id.tv_grxz, 13);
        sViewsWithIds.put(R.id.BLFrameLayout2, 14);
        sViewsWithIds.put(R.id.star_general_txt, 15);
        sViewsWithIds.put(R.id.tv_general_txt, 16);
        sViewsWithIds.put(R.id.BLFrameLayout3, 17);
        sViewsWithIds.put(R.id.star_money_txt, 18);
        sViewsWithIds.put(R.id.tv_money_txt, 19);
        sViewsWithIds.put(R.id.BLFrameLayout4, 20);
        sViewsWithIds.put(R.id.star_work_txt, 21);
        sViewsWithIds.put(R.id.tv_work_txt, 22);
        sViewsWithIds.put(R.id.BLFrameLayout5, 23);
        sViewsWithIds.put(R.id.star_love_txt, 24);
        sViewsWithIds.put(R.id.tv_love_txt, 25);
        sViewsWithIds.put(R.id.BLFrameLayout6, 26);
        sViewsWithIds.put(R.id.tv_day_notice, 27);
        sViewsWithIds.put(R.id.FrameLayout7, 28);
        sViewsWithIds.put(R.id.iv_qr_code, 29);
        sViewsWithIds.put(R.id.AppCompatTextViewTest, 30);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public DownloadClickListener callback;

    /**
     * Bit 0x1 is set when the activity changes and bit 0x2 by invalidateAll; the -1 start value is
     * overwritten by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    public ActivityDailyHoroscopeDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityDailyHoroscopeDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order; for
        // example frameGeneral takes slot 14 and overallText takes slot 13.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.noober.background.view.BLFrameLayout) bindings[14]
            , (com.noober.background.view.BLFrameLayout) bindings[17]
            , (com.noober.background.view.BLFrameLayout) bindings[20]
            , (com.noober.background.view.BLFrameLayout) bindings[23]
            , (com.noober.background.view.BLFrameLayout) bindings[26]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.noober.background.view.BLImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.ixtezo.huiying.widget.StarBar) bindings[15]
            , (com.ixtezo.huiying.widget.StarBar) bindings[24]
            , (com.ixtezo.huiying.widget.StarBar) bindings[18]
            , (com.ixtezo.huiying.widget.StarBar) bindings[21]
            , (bindings[2] != null) ? com.ixtezo.huiying.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.downloadButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs with flags 0x2 and sets the
        // button's listener, which is null if no activity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeDownloadActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeDownloadActivity Activity = this.activity;
        // Either a new activity (0x1) or a full invalidate (0x2) requires rewiring the button;
        // with flags 0 the button is left alone.
        long activityDirty = dirtyFlags & 0x3L;
        DownloadClickListener activityOnClickViewListener;

        // Example: setActivity(a) leaves the flags at 0x1, so the cached listener is pointed at a
        // and set on the button. A later setActivity(null) takes the else branch and clears the
        // button's listener.
        if (activityDirty != 0 && Activity != null) {
            // one listener instance is reused across rebinds
            DownloadClickListener listener = this.callback;
            if (listener == null) {
                listener = new DownloadClickListener();
                this.callback = listener;
            }
            // For a non-null activity, setValue returns the listener itself, so the button gets
            // the cached instance.
            activityOnClickViewListener = listener.setValue(Activity);
        } else {
            activityOnClickViewListener = null;
        }
        if (activityDirty != 0) {
            this.downloadButton.setOnClickListener(activityOnClickViewListener);
        }
    }

    /**
     * Sends each click to whichever activity was last given to setValue. Reusing one instance
     * avoids allocating a listener on every rebind.
     */
    public static class DownloadClickListener implements android.view.View.OnClickListener{
        public com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeDownloadActivity value;
        public DownloadClickListener setValue(com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeDownloadActivity value) {
            this.value = value;
            // Returns null for a null value, so the caller can clear the button's listener with
            // the same assignment.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted; other ids return false so the caller knows this
        // layout does not declare them.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeDownloadActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
