package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

/**
 * 启动页面
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final ViewDataBinding.i_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout frameRoot;

    public ActivitySplashBindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        // Uses a single binding slot: index 0, the FrameLayout root.
        this(bindingComponent, root, ViewDataBinding.c0(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        h0(root);
        // Marks the binding dirty with its only flag before any use.
        Z();
    }
    @Override
    public void Q() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean X() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void Z() {
        synchronized(this) {
            // Replaces the all-ones start value with the single flag this layout uses.
            mDirtyFlags = 0x1L;
        }
        f0();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
