/*
 * Helpers over DynamicListBean that derive display text, ownership, review state and relation from
 * its loosely filled fields, and that open the detail screen. Identity is resolved in layers:
 * getTopicId picks the post id and getOwnerId the author id, each taking the first positive
 * candidate, and most other checks build on them. buildDetailArgs turns a bean and an optional
 * surrounding list into the bundle for the detail activity. Each openDetail variant builds its
 * bundle, lets redirectSelfProfile handle the start first, and otherwise starts
 * PanoramaDynamicDetailActivity itself. applyRelation writes a new relation into every field that
 * the relation readers consult.
 */
package com.ixtezo.huiying.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import bundle.BundleBuilder;

import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.bean.UserInfoBean;
import com.ixtezo.huiying.ui.dynamic.activity.PanoramaDynamicDetailActivity;
import com.ixtezo.huiying.ui.dynamic.dialog.MineWorkMorePopup;
import com.ixtezo.huiying.utils.AppreciateStatusHelper;
import com.ixtezo.huiying.utils.UserSession;

import app.richtext.DynamicBeanKt;
import app.richtext.NavigationKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DynamicListBeanKt {
    /**
     * Builds the detail bundle. The list is filtered to eligible beans and de-duplicated by topic
     * id, and position is the index of the bean's topic id in that result, or 0 when it is absent.
     * Example: list [A id 5, B type 2 id 7, C id 5, D id 9] with bean D gives dynamic_list [A, D]
     * and position 1. A bean missing from the list still gets position 0 and is still passed as
     * bean.
     */
    @NotNull
    public static final Bundle buildDetailArgs(@NotNull DynamicListBean dynamicListBean, @Nullable List<DynamicListBean> list, boolean showMineWorkActions, boolean hideGroupSource, boolean openComment) {
        Integer position;
        int topicId = getTopicId(dynamicListBean);
        // A null list is treated as empty, which gives an empty dynamic_list and position 0.
        List<DynamicListBean> source = list == null ? CollectionsKt.<DynamicListBean>emptyList() : list;
        ArrayList eligible = new ArrayList();
        // Drops beans with no positive topic id and type-2 beans, as isEligibleForList decides.
        for (Object element : (Iterable<? extends Object>) source) {
            if (isEligibleForList((DynamicListBean) element)) {
                eligible.add(element);
            }
        }
        // Drop entries with an already seen topic id, keeping the first one
        HashSet seenIds = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object obj : eligible) {
            if (seenIds.add(Integer.valueOf(getTopicId((DynamicListBean) obj)))) {
                distinct.add(obj);
            }
        }
        // Linear search for the first entry with a matching topic id; index becomes -1 when the
        // loop runs out.
        Iterator iterator = distinct.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            } else if (getTopicId((DynamicListBean) iterator.next()) == topicId) {
                break;
            } else {
                index++;
            }
        }
        // A miss (-1) goes to null and then to 0, the first entry of the list.
        Integer found = Integer.valueOf(index);
        if (!(found.intValue() >= 0)) {
            found = null;
        }
        if (found == null) {
            position = 0;
        } else {
            position = found;
        }
        // The id is the bean's topic id, so a bean with no positive id sends 0; the distinct list
        // is copied into a new ArrayList.
        return BundleBuilder.build(
                TuplesKt.to("id", Integer.valueOf(topicId)),
                TuplesKt.to("bean", dynamicListBean),
                TuplesKt.to("dynamic_list", new ArrayList(distinct)),
                TuplesKt.to("position", Integer.valueOf(position.intValue())),
                TuplesKt.to("show_mine_work_actions", Boolean.valueOf(showMineWorkActions)),
                TuplesKt.to("hide_group_source", Boolean.valueOf(hideGroupSource)),
                TuplesKt.to("open_comment", Boolean.valueOf(openComment))
        );
    }

    /**
     * Joins the trimmed title and content with one space when both are non-empty, otherwise
     * returns whichever one is non-empty, or an empty string. Example: title " Hi " with null
     * content gives "Hi"; title "Hi" with content "there" gives "Hi there".
     */
    @NotNull
    public static final String getDisplayText(@NotNull DynamicListBean dynamicListBean) {
        String title = dynamicListBean.getTitle();
        String trimmedTitle = null;
        if (title != null) {
            trimmedTitle = StringsKt.trim(title).toString();
        }
        if (trimmedTitle == null) {
            trimmedTitle = "";
        }
        String content = dynamicListBean.getContent();
        String trimmedContent = null;
        if (content != null) {
            trimmedContent = StringsKt.trim(content).toString();
        }
        if (trimmedContent == null) {
            trimmedContent = "";
        }
        if (trimmedTitle.length() > 0 && trimmedContent.length() > 0) {
            return trimmedTitle + ' ' + trimmedContent;
        }
        return trimmedTitle.length() > 0 ? trimmedTitle : trimmedContent;
    }

    /**
     * Prefers the trimmed quanzi_name and cleans the from label only when that name is blank.
     */
    @NotNull
    public static final String getSourceName(@NotNull DynamicListBean dynamicListBean) {
        String quanziName = dynamicListBean.getQuanzi_name();
        String trimmedName = null;
        if (quanziName != null) {
            trimmedName = StringsKt.trim(quanziName).toString();
        }
        if (trimmedName == null) {
            trimmedName = "";
        }
        if (trimmedName.length() > 0) {
            return trimmedName;
        }
        // Fall back to the origin label without its leading "来自" and "#"
        String from = dynamicListBean.getFrom();
        if (from != null) {
            trimmedName = from;
        }
        // Trim, strip "来自", trim, strip "#", trim: "来自 #Cats " becomes "Cats". A null from leaves
        // the empty string, so the result is empty.
        return StringsKt.trim(StringsKt.removePrefix(StringsKt.trim(StringsKt.removePrefix(StringsKt.trim(trimmedName).toString(), (CharSequence) "来自")).toString(), (CharSequence) "#")).toString();
    }

    /**
     * Returns the first positive of the user's id, the user's userId and user_id, or 0 when none
     * is positive or there is no user; other helpers treat 0 as no known owner.
     */
    public static final int getOwnerId(@NotNull DynamicListBean dynamicListBean) {
        UserInfoBean user = dynamicListBean.getUser();
        Integer ownerId = positiveOrNull(user != null ? Integer.valueOf(user.getId()) : null);
        if (ownerId == null) {
            UserInfoBean user2 = dynamicListBean.getUser();
            ownerId = positiveOrNull(user2 != null ? Integer.valueOf(user2.getUserId()) : null);
            if (ownerId == null) {
                Integer userId = positiveOrNull(dynamicListBean.getUser_id());
                return userId != null ? userId.intValue() : 0;
            }
        }
        return ownerId.intValue();
    }

    /**
     * Reads the user's theyAppreciateMe flag and gives false when the bean has no user;
     * applyRelation keeps this flag in step with the relation.
     */
    public static final boolean isAppreciatedByThem(@NotNull DynamicListBean dynamicListBean) {
        UserInfoBean user = dynamicListBean.getUser();
        return user != null && user.getTheyAppreciateMe();
    }

    /**
     * Resolves the bean's relation through AppreciateStatusHelper; isHiddenFromViewer tests the
     * result for active status.
     */
    public static final int getRelationType(@NotNull DynamicListBean dynamicListBean) {
        return AppreciateStatusHelper.resolveRelationDefault(AppreciateStatusHelper.INSTANCE, dynamicListBean.getRelation(), 0, 2, null);
    }

    /**
     * True only for another user's non-anonymous post with a known owner whose relation is not
     * active. Own posts, anonymous posts and posts with owner id 0 are never hidden.
     */
    public static final boolean isHiddenFromViewer(@NotNull DynamicListBean dynamicListBean) {
        if (isOwnPost(dynamicListBean) || DynamicBeanKt.isAnonymous(dynamicListBean)) {
            return false;
        }
        if (getOwnerId(dynamicListBean) <= 0) {
            return false;
        }
        return !AppreciateStatusHelper.INSTANCE.isActiveStatus(getRelationType(dynamicListBean));
    }

    /**
     * Only the exact value 1 of only_me counts.
     */
    public static final boolean isOnlyVisibleToMe(@NotNull DynamicListBean dynamicListBean) {
        return dynamicListBean.getOnly_me() == 1;
    }

    /**
     * A post is own when mine is 1, or when a positive owner id equals the session user id; an
     * owner id of 0 never matches.
     */
    public static final boolean isOwnPost(@NotNull DynamicListBean dynamicListBean) {
        int ownerId = getOwnerId(dynamicListBean);
        Integer mine = dynamicListBean.getMine();
        return (mine != null && mine.intValue() == 1) || (ownerId > 0 && ownerId == UserSession.INSTANCE.getUserId());
    }

    /**
     * Check status 0 counts as pending only when no rejection marker is set, so the two states
     * never overlap.
     */
    public static final boolean isPendingReview(@NotNull DynamicListBean dynamicListBean) {
        return dynamicListBean.getCheck_status() == 0 && !isRejected(dynamicListBean);
    }

    /**
     * Rejected when check_status is 2, audit_status is 3, or status is -1, and any one of these is
     * enough. A null audit_status or status counts as not rejected.
     */
    public static final boolean isRejected(@NotNull DynamicListBean dynamicListBean) {
        if (dynamicListBean.getCheck_status() != 2) {
            Integer auditStatus = dynamicListBean.getAudit_status();
            if (auditStatus != null && auditStatus.intValue() == 3) {
                return true;
            }
            Integer status = dynamicListBean.getStatus();
            if (status == null || status.intValue() != -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Covers both rejected and pending posts, which get the UNPUBLISHED menu in getWorkMoreOption.
     */
    public static final boolean isUnavailable(@NotNull DynamicListBean dynamicListBean) {
        return isRejected(dynamicListBean) || isPendingReview(dynamicListBean);
    }

    /**
     * What the more-menu of an own work offers: an unavailable work is not shown to others.
     */
    @NotNull
    public static final MineWorkMorePopup.WorkMoreOption getWorkMoreOption(@NotNull DynamicListBean dynamicListBean) {
        return isUnavailable(dynamicListBean) ? MineWorkMorePopup.WorkMoreOption.UNPUBLISHED : MineWorkMorePopup.WorkMoreOption.ALL;
    }

    /**
     * True only for type 3 with a file that is non-empty after trimming; a file of only whitespace
     * counts as no file.
     */
    public static final boolean hasAttachedFile(@NotNull DynamicListBean dynamicListBean) {
        Integer type = dynamicListBean.getType();
        boolean hasFile = false;
        if (type != null && type.intValue() == 3) {
            String file = dynamicListBean.getFile();
            if (file != null) {
                file = StringsKt.trim(file).toString();
            }
            if (file != null && file.length() != 0) {
                hasFile = true;
            }
        }
        return hasFile;
    }

    /**
     * Type-2 beans are left out of the detail list through isEligibleForList.
     */
    public static final boolean isTypeTwo(@NotNull DynamicListBean dynamicListBean) {
        Integer type = dynamicListBean.getType();
        return type != null && type.intValue() == 2;
    }

    // First positive of tie id, id and content id; 0 when none is positive
    public static final int getTopicId(@NotNull DynamicListBean dynamicListBean) {
        Integer candidate = dynamicListBean.getTieId();
        if (!(candidate.intValue() > 0)) {
            candidate = null;
        }
        // Example: tieId 0 and id 42 give 42; when all three are 0 or negative the result is 0.
        if (candidate == null) {
            candidate = dynamicListBean.getId();
            if (!(candidate.intValue() > 0)) {
                candidate = null;
            }
            if (candidate == null) {
                Integer contentIdValue = dynamicListBean.getContent_id();
                return contentIdValue.intValue() > 0 ? contentIdValue.intValue() : 0;
            }
        }
        return candidate.intValue();
    }

    /**
     * Maps null, zero and negative values to null so callers can chain fallbacks: 7 stays 7, while
     * 0 and -3 become null.
     */
    @Nullable
    public static final Integer positiveOrNull(@Nullable Integer value) {
        if (value == null || value.intValue() <= 0) {
            return null;
        }
        return value;
    }

    /**
     * Eligible means a positive topic id and a type other than 2; buildDetailArgs filters the list
     * with it.
     */
    public static final boolean isEligibleForList(@NotNull DynamicListBean dynamicListBean) {
        return getTopicId(dynamicListBean) > 0 && !isTypeTwo(dynamicListBean);
    }

    /**
     * Opens the detail screen for a bean and turns the own-work actions on when the post is the
     * viewer's own, even if the caller passed false.
     */
    public static final void openDetail(@NotNull Context context, @NotNull DynamicListBean dynamicListBean, @Nullable List<DynamicListBean> list, boolean showMineWorkActions, boolean hideGroupSource, boolean openComment) {
        showMineWorkActions = showMineWorkActions || isOwnPost(dynamicListBean);
        Bundle args = buildDetailArgs(dynamicListBean, list, showMineWorkActions, hideGroupSource, openComment);
        // tryStartActivity returns true when the start was already handled
        if (!NavigationKt.redirectSelfProfile(context, PanoramaDynamicDetailActivity.class, args)) {
            // Uses the activity found behind the context when there is one; otherwise the original
            // context starts the intent.
            Context activity = NavigationKt.findActivity(context);
            if (activity != null) {
                context = activity;
            }
            Intent intent = new Intent(context, PanoramaDynamicDetailActivity.class);
            if (args != null) {
                intent.putExtras(args);
            }
            // A non-activity context needs a new task to start an activity
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Opens the detail screen by id alone. An id of 0 or below does nothing, and the bundle
     * carries no bean, list or position. Unlike openDetail, showMineWorkActions is not forced on,
     * because there is no bean to check ownership against.
     */
    public static final void openDetailById(@NotNull Context context, int id, boolean showMineWorkActions, boolean hideGroupSource, boolean openComment) {
        if (id <= 0) {
            return;
        }
        Bundle args = BundleBuilder.build(TuplesKt.to("id", Integer.valueOf(id)), TuplesKt.to("show_mine_work_actions", Boolean.valueOf(showMineWorkActions)), TuplesKt.to("hide_group_source", Boolean.valueOf(hideGroupSource)), TuplesKt.to("open_comment", Boolean.valueOf(openComment)));
        if (!NavigationKt.redirectSelfProfile(context, PanoramaDynamicDetailActivity.class, args)) {
            Context activity = NavigationKt.findActivity(context);
            if (activity != null) {
                context = activity;
            }
            Intent intent = new Intent(context, PanoramaDynamicDetailActivity.class);
            if (args != null) {
                intent.putExtras(args);
            }
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Fills defaults by mask bit: 2 clears the list, and 4, 8 and 16 reset showMineWorkActions,
     * hideGroupSource and openComment to false. The trailing object is ignored.
     */
    public static void openDetail$default(Context context, DynamicListBean dynamicListBean, List list, boolean showMineWorkActions, boolean hideGroupSource, boolean openComment, int mask, Object unused) {
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            showMineWorkActions = false;
        }
        if ((mask & 8) != 0) {
            hideGroupSource = false;
        }
        if ((mask & 16) != 0) {
            openComment = false;
        }
        openDetail(context, dynamicListBean, list, showMineWorkActions, hideGroupSource, openComment);
    }

    /**
     * Uses the same scheme with bits 2, 4 and 8 for the three flags; the id has no default.
     */
    public static void openDetailById$default(Context context, int id, boolean showMineWorkActions, boolean hideGroupSource, boolean openComment, int mask, Object unused) {
        if ((mask & 2) != 0) {
            showMineWorkActions = false;
        }
        if ((mask & 4) != 0) {
            hideGroupSource = false;
        }
        if ((mask & 8) != 0) {
            openComment = false;
        }
        openDetailById(context, id, showMineWorkActions, hideGroupSource, openComment);
    }

    /**
     * Same flow as openDetail, but starts from the fragment's host activity; requireActivity
     * throws IllegalStateException when the fragment is not attached.
     */
    public static final void openDetailFromFragment(@NotNull Fragment fragment, @NotNull DynamicListBean dynamicListBean, @Nullable List<DynamicListBean> list, boolean showMineWorkActions, boolean hideGroupSource, boolean openComment) {
        showMineWorkActions = showMineWorkActions || isOwnPost(dynamicListBean);
        Bundle args = buildDetailArgs(dynamicListBean, list, showMineWorkActions, hideGroupSource, openComment);
        Context context = fragment.requireActivity();
        if (!NavigationKt.redirectSelfProfile(context, PanoramaDynamicDetailActivity.class, args)) {
            Context activity = NavigationKt.findActivity(context);
            if (activity != null) {
                context = activity;
            }
            Intent intent = new Intent(context, PanoramaDynamicDetailActivity.class);
            if (args != null) {
                intent.putExtras(args);
            }
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Fragment counterpart of openDetailById, with the same id guard and id-only bundle, started
     * from the host activity.
     */
    public static final void openDetailFromFragmentById(@NotNull Fragment fragment, int id, boolean showMineWorkActions, boolean hideGroupSource, boolean openComment) {
        if (id <= 0) {
            return;
        }
        Bundle args = BundleBuilder.build(TuplesKt.to("id", Integer.valueOf(id)), TuplesKt.to("show_mine_work_actions", Boolean.valueOf(showMineWorkActions)), TuplesKt.to("hide_group_source", Boolean.valueOf(hideGroupSource)), TuplesKt.to("open_comment", Boolean.valueOf(openComment)));
        Context context = fragment.requireActivity();
        if (!NavigationKt.redirectSelfProfile(context, PanoramaDynamicDetailActivity.class, args)) {
            Context activity = NavigationKt.findActivity(context);
            if (activity != null) {
                context = activity;
            }
            Intent intent = new Intent(context, PanoramaDynamicDetailActivity.class);
            if (args != null) {
                intent.putExtras(args);
            }
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Mask bits have the same meaning as in openDetail$default.
     */
    public static void openDetailFromFragment$default(Fragment fragment, DynamicListBean dynamicListBean, List list, boolean showMineWorkActions, boolean hideGroupSource, boolean openComment, int mask, Object unused) {
        if ((mask & 2) != 0) {
            list = null;
        }
        if ((mask & 4) != 0) {
            showMineWorkActions = false;
        }
        if ((mask & 8) != 0) {
            hideGroupSource = false;
        }
        if ((mask & 16) != 0) {
            openComment = false;
        }
        openDetailFromFragment(fragment, dynamicListBean, list, showMineWorkActions, hideGroupSource, openComment);
    }

    /**
     * Mask bits have the same meaning as in openDetailById$default.
     */
    public static void openDetailFromFragmentById$default(Fragment fragment, int id, boolean showMineWorkActions, boolean hideGroupSource, boolean openComment, int mask, Object unused) {
        if ((mask & 2) != 0) {
            showMineWorkActions = false;
        }
        if ((mask & 4) != 0) {
            hideGroupSource = false;
        }
        if ((mask & 8) != 0) {
            openComment = false;
        }
        openDetailFromFragmentById(fragment, id, showMineWorkActions, hideGroupSource, openComment);
    }

    /**
     * Writes one relation value into the bean's relation and friend fields and, when a user is
     * present, into the user's relation, friend and theyAppreciateMe. After that, getRelationType,
     * isHiddenFromViewer and isAppreciatedByThem all read the new state.
     */
    public static final void applyRelation(@NotNull DynamicListBean dynamicListBean, int relation) {
        dynamicListBean.setRelation(relation);
        dynamicListBean.setFriend(relation);
        UserInfoBean user = dynamicListBean.getUser();
        if (user != null) {
            user.setRelation(relation);
        }
        UserInfoBean user2 = dynamicListBean.getUser();
        if (user2 != null) {
            user2.setFriend(relation);
        }
        UserInfoBean user3 = dynamicListBean.getUser();
        if (user3 != null) {
            // theyAppreciateMe comes from whether the relation counts as accepted, not from the
            // raw number.
            user3.setTheyAppreciateMe(AppreciateStatusHelper.INSTANCE.isAcceptedStatus(relation));
        }
    }
}
