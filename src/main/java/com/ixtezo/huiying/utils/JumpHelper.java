/*
 * Routes navigation requests to screens of the app. handleJumpRoute dispatches a JumpRouteBean by
 * its jump key in one of two ways: to the MainActivity helpers (openHole, openEventTab), or to a
 * direct launch of a target activity with a Bundle of extras. parseJumpRoute turns a bean, a JSON
 * string or any other object into a JumpRouteBean for that dispatch. When MainActivity is the top
 * activity, the helpers act on it in place by switching the pager, selecting the home tab or
 * posting an EventBus event. Otherwise they store a pending action or tab in UserSession and start
 * MainActivity on the wanted tab. The boolean methods return false on missing or unknown input and
 * true once navigation has been started or handed off.
 */
package com.ixtezo.huiying.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.EventBusBean;
import com.ixtezo.huiying.bean.JumpParamsBean;
import com.ixtezo.huiying.bean.JumpRouteBean;
import com.ixtezo.huiying.ui.MainActivity;
import com.ixtezo.huiying.ui.common.activity.RichTextActivity;
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt;
import com.ixtezo.huiying.ui.dynamic.activity.DynamicPublishActivity;
import com.ixtezo.huiying.ui.group.GroupHomeActivity;
import com.ixtezo.huiying.ui.home.activity.MatchingActivity;
import com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeActivity;
import com.ixtezo.huiying.ui.mall.ui.ExchangeMallActivity;
import com.ixtezo.huiying.ui.mbti.activity.MBTIPrepareActivity;
import com.ixtezo.huiying.ui.task.TaskActivity;
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import app.richtext.NavigationKt;

import org.greenrobot.eventbus.EventBus;


public final class JumpHelper {
    public static final JumpHelper instance = new JumpHelper();

    /**
     * Brings MainActivity to the front on the given tab. CLEAR_TOP together with SINGLE_TOP reuses
     * an existing MainActivity instance, delivering the intent to it and finishing the activities
     * above it, instead of stacking a new one. Returns false only for a null activity, which
     * callers pass through when ActivityUtils finds no top activity.
     */
    public static boolean startMainTab(Activity activity, int mainTabId, boolean openHole) {
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("main_tab", mainTabId);
        if (openHole) {
            intent.putExtra("open_hole", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        return true;
    }

    /**
     * Shows tab index 1 and then fires an EventBus event named by eventType. With MainActivity on
     * top, the pager switches without animation. The event is posted through the pager's message
     * queue, so it is delivered after the page change is applied. In every other case the event
     * type becomes UserSession's pending action and MainActivity is started on tab 1.
     */
    public static boolean openEventTab(String eventType) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof MainActivity) {
            ViewPager2 viewPager = activity.findViewById(R.id.view_pager);
            if (viewPager != null) {
                viewPager.setCurrentItem(1, false);
            }
            ViewPager2 viewPager2 = activity.findViewById(R.id.view_pager);
            if (viewPager2 != null) {
                viewPager2.post(() -> postEvent(eventType));
            }
            return true;
        }
        // Reached when the top activity is not MainActivity or is null. With null, the pending
        // action is still stored, although startMainTab returns false.
        UserSession.instance.setPendingAction(eventType);
        return startMainTab(activity, 1, false);
    }

    /**
     * Opens url with an ACTION_VIEW intent for whatever app handles it. Null, empty or
     * whitespace-only input returns false without a toast; for example, "  " trims to "" and stops
     * at the length check. NEW_TASK lets a non-activity context start the intent. An exception
     * from startActivity, such as no app able to handle the link, shows a failure toast and
     * returns false.
     */
    public static boolean openUrl(Context context, String url) {
        String target = url == null ? null : StringsKt.trim(url).toString();
        if (target == null) {
            target = "";
        }
        if (target.length() == 0) {
            return false;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtils.show("链接打开失败");
            return false;
        }
    }

