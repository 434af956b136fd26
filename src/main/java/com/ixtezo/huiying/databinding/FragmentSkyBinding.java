/*
 * Declares the data-binding holder for fragment_sky: thirteen image views, a Lottie view, a text
 * view and the SkyFragment variable that receives clicks. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.fragment_sky, which produce the
 * generated subclass for that layout. The abstract setFragment is where that subclass records the
 * variable and schedules a rebind.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.SkyFragment;

public abstract class FragmentSkyBinding extends ViewDataBinding {
    /**
     * Filled from the iv_sky view in the subclass, where it receives no click listener.
     */
    public final LottieAnimationView lottieView;
    public final AppCompatTextView textView;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView10;

    public final AppCompatImageView imageView11;

    public final AppCompatImageView imageView12;

    public final AppCompatImageView imageView13;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView imageView5;

    public final AppCompatImageView imageView6;

    public final AppCompatImageView imageView7;

    public final AppCompatImageView imageView8;

    public final AppCompatImageView imageView9;

    /**
     * Set through setFragment. The subclass reads it on each executeBindings pass and again at
     * click time, so it may stay null until a fragment is supplied.
     */
    public SkyFragment fragment;

    /**
     * The int goes to ViewDataBinding as the count of locally observed fields; the implementation
     * passes 0.
     */
    public FragmentSkyBinding(Object obj, View view, int i, AppCompatImageView imageView, AppCompatImageView imageView2,
            AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6,
            AppCompatImageView imageView7, LottieAnimationView lottieAnimationView, AppCompatImageView imageView8,
            AppCompatImageView imageView9, AppCompatImageView imageView10, AppCompatImageView imageView11, AppCompatImageView imageView12,
            AppCompatImageView imageView13, AppCompatTextView textView) {
        super(obj, view, i);
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.lottieView = lottieAnimationView;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.textView = textView;
    }

    public static FragmentSkyBinding bind(View view) {
        // The default component is fetched but not passed on, so binding proceeds with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentSkyBinding bind(View view, Object obj) {
        // obj is the DataBindingComponent or null. The library uses the layout id to map the view
        // to its generated binding class.
        return (FragmentSkyBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_sky);
    }

    public static FragmentSkyBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static FragmentSkyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        // z is passed through unchanged, so any attaching is done by the inflation itself rather
        // than by a separate addView.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static FragmentSkyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentSkyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sky, viewGroup, z, obj);
    }

    public static FragmentSkyBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, using obj as the component.
        return (FragmentSkyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sky, null, false, obj);
    }

    public abstract void setFragment(SkyFragment skyFragment);
}
