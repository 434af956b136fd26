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

/**
 * Base binding for the activity_main layout. It holds five tab containers with their labels, the
 * unread badge, the background view and the ViewPager2.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final LinearLayout tabHome;

    public final AppCompatImageView dynamicIcon;

    public final LinearLayout tabDynamic;

    public final AppCompatTextView homeLabel;

    public final LinearLayout tabMessage;

    public final AppCompatTextView messageLabel;

    public final LinearLayout tabSky;

    public final AppCompatTextView mineLabel;

    public final LinearLayout tabMine;

    public final AppCompatTextView skyLabel;

    public final BLTextView unreadCountText;

    public final BLView viewBackground;

    public final ViewPager2 viewPager;

    /**
     * Set this through setActivity so a rebind is scheduled. The tab listeners read the field when
     * clicked.
     */
    public MainActivity activity;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tabHome,
            AppCompatImageView dynamicIcon, LinearLayout tabDynamic, AppCompatTextView homeLabel,
            LinearLayout tabMessage, AppCompatTextView messageLabel, LinearLayout tabSky, AppCompatTextView mineLabel,
            LinearLayout tabMine, AppCompatTextView skyLabel, BLTextView unreadCountText, BLView viewBackground,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHome = tabHome;
        this.dynamicIcon = dynamicIcon;
        this.tabDynamic = tabDynamic;
        this.homeLabel = homeLabel;
        this.tabMessage = tabMessage;
        this.messageLabel = messageLabel;
        this.tabSky = tabSky;
        this.mineLabel = mineLabel;
        this.tabMine = tabMine;
        this.skyLabel = skyLabel;
        this.unreadCountText = unreadCountText;
        this.viewBackground = viewBackground;
        this.viewPager = viewPager;
    }

    /**
     * Implementations record the change and schedule a rebind.
     */
    public abstract void setActivity(MainActivity activity);

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null parent and attach false mean the root gets no layout params from a parent.
        return inflateWithComponent(inflater, null);
    }

    public static ActivityMainBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_main, null, false, bindingComponent);
    }

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        // With attach true the root is added to container. Otherwise container only supplies
        // layout params.
        return inflateWithGroup(inflater, container, attach, null);
    }

    public static ActivityMainBinding inflateWithGroup(LayoutInflater inflater, ViewGroup container, boolean attach,
            Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_main, container, attach, component);
    }

    public static ActivityMainBinding bind(View v) {
        DataBindingUtil.getDefaultComponent();
        // v is the root of a tree already inflated from activity_main.
        return bindView(v, null);
    }

    public static ActivityMainBinding bindView(View v, Object component) {
        return (ActivityMainBinding)ViewDataBinding.bind(component, v,
                com.ixtezo.huiying.R.layout.activity_main);
    }
}