    /**
     * Records the enter_hole pending action and the hole-open flag in UserSession before any
     * navigation. Both are therefore set whichever path follows: MainActivity already on top has
     * its home tab selected in place, and otherwise it is started on tab 0 with the open_hole
     * extra.
     */
    public static boolean openHole() {
        UserSession.instance.setPendingAction("enter_hole");
        UserSession.instance.setHoleOpen(true);
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).selectHomeTab();
            return true;
        }
        return startMainTab(activity, 0, true);
    }

    /**
     * Works like openEventTab but for the home tab. With MainActivity on top, the event is posted
     * on EventBus at once, with no tab switch; otherwise MainActivity is started on tab 0. The
     * pending action is stored in both cases, before the top activity is checked.
     */
    public static boolean openHomeWithEvent(String eventType) {
        UserSession.instance.setPendingAction(eventType);
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof MainActivity) {
            EventBus.getDefault().post(new EventBusBean(eventType));
            return true;
        }
        return startMainTab(activity, 0, false);
    }

    /**
     * Stores type as UserSession's pending tab even when there is no top activity to open it from.
     * NavigationKt.openMineTab then does the navigation with that same type.
     */
    public static boolean openByType(int type) {
        UserSession.instance.setPendingTab(type);
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return false;
        }
        NavigationKt.openMineTab(activity, type);
        return true;
    }

    /**
     * Dispatches on the route's jump key; a null route, a null key or an unknown key returns
     * false. Keys that need an id (user_home, post_detail, group_home) return false when params
     * are missing or the id is zero or negative. Each launching case first offers the target class
     * and extras to NavigationKt.redirectSelfProfile, and starts the activity directly only when
     * that returns false.
     */
    public static boolean handleJumpRoute(Context context, JumpRouteBean jumpRoute) {
        if (jumpRoute == null) {
            return false;
        }
        JumpParamsBean params = jumpRoute.getJumpParams();
        String key = jumpRoute.getJumpKey();
        if (key == null) {
            return false;
        }
        switch (key) {
            case "hole_page":
                return openHole();
            case "discover_partner_list":
                return openEventTab("show_partner");
            case "discover_group_list":
                return openEventTab("show_group");
            case "user_home": {
                int userId = params == null ? 0 : params.getUserId();
                if (userId <= 0) {
                    return false;
                }
                // The user id goes under the extra key id; for example, userId 42 yields the
                // bundle {id=42} for OtherUserProfileActivity.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        TuplesKt.to("id", userId)
                });
                if (NavigationKt.redirectSelfProfile(context, OtherUserProfileActivity.class, bundle)) {
                    return true;
                }
                // The launch uses the activity found for the context when there is one. When there
                // is none, the intent needs FLAG_ACTIVITY_NEW_TASK, because Android refuses to
                // start an activity from a non-activity context without it. The same pattern
                // repeats in the cases below.
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, OtherUserProfileActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            case "post_detail": {
                int tieId = params == null ? 0 : params.getTieId();
                if (tieId <= 0) {
                    return false;
                }
                // Handed over entirely to openDetailById, with no redirectSelfProfile check as the
                // other cases make.
                DynamicListBeanKt.openDetailById(context, tieId, false, false, false);
                return true;
            }
            case "group_home": {
                int groupId = params == null ? 0 : params.getGroupId();
                if (groupId <= 0) {
                    return false;
                }
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        TuplesKt.to("id", groupId)
                });
                if (NavigationKt.redirectSelfProfile(context, GroupHomeActivity.class, bundle)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, GroupHomeActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            case "exchange_mall": {
                // The coin value is not validated: missing params pass 0 and the mall still opens.
                int coin = params == null ? 0 : params.getCoin();
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        TuplesKt.to("coin", coin)
                });
                if (NavigationKt.redirectSelfProfile(context, ExchangeMallActivity.class, bundle)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, ExchangeMallActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            case "user_agreement": {
                // Only the title has a fallback. When params are missing, url and rich_content go
                // into the bundle as null. The action button is switched off for this route
                // whatever the params say.
                String title = params != null ? params.getTitle() : null;
                if (title == null) {
                    title = "用户协议";
                }
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        TuplesKt.to("title", title),
                        TuplesKt.to("url", params == null ? null : params.getUrl()),
                        TuplesKt.to("rich_content", params == null ? null : params.getContent()),
                        TuplesKt.to("show_action_button", Boolean.FALSE)
                });
                if (NavigationKt.redirectSelfProfile(context, RichTextActivity.class, bundle)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, RichTextActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            // No extras are sent: the MBTI and daily horoscope routes ignore params entirely.
            case "mbti_home": {
                if (NavigationKt.redirectSelfProfile(context, MBTIPrepareActivity.class, null)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, MBTIPrepareActivity.class);
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            case "daily_horoscope_home": {
                if (NavigationKt.redirectSelfProfile(context, DailyHoroscopeActivity.class, null)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, DailyHoroscopeActivity.class);
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            case "publish_post": {
                // The publish screen position comes from the route's jump type here. create_group
                // and publish_partner below open the same DynamicPublishActivity with the position
                // fixed at 2 and 1. Without params, group_id defaults to 0 and group_name to null.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        TuplesKt.to("position", jumpRoute.getJumpType()),
                        TuplesKt.to("group_id", params == null ? 0 : params.getGroupId()),
                        TuplesKt.to("group_name", params == null ? null : params.getGroupName())
                });
                if (NavigationKt.redirectSelfProfile(context, DynamicPublishActivity.class, bundle)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, DynamicPublishActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            case "create_group": {
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        TuplesKt.to("position", 2)
                });
                if (NavigationKt.redirectSelfProfile(context, DynamicPublishActivity.class, bundle)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, DynamicPublishActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            case "publish_partner": {
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        TuplesKt.to("position", 1)
                });
                if (NavigationKt.redirectSelfProfile(context, DynamicPublishActivity.class, bundle)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, DynamicPublishActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            case "task_list": {
                // The jump type is passed here as an int extra under the key type.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        TuplesKt.to("type", jumpRoute.getJumpType())
                });
                if (NavigationKt.redirectSelfProfile(context, TaskActivity.class, bundle)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, TaskActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            case "home_match_category": {
                // The same jump type is passed as a String under the key type; for example, jump
                // type 3 becomes "3".
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        TuplesKt.to("type", String.valueOf(jumpRoute.getJumpType()))
                });
                if (NavigationKt.redirectSelfProfile(context, MatchingActivity.class, bundle)) {
                    return true;
                }
                Context activity = NavigationKt.findActivity(context);
                Context launchContext = activity != null ? activity : context;
                Intent intent = new Intent(launchContext, MatchingActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                launchContext.startActivity(intent);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Accepts a JumpRouteBean, which is returned as-is, a JSON string, or any other object, which
     * is serialized to JSON with Gson and parsed back. Null input returns null, and so does any
     * parse failure, instead of throwing.
     */
    public static JumpRouteBean parseJumpRoute(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof JumpRouteBean) {
            return (JumpRouteBean) value;
        }
        if (value instanceof String) {
            String json = StringsKt.trim((String) value).toString();
            // After trimming, text that does not start with an opening brace is rejected without
            // parsing, such as a plain URL or an empty string.
            if (!StringsKt.startsWith(json, "{", false)) {
                return null;
            }
            JumpRouteBean result;
            // The rewrite is a literal text match, so it only applies to the exact form
            // "jump_params":[] with no spaces. Left as an array, that field would make Gson fail
            // where JumpParamsBean expects an object, and the failure would land in the catch as
            // null.
            try {
                // An empty jump_params array is turned into an empty object before parsing
                result = GsonUtils.fromJson(StringsKt.replace(json, "\"jump_params\":[]", "\"jump_params\":{}", false), JumpRouteBean.class);
            } catch (Throwable th) {
                result = null;
            }
            return result;
        }
        JumpRouteBean result;
        try {
            String json2 = GsonUtils.toJson(value);
            // Applies the same empty-array rewrite as the string case, here to Gson's own compact
            // output, which has no spaces after colons, so the literal match finds it.
            result = GsonUtils.fromJson(StringsKt.replace(json2, "\"jump_params\":[]", "\"jump_params\":{}", false), JumpRouteBean.class);
        } catch (Throwable th2) {
            result = null;
        }
        return result;
    }

    /**
     * Target of the deferred post in openEventTab, run after the pager switch.
     */
    private static final void postEvent(String eventType) {
        EventBus.getDefault().post(new EventBusBean(eventType));
    }
}
