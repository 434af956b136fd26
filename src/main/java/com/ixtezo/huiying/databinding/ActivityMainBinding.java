/*
 * Declares the typed handle for activity_main. It holds five LinearLayout tab containers, their
 * text labels and an icon, an unread-count badge, a bottom background view and a ViewPager2, plus
 * the activity variable. The constructor assigns every view field once. Each inflate and bind form
 * ends in a ViewDataBinding call with R.layout.activity_main. The short forms read the default
 * component and pass null as the component. The concrete subclass implements setActivity, and
 * every tab click is forwarded to that activity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.ui.MainActivity;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * The five LinearLayout fields are the containers the subclass gives click listeners; the
     * labels, icon, badge, background and pager get no listener from the binding.
     */
    public final LinearLayout tvHome;

    public final AppCompatImageView dynamicIcon;

    public final LinearLayout ivReleaseDynamic;

    public final AppCompatTextView homeLabel;

    public final LinearLayout tvMessage;

    public final AppCompatTextView messageLabel;

    public final LinearLayout tvSky;

    public final AppCompatTextView mineLabel;

    public final LinearLayout tvMine;

    public final AppCompatTextView skyLabel;

    public final BLTextView tvUnreadCount;

    public final BLView viewBottomBg;

    public final ViewPager2 viewPager;

    /**
     * Read by the subclass at each tab click; set it through setActivity so the binding is marked
     * dirty.
     */
    public MainActivity activity;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tvHome,
            AppCompatImageView dynamicIcon, LinearLayout ivReleaseDynamic, AppCompatTextView homeLabel,
            LinearLayout tvMessage, AppCompatTextView messageLabel, LinearLayout tvSky, AppCompatTextView mineLabel,
            LinearLayout tvMine, AppCompatTextView skyLabel, BLTextView tvUnreadCount, BLView viewBottomBg,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHome = tvHome;
        this.dynamicIcon = dynamicIcon;
        this.ivReleaseDynamic = ivReleaseDynamic;
        this.homeLabel = homeLabel;
        this.tvMessage = tvMessage;
        this.messageLabel = messageLabel;
        this.tvSky = tvSky;
        this.mineLabel = mineLabel;
        this.tvMine = tvMine;
        this.skyLabel = skyLabel;
        this.tvUnreadCount = tvUnreadCount;
        this.viewBottomBg = viewBottomBg;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(MainActivity activity);

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    public static ActivityMainBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached, with no parent and attach false.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_main, null, false, bindingComponent);
    }

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithGroup(inflater, container, attach, null);
    }

    public static ActivityMainBinding inflateWithGroup(LayoutInflater inflater, ViewGroup container, boolean attach,
            Object component) {
        // Per LayoutInflater, attach true adds the root to container; attach false only borrows
        // container's layout parameters.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_main, container, attach, component);
    }

    public static ActivityMainBinding bind(View v) {
        DataBindingUtil.getDefaultComponent();
        return bindView(v, null);
    }

    public static ActivityMainBinding bindView(View v, Object component) {
        // Wraps a view already inflated from activity_main instead of inflating a new tree.
        return (ActivityMainBinding)ViewDataBinding.bind(component, v,
                com.ixtezo.huiying.R.layout.activity_main);
    }
}
