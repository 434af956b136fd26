/*
 * Decides how a dynamic item's author is shown when its host marks the item anonymous. Both
 * predicates compare the given user id with the host's user id and with the session user from
 * UserSession. An owner viewing their own anonymous item sees their real nickname with a coloured
 * suffix, while anyone else sees a fixed anonymous name and no avatar. bindAuthor applies that
 * choice to a view holder. canShowAuthor and resolveNickname give the same answer to callers that
 * render the text themselves.
 */
package com.ixtezo.huiying.ui.dynamic;

import android.graphics.Color;
import android.widget.TextView;

import app.richtext.BaseViewHolderKt;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.utils.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorDisplayHelper {
    public static final AuthorDisplayHelper INSTANCE = new AuthorDisplayHelper();
    /**
     * Foreground colour of the suffix added to the owner's own anonymous nickname.
     */
    public static final int anonymousColor = Color.parseColor("#B463DF");

    public static void bindAuthor(BaseViewHolder baseViewHolder, DynamicItemHost dynamicItemHost, int userId, String nickname, Object avatar, boolean showAuthor) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(dynamicItemHost, "host");
        // tv_author may be missing from a layout, so it is looked up nullably and only shown or
        // hidden when present.
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_author);
        if (isAnonymousToOthers(dynamicItemHost, userId)) {
            // Passes null in place of the author's avatar, so the real picture is not bound for
            // other viewers.
            BaseViewHolderKt.setImage(baseViewHolder, R.id.iv_avatar, null, true);
            baseViewHolder.setText(R.id.tv_nickname, "匿名用户");
            if (textView != null) {
                baseViewHolder.setGone(R.id.tv_author, true);
            }
        } else if (isAnonymousToSelf(dynamicItemHost, userId)) {
            BaseViewHolderKt.setImage(baseViewHolder, R.id.iv_avatar, avatar, false);
            TextView textView2 = (TextView) baseViewHolder.getViewOrNull(R.id.tv_nickname);
            if (textView2 != null) {
                textView2.setText(new SpanUtils().append((nickname == null) ? "" : nickname).append("（匿名）").setForegroundColor(anonymousColor).create());
            }
            if (textView != null) {
                baseViewHolder.setGone(R.id.tv_author, !showAuthor);
            }
        } else {
            BaseViewHolderKt.setImage(baseViewHolder, R.id.iv_avatar, avatar, false);
            baseViewHolder.setText(R.id.tv_nickname, nickname);
            if (textView != null) {
                baseViewHolder.setGone(R.id.tv_author, !showAuthor);
            }
        }
    }

    public static boolean canShowAuthor(DynamicItemHost dynamicItemHost, int userId) {
        Intrinsics.checkNotNullParameter(dynamicItemHost, "host");
        // Requires a positive id, so ids of 0 or below never show the author line.
        return userId > 0 && !isAnonymousToOthers(dynamicItemHost, userId);
    }

    public static String resolveNickname(DynamicItemHost dynamicItemHost, int userId, String nickname) {
        Intrinsics.checkNotNullParameter(dynamicItemHost, "host");
        return isAnonymousToOthers(dynamicItemHost, userId) ? "匿名用户" : nickname == null ? "" : nickname;
    }

    public static boolean isAnonymousToOthers(DynamicItemHost dynamicItemHost, int userId) {
        Intrinsics.checkNotNullParameter(dynamicItemHost, "host");
        // True only when the item is anonymous, the id is positive and equals the host's owner id,
        // and the session user is someone else. For example, with owner 7, session user 9 and
        // userId 7, the result is true.
        return dynamicItemHost.isAnonymous() && userId > 0 && userId == dynamicItemHost.getUserId() && UserSession.instance.getUserId() != dynamicItemHost.getUserId();
    }

    public static boolean isAnonymousToSelf(DynamicItemHost dynamicItemHost, int userId) {
        Intrinsics.checkNotNullParameter(dynamicItemHost, "host");
        // Differs from isAnonymousToOthers only in the final session test. So for an anonymous
        // item and a positive id equal to the owner, exactly one of the two is true.
        return dynamicItemHost.isAnonymous() && userId > 0 && userId == dynamicItemHost.getUserId() && UserSession.instance.getUserId() == dynamicItemHost.getUserId();
    }
}
