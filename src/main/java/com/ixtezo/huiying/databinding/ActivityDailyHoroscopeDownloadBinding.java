/*
 * Declares the view fields and factory methods for the horoscope download screen's data-bound
 * layout, and leaves the variable setter to a subclass. The constructor receives every view
 * already cast and only stores it, so callers must pass the views in exactly the parameter order.
 * Each inflate overload ends in inflateInternal with the activity_daily_horoscope_download layout.
 * Each bind overload wraps a view that already exists. In every case the result is cast to this
 * type.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

public abstract class ActivityDailyHoroscopeDownloadBinding extends androidx.databinding.ViewDataBinding{

    /**
     * The activity bound as the layout variable. The subclass's setActivity writes it, and
     * rebinding reads it to route download button clicks to it.
     */
    public com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeDownloadActivity activity;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewTest;

    @NonNull
    public final com.noober.background.view.BLFrameLayout frameGeneral;

    @NonNull
    public final com.noober.background.view.BLFrameLayout frameMoney;

    @NonNull
    public final com.noober.background.view.BLFrameLayout frameWork;

    @NonNull
    public final com.noober.background.view.BLFrameLayout frameLove;

    @NonNull
    public final com.noober.background.view.BLFrameLayout frameDayNotice;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;

    @NonNull
    public final android.widget.FrameLayout qrCodeFrame;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView constellationImage;

    @NonNull
    public final com.noober.background.view.BLImageView qrCodeImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llContainer;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The four StarBar parameters come in general, love, money, work order, unlike the frames'
     * general, money, work, love order. Callers must follow this parameter list rather than the
     * frame sequence.
     */
    @NonNull
    public final com.ixtezo.huiying.widget.StarBar starGeneral;

    @NonNull
    public final com.ixtezo.huiying.widget.StarBar starLove;

    @NonNull
    public final com.ixtezo.huiying.widget.StarBar starMoney;

    @NonNull
    public final com.ixtezo.huiying.widget.StarBar starWork;

    /**
     * A nested binding for the included title bar layout rather than a plain view; the title bar's
     * own children are reached through it.
     */
    @NonNull
    public final com.ixtezo.huiying.databinding.LayoutTitleBarBinding titleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView constellationText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dayNoticeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView generalText;

    /**
     * Backed by the tv_grxz id in the layout, not by an id that matches this field's name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView overallText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loveText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView luckyColorText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView luckyDirectionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView luckyNumText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView luckyTimeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView moneyText;

    /**
     * The only view here that gets a click listener during rebinding.
     */
    @NonNull
    public final com.noober.background.view.BLTextView downloadButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView workText;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0. Most parameters share a type, so a swapped argument still compiles and quietly
     * stores the wrong view in a field.
     */
    public ActivityDailyHoroscopeDownloadBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView appCompatTextViewTest, com.noober.background.view.BLFrameLayout frameGeneral, com.noober.background.view.BLFrameLayout frameMoney, com.noober.background.view.BLFrameLayout frameWork, com.noober.background.view.BLFrameLayout frameLove, com.noober.background.view.BLFrameLayout frameDayNotice, com.google.android.flexbox.FlexboxLayout flexLayout, android.widget.FrameLayout qrCodeFrame, androidx.appcompat.widget.AppCompatImageView constellationImage, com.noober.background.view.BLImageView qrCodeImage, androidx.constraintlayout.widget.ConstraintLayout llContainer, androidx.core.widget.NestedScrollView scrollView, com.ixtezo.huiying.widget.StarBar starGeneral, com.ixtezo.huiying.widget.StarBar starLove, com.ixtezo.huiying.widget.StarBar starMoney, com.ixtezo.huiying.widget.StarBar starWork, com.ixtezo.huiying.databinding.LayoutTitleBarBinding titleBar, androidx.appcompat.widget.AppCompatTextView constellationText, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView dayNoticeText, androidx.appcompat.widget.AppCompatTextView generalText, androidx.appcompat.widget.AppCompatTextView overallText, androidx.appcompat.widget.AppCompatTextView loveText, androidx.appcompat.widget.AppCompatTextView luckyColorText, androidx.appcompat.widget.AppCompatTextView luckyDirectionText, androidx.appcompat.widget.AppCompatTextView luckyNumText, androidx.appcompat.widget.AppCompatTextView luckyTimeText, androidx.appcompat.widget.AppCompatTextView moneyText, com.noober.background.view.BLTextView downloadButton, androidx.appcompat.widget.AppCompatTextView workText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextViewTest = appCompatTextViewTest;
        this.frameGeneral = frameGeneral;
        this.frameMoney = frameMoney;
        this.frameWork = frameWork;
        this.frameLove = frameLove;
        this.frameDayNotice = frameDayNotice;
        this.flexLayout = flexLayout;
        this.qrCodeFrame = qrCodeFrame;
        this.constellationImage = constellationImage;
        this.qrCodeImage = qrCodeImage;
        this.llContainer = llContainer;
        this.scrollView = scrollView;
        this.starGeneral = starGeneral;
        this.starLove = starLove;
        this.starMoney = starMoney;
        this.starWork = starWork;
        this.titleBar = titleBar;
        this.constellationText = constellationText;
        this.dateText = dateText;
        this.dayNoticeText = dayNoticeText;
        this.generalText = generalText;
        this.overallText = overallText;
        this.loveText = loveText;
        this.luckyColorText = luckyColorText;
        this.luckyDirectionText = luckyDirectionText;
        this.luckyNumText = luckyNumText;
        this.luckyTimeText = luckyTimeText;
        this.moneyText = moneyText;
        this.downloadButton = downloadButton;
        this.workText = workText;
    }

    /**
     * The subclass implements this to store the activity, mark it dirty and schedule a rebind.
     */
    public abstract void setActivity(@Nullable com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeDownloadActivity Activity);

    @NonNull
    public static ActivityDailyHoroscopeDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component, so no custom component is used for this inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityDailyHoroscopeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityDailyHoroscopeDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot set to false.
        return (ActivityDailyHoroscopeDownloadBinding)inflateInternal(inflater, R.layout.activity_daily_horoscope_download, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDailyHoroscopeDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through the data binding library and returns its
        // binding, which is cast here to this type.
        return (ActivityDailyHoroscopeDownloadBinding)inflateInternal(inflater, R.layout.activity_daily_horoscope_download, root, attachToRoot, bindingComponent);
    }

    public static ActivityDailyHoroscopeDownloadBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view that was already inflated from this layout instead of inflating a new one;
        // no binding component is given.
        return bind(root, null);
    }

    public static ActivityDailyHoroscopeDownloadBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ActivityDailyHoroscopeDownloadBinding)bind(bindingComponent, root, R.layout.activity_daily_horoscope_download);
    }
}
