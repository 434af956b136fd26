package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SmartTabLayout;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;
import com.ixtezo.huiying.widget.VerticalNestedBannerHost;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Generated binding for {@code activity_other_user_profile.xml}.
 */
public abstract class ActivityOtherUserProfileBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once by the constructor. In the implementation they come
     * from the mapped view array, so each must match a view in activity_other_user_profile.
     */
    public final LinearLayout allEditLayout;

    public final BannerViewPager banner;

    /**
     * leftFrame, rightFrame, ivAvatar, backButton, layoutOne to layoutThree, editIcon,
     * tvViolation, moreIcon, tvAppreciateMutual, chatButton and shareIcon all share one click listener,
     * and only after setActivity is called with a non-null activity.
     */
    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final AppCompatTextView layoutText;

    public final ShapeableImageView ivAvatar;

    public final AppCompatImageView backButton;

    /** Verify icon */
    public final AppCompatImageView verifyIcon;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    /** Banner host */
    public final VerticalNestedBannerHost layoutBanner;

    /** Banner placeholder */
    public final BLLinearLayout layoutBannerPlaceholder;

    /** Profile info block */
    public final ConstraintLayout profileInfoLayout;

    /** Profile text block */
    public final LinearLayout profileTextLayout;

    /** Stats block */
    public final RelativeLayout statsLayout;

    public final AppBarLayout appBar;

    /** Profile header */
    public final LinearLayout profileHeader;

    /** SmartRefreshLayout */
    public final SmartRefreshLayout refreshLayout;

    public final SmartTabLayout tabLayout;

    /** Included title bar layout */
    public final LayoutTitleBarBinding titleBar;

    public final AppCompatImageView editIcon;

    public final AppCompatTextView tvViolation;

    public final AppCompatImageView moreIcon;

    public final BLTextView tvAppreciateMutual;

    /** IP city info */
    public final AppCompatTextView ipCityText;

    /** Nickname */
    public final AppCompatTextView nicknameText;

    /** Official verification copy */
    public final AppCompatTextView officialText;

    public final AppCompatTextView chatButton;

    /** Signature */
    public final AppCompatTextView signatureText;

    /** Appreciated number */
    public final AppCompatTextView tvAppreciate;

    /** Coin number */
    public final AppCompatTextView coinText;

    /** Liked number */
    public final AppCompatTextView likeText;

    /** User city info */
    public final AppCompatTextView tvUserCity;

    public final AppCompatImageView shareIcon;

    /** Cover overlay mask */
    public final View coverMask;

    public final ViewPager2 viewPager;

    /** Activity callback holder used by onClick bindings */
    public OtherUserProfileActivity activity;

    /**
     * The implementation passes 0 for localFieldCount, so no observable fields are tracked for
     * this layout.
     */
    public ActivityOtherUserProfileBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout allEditLayout,
            BannerViewPager banner,
            FrameLayout leftFrame,
            FrameLayout rightFrame,
            AppCompatTextView layoutText,
            ShapeableImageView ivAvatar,
            AppCompatImageView backButton,
            AppCompatImageView verifyIcon,
            LinearLayout layoutOne,
            LinearLayout layoutTwo,
            LinearLayout layoutThree,
            VerticalNestedBannerHost layoutBanner,
            BLLinearLayout layoutBannerPlaceholder,
            ConstraintLayout profileInfoLayout,
            LinearLayout profileTextLayout,
            RelativeLayout statsLayout,
            AppBarLayout appBar,
            LinearLayout profileHeader,
            SmartRefreshLayout refreshLayout,
            SmartTabLayout tabLayout,
            LayoutTitleBarBinding titleBar,
            AppCompatImageView editIcon,
            AppCompatTextView tvViolation,
            AppCompatImageView moreIcon,
            BLTextView tvAppreciateMutual,
            AppCompatTextView ipCityText,
            AppCompatTextView nicknameText,
            AppCompatTextView officialText,
            AppCompatTextView chatButton,
            AppCompatTextView signatureText,
            AppCompatTextView tvAppreciate,
            AppCompatTextView coinText,
            AppCompatTextView likeText,
            AppCompatTextView tvUserCity,
            AppCompatImageView shareIcon,
            View coverMask,
            ViewPager2 viewPager) {
        // The parent constructor must run before any field is assigned. The view arguments are
        // stored as given without checks, so a null argument shows up only when that field is
        // used.
        super(bindingComponent, root, localFieldCount);
        this.allEditLayout = allEditLayout;
        this.banner = banner;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.layoutText = layoutText;
        this.ivAvatar = ivAvatar;
        this.backButton = backButton;
        this.verifyIcon = verifyIcon;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutBanner = layoutBanner;
        this.layoutBannerPlaceholder = layoutBannerPlaceholder;
        this.profileInfoLayout = profileInfoLayout;
        this.profileTextLayout = profileTextLayout;
        this.statsLayout = statsLayout;
        this.appBar = appBar;
        this.profileHeader = profileHeader;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.editIcon = editIcon;
        this.tvViolation = tvViolation;
        this.moreIcon = moreIcon;
        this.tvAppreciateMutual = tvAppreciateMutual;
        this.ipCityText = ipCityText;
        this.nicknameText = nicknameText;
        this.officialText = officialText;
        this.chatButton = chatButton;
        this.signatureText = signatureText;
        this.tvAppreciate = tvAppreciate;
        this.coinText = coinText;
        this.likeText = likeText;
        this.tvUserCity = tvUserCity;
        this.shareIcon = shareIcon;
        this.coverMask = coverMask;
        this.viewPager = viewPager;
    }

    /**
     * Bind the specified root view to this generated implementation.
     *
     * @param root profile page root view
     * @return generated binding
     */
    public static ActivityOtherUserProfileBinding bind(View root) {
        // The default component lookup's result is discarded, and binding always continues with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * Bind the specified root view with an optional data binding component.
     *
     * @param root      profile page root view
     * @param component optional data binding component
     * @return generated binding
     */
    public static ActivityOtherUserProfileBinding bind(View root, Object component) {
        // The cast holds only when root was inflated from activity_other_user_profile.
        // ViewDataBinding.bind picks the implementation class by that layout id.
        return (ActivityOtherUserProfileBinding) ViewDataBinding.bind(component, root,
                R.layout.activity_other_user_profile);
    }

    /**
     * Inflate a detached binding instance.
     *
     * @param inflater source inflater
     * @return generated binding
     */
    public static ActivityOtherUserProfileBinding inflate(LayoutInflater inflater) {
        // As in bind(View), the lookup result is unused and a null component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflate a detached binding instance with an optional data binding component.
     *
     * @param inflater  source inflater
     * @param component optional data binding component
     * @return generated binding
     */
    public static ActivityOtherUserProfileBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false. Parent layout params are not applied,
        // and the caller must add the root view itself.
        return (ActivityOtherUserProfileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_other_user_profile, null, false, component);
    }

    /**
     * Inflate and attach the binding into a parent container.
     *
     * @param inflater source inflater
     * @param parent   parent container
     * @param attach   whether to attach immediately
     * @return generated binding
     */
    public static ActivityOtherUserProfileBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With a null parent, LayoutInflater ignores attach and the root stays detached.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attach, null);
    }

    /**
     * Inflate and attach the binding into a parent container with an optional data binding component.
     *
     * @param inflater  source inflater
     * @param parent    parent container
     * @param attach    whether to attach immediately
     * @param component optional data binding component
     * @return generated binding
     */
    public static ActivityOtherUserProfileBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        // The cast holds only for this layout id. If attach is true and parent is non-null, the
        // root is already added when this returns.
        return (ActivityOtherUserProfileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_other_user_profile, parent, attach, component);
    }

    /**
     * Bind the current activity holder to the layout.
     *
     * @param activity OtherUserProfileActivity instance, or null to clear
     */
    public abstract void setActivity(OtherUserProfileActivity activity);
}
