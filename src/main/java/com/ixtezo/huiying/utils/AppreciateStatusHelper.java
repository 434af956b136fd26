/*
 * Maps appreciate relation data onto status codes 0 to 3, and from there onto icon, button and
 * background resources. getRelationState and resolveRelation reduce server fields or raw codes to
 * 0, 1 or 2, which the resource getters and bindStatusView turn into drawables. Codes 2 and 3 are
 * both treated as accepted. The static Default methods fill defaulted arguments from a mask.
 */
package com.ixtezo.huiying.utils;

import android.widget.TextView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.CheckAppreciateBean;

import kotlin.jvm.internal.Intrinsics;

public final class AppreciateStatusHelper {

    public static final AppreciateStatusHelper INSTANCE = new AppreciateStatusHelper();
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PENDING_OR_CONNECTED = 1;
    public static final int STATUS_MUTUAL_OR_ACCEPTED = 2;
    public static final int STATUS_DECLINED_OR_BLOCKED = 3;

    // Applies the default argument of resolveRelation when its mask bit is set.
    public static int resolveRelationDefault(AppreciateStatusHelper helper, int status, int intimacyLevel, int mask, Object marker) {
        // Mask bit 2 replaces intimacyLevel with 0.
        return helper.resolveRelation(status, (mask & 2) != 0 ? 0 : intimacyLevel);
    }

    // Applies the default argument of isAppreciateMe when its mask bit is set.
    public static boolean isAppreciateMeDefault(AppreciateStatusHelper helper, CheckAppreciateBean bean, boolean isBlack, int mask, Object marker) {
        return helper.isAppreciateMe(bean, (mask & 2) != 0 ? false : isBlack);
    }

    /**
     * Only codes 1 and 2 get their own icon. Code 0, code 3 and any other value share the default
     * icon.
     */
    public final int getIconRes(int status) {
        if (status == STATUS_PENDING_OR_CONNECTED) {
            return R.mipmap.user_appreciating_icon;
        }
        if (status == STATUS_MUTUAL_OR_ACCEPTED) {
            return R.mipmap.user_appreciate_mutual_icon;
        }
        return R.mipmap.user_appreciate_icon;
    }

    /**
     * Uses the same three-way split as getIconRes. Code 2 reuses the mutual drawable that
     * getBackgroundRes also returns.
     */
    public final int getButtonRes(int status) {
        if (status == STATUS_PENDING_OR_CONNECTED) {
            return R.drawable.btn_social_relation_in_appreciating;
        }
        if (status == STATUS_MUTUAL_OR_ACCEPTED) {
            return R.drawable.btn_discover_search_appreciate_mutual;
        }
        return R.drawable.btn_social_relation_appreciate;
    }

    public final int getRelationState(CheckAppreciateBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getIAppreciate() == 1 && bean.getAppreciateMe() == 1) {
            return STATUS_MUTUAL_OR_ACCEPTED;
        }
        if (bean.getIAppreciate() == 1) {
            return STATUS_PENDING_OR_CONNECTED;
        }
        if (bean.getStatus() == STATUS_PENDING_OR_CONNECTED) {
            return STATUS_PENDING_OR_CONNECTED;
        }
        if (isAcceptedStatus(bean.getStatus()) && bean.getAppreciateMe() == 1) {
            return STATUS_MUTUAL_OR_ACCEPTED;
        }
        return STATUS_NONE;
    }

    /**
     * intimacyLevel 1 or code 2 or 3 gives 2, code 1 stays 1, and anything else gives 0. For
     * example, (3, 0) gives 2 and (5, 0) gives 0.
     */
    public final int resolveRelation(int status, int intimacyLevel) {
        if (intimacyLevel == 1 || status == STATUS_MUTUAL_OR_ACCEPTED || status == STATUS_DECLINED_OR_BLOCKED) {
            return STATUS_MUTUAL_OR_ACCEPTED;
        }
        if (status == STATUS_PENDING_OR_CONNECTED) {
            return STATUS_PENDING_OR_CONNECTED;
        }
        return STATUS_NONE;
    }

    public final boolean isActiveStatus(int status) {
        return status == STATUS_PENDING_OR_CONNECTED || status == STATUS_MUTUAL_OR_ACCEPTED;
    }

    public final boolean isAppreciatedStatus(int status, boolean isBlack) {
        return isAcceptedStatus(status);
    }

    /**
     * Folds 3 into 2 and passes every other code through unchanged, including unknown ones.
     */
    public final int resolveStatusCode(int status, boolean isBlack) {
        if (isAcceptedStatus(status)) {
            return STATUS_MUTUAL_OR_ACCEPTED;
        }
        return status;
    }

    public final int getBackgroundRes(int status) {
        if (status == STATUS_PENDING_OR_CONNECTED) {
            return R.drawable.btn_discover_search_appreciate_pending;
        }
        if (status == STATUS_MUTUAL_OR_ACCEPTED) {
            return R.drawable.btn_discover_search_appreciate_mutual;
        }
        return R.drawable.btn_discover_search_appreciate_stranger;
    }

    /**
     * Clears the text so that only the status background shows.
     */
    public final void bindStatusView(TextView textView, int status) {
        Intrinsics.checkNotNullParameter(textView, "view");
        textView.setText("");
        textView.setBackgroundResource(getBackgroundRes(status));
    }

    /**
     * Status 1 or isBlack true yields 2. Any other input, including null, yields 1.
     */
    public final int resolveStatus(Integer status, boolean isBlack) {
        if ((status != null && status == STATUS_PENDING_OR_CONNECTED) || isBlack) {
            return STATUS_MUTUAL_OR_ACCEPTED;
        }
        return STATUS_PENDING_OR_CONNECTED;
    }

    /**
     * This check is null-safe and is true only for codes 2 and 3.
     */
    public final boolean isAcceptedStatus(Integer status) {
        return (status != null && status == STATUS_MUTUAL_OR_ACCEPTED)
                || (status != null && status == STATUS_DECLINED_OR_BLOCKED);
    }

    /**
     * True only when appreciateMe is exactly 1.
     */
    public final boolean isAppreciateMe(CheckAppreciateBean bean, boolean isBlack) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        return bean.getAppreciateMe() == 1;
    }
}
