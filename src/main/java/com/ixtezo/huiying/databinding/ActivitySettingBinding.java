/*
 * Declares the settings layout's views as final fields, including a nested LayoutTitleBarBinding
 * for the title bar. It also holds a bindable SettingActivity reference that the subclass reads
 * when routing clicks. Static factories either inflate R.layout.activity_setting or wrap a view
 * that already exists, and the variants without a component delegate with null. The subclass fixes
 * which bindings slot feeds each constructor parameter and implements setActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.SettingActivity;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

/**
 * Binding class for activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvVerified;
    @NonNull
    public final AppCompatTextView tvAccount;
    @NonNull
    public final BLFrameLayout itemNotify;
    @NonNull
    public final BLFrameLayout itemProfile;
    @NonNull
    public final BLFrameLayout itemPhone;
    @NonNull
    public final BLFrameLayout itemTheme;
    @NonNull
    public final BLFrameLayout itemLanguage;
    @NonNull
    public final BLFrameLayout itemAbout;
    @NonNull
    public final BLFrameLayout itemCache;
    /**
     * This holds a binding object rather than a view, which the subclass builds from the title
     * bar's root view.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final AppCompatTextView tvPhone;
    @NonNull
    public final BLTextView btnLogout;
    @NonNull
    public final AppCompatTextView tvTheme;
    /**
     * Read at click time by the subclass's _internalCallbackOnClick, so while it is null, clicks
     * on the settings rows are ignored.
     */
    @Bindable
    public SettingActivity mActivity;

    /**
     * The seven BLFrameLayout parameters come first in the subclass's order, starting with
     * itemProfile from slot 7, itemPhone from slot 1 and itemTheme from slot 5. Since they share a
     * type, reordering them would compile yet bind the wrong rows.
     */
    public ActivitySettingBinding(Object bindingComponent,
                                     View root, int localFieldCount,
                                     BLFrameLayout itemProfile, BLFrameLayout itemPhone,
                                     BLFrameLayout itemTheme, BLFrameLayout itemLanguage,
                                     BLFrameLayout itemAbout, BLFrameLayout itemCache,
                                     BLFrameLayout itemNotify,
                                     LayoutTitleBarBinding titleBar,
                                     AppCompatTextView tvAccount,
                                     BLTextView btnLogout,
                                     AppCompatTextView tvPhone,
                                     AppCompatTextView tvTheme,
                                     AppCompatTextView tvVerified) {
        // localFieldCount sizes the library's table of watched observables, and the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.itemProfile = itemProfile;
        this.itemPhone = itemPhone;
        this.itemTheme = itemTheme;
        this.itemLanguage = itemLanguage;
        this.itemAbout = itemAbout;
        this.itemCache = itemCache;
        this.itemNotify = itemNotify;
        this.titleBar = titleBar;
        this.tvAccount = tvAccount;
        this.btnLogout = btnLogout;
        this.tvPhone = tvPhone;
        this.tvTheme = tvTheme;
        this.tvVerified = tvVerified;
    }

    /**
     * The subclass stores the value in mActivity, sets dirty bit 0 and requests a rebind.
     */
    public abstract void setActivity(@Nullable SettingActivity activity);

    @Nullable
    public SettingActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is detached and its layout params from a container
        // are not applied.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to parent, and the binding is still what
        // is returned.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated, and the layout id tells the library which binding
        // to build.
        return (ActivitySettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_setting);
    }
}
