/*
 * Shows or hides a user's verification badge and name from a UserVerifyBean: bindVerifyBadge looks
 * the bean up in UserVerifyStore's cache by user id and passes it to applyBadge, while
 * bindVerifyLayout takes the bean directly and also toggles an enclosing layout. A null or
 * unverified bean hides the views.
 */
package com.ixtezo.huiying.utils;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtezo.huiying.bean.UserVerifyBean;

/**
 * 认证徽章绑定器
 */
public final class VerifyBadgeBinder {
    public static final VerifyBadgeBinder INSTANCE = new VerifyBadgeBinder();

    // 默认参数版本：mask 第 2 位省略 nameView
    public static void bindVerifyBadge$default(VerifyBadgeBinder binder, ImageView badge, TextView nameView,
            int postUserId, int mask, Object marker) {
        // For example mask 2 binds only the badge icon, since applyBadge skips a null nameView.
        binder.bindVerifyBadge(badge, (mask & 2) != 0 ? null : nameView, postUserId);
    }

    /**
     * 获取缓存的认证信息并绑定到视图
     * @param badge 认证图标视图
     * @param nameView 认证名称文本
     * @param postUserId 用户ID
     */
    public final void bindVerifyBadge(ImageView badge, TextView nameView, int postUserId) {
        // 从缓存获取该用户的认证信息
        UserVerifyBean verify = UserVerifyStore.INSTANCE.getCached(postUserId);
        // A null bean from the cache is handled by applyBadge as unverified.
        applyBadge(badge, nameView, verify);
    }

    /**
     * 应用认证徽章样式
     * @param badge 认证图标视图
     * @param nameView 认证名称文本
     * @param verify 认证信息
     */
    public final void applyBadge(ImageView badge, TextView nameView, UserVerifyBean verify) {
        // Verification and name are read once, with a null bean or null name collapsing to false
        // and an empty string, so later checks need no null handling.
        boolean verified = verify != null && verify.isVerified();
        String displayName = verify != null ? verify.getDisplayName() : null;
        if (displayName == null) displayName = "";
        
        if (badge != null) {
            badge.setVisibility(verified ? View.VISIBLE : View.GONE);
            // The tint is cleared when unverified, so a view bound earlier to a verified user
            // loses its colour.
            if (verified && verify != null) {
                badge.setColorFilter(verify.getBadgeColor());
            } else {
                badge.clearColorFilter();
            }
        }
        
        if (nameView != null) {
            // The name shows only if verified and non-empty; e.g. verified with name "" hides the
            // text, and an unverified user with a name also hides it and sets the text to "".
            boolean showText = verified && displayName.length() > 0;
            nameView.setVisibility(showText ? View.VISIBLE : View.GONE);
            nameView.setText(verified ? displayName : "");
        }
    }
    
    /**
     * 绑定认证徽章（布局版本）
     * @param layout 认证布局
     * @param badge 徽章视图
     * @param nameView 名称视图
     * @param verify 认证信息
     */
    public final void bindVerifyLayout(View layout, TextView badge, TextView nameView, UserVerifyBean verify) {
        // All three views must be non-null here; when unverified the badge is hidden but its tint
        // is left as it was.
        boolean verified = verify != null && verify.isVerified();
        String displayName = verify != null ? verify.getDisplayName() : null;
        if (displayName == null) displayName = "";
        
        layout.setVisibility(verified ? View.VISIBLE : View.GONE);
        badge.setVisibility(verified ? View.VISIBLE : View.GONE);
        
        if (verified && verify != null) {
            badge.setBackgroundTintList(ColorStateList.valueOf(verify.getBadgeColor()));
        }
        
        boolean showText = verified && displayName.length() > 0;
        nameView.setVisibility(showText ? View.VISIBLE : View.GONE);
        nameView.setText(verified ? displayName : "");
    }
}
