/*
 * Decides how the author of a DynamicListBean is shown. isAnonymous decides whether the post is
 * hidden. getDisplayName returns a fixed anonymous label in that case, or else the user's nickname
 * trimmed. getMention builds an "@" form from that display name.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.utils.UserSession;

import kotlin.text.StringsKt;

public abstract class DynamicBeanKt {
    public static final String getDisplayName(DynamicListBean dynamicListBean) {
        String displayName;
        Intrinsics.checkNotNullParameter(dynamicListBean, "<this>");
        if (isAnonymous(dynamicListBean)) {
            displayName = "匿名用户";
        } else {
            UserInfoBean user = dynamicListBean.getUser();
            String nickname = user != null ? user.getNickname() : null;
            // A missing user or nickname becomes "", so the display name is never null.
            if (nickname == null) {
                nickname = "";
            }
            displayName = StringsKt.trim(nickname).toString();
        }
        return displayName;
    }

    public static final String getMention(DynamicListBean dynamicListBean) {
        Intrinsics.checkNotNullParameter(dynamicListBean, "<this>");
        String displayName = getDisplayName(dynamicListBean);
        // The "@" prefix is added only when the display name is not blank; otherwise
        // the result is the empty string.
        return StringsKt.isBlank(displayName) ^ true ? "@" + displayName : "";
    }

    public static final boolean isAnonymous(DynamicListBean dynamicListBean) {
        Intrinsics.checkNotNullParameter(dynamicListBean, "<this>");
        Integer isReal = dynamicListBean.is_real();
        boolean anonymous = false;
        // Only an is_real of exactly 0 can lead to true; a null or any other value returns false
        // at once.
        if (isReal != null && isReal.intValue() == 0) {
            UserInfoBean user = dynamicListBean.getUser();
            int userId = 0;
            // The user object's id is preferred; when the user is null or its id is not positive,
            // the bean's own user_id is used instead.
            if (user == null || (userId = user.getId()) <= 0) {
                userId = dynamicListBean.getUser_id();
            }
            boolean hasIdentity = userId > 0;
            if (!hasIdentity) {
                UserInfoBean user2 = dynamicListBean.getUser();
                String avatar = null;
                String nickname = user2 != null ? user2.getNickname() : null;
                if (nickname == null || StringsKt.isBlank(nickname)) {
                    UserInfoBean user3 = dynamicListBean.getUser();
                    if (user3 != null) {
                        avatar = user3.getAvatar();
                    }
                    hasIdentity = !(avatar == null || StringsKt.isBlank(avatar));
                } else {
                    hasIdentity = true;
                }
            }
            if (hasIdentity) {
                anonymous = true;
            }
            // A post that passes the checks above still returns false when the resolved id equals
            // UserSession's user id.
            if (anonymous && userId != UserSession.INSTANCE.getUserId()) {
                return true;
            }
        }
        return false;
    }
}
