/*
 * Navigation and payment helpers on Context, Activity, Fragment and Intent. payOrder passes an
 * Alipay PayTask call to ThreadUtils.executeByIo and turns the returned status into a toast and an ActionCallback
 * call. The profile helpers route a user id either to MainActivity's mine tab, when it matches
 * UserSession's id, or to OtherUserProfileActivity. They use findActivity to start from an
 * Activity when one can be reached, and add an extra intent flag only when none can. backToMain
 * and openMineTab both target MainActivity, with main_tab set to 0 or 3.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ThreadUtils;
import com.ixtezo.huiying.bean.AliPayResultBean;
import com.ixtezo.huiying.ui.MainActivity;
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;
import com.ixtezo.huiying.utils.UserSession;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.ixtezo.huiying.utils.ToastUtils;

import app.callback.ActionCallback;

public abstract class NavigationKt {
    public static final void payOrder(final Activity activity, final String orderString, final ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(orderString, "orderString");
        Intrinsics.checkNotNullParameter(actionCallback, "payCallback");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Map>() {
            @Override
            public Map doInBackground() {
                Map payV2 = new PayTask(activity).payV2(orderString, true);
                Intrinsics.checkNotNullExpressionValue(payV2, "payV2(...)");
                return payV2;
            }

            @Override
            public void onFail(Throwable throwable) {
            }

            @Override
            public void onSuccess(Map result) {
                handleResult((Map<String, String>) result);
            }

            public void handleResult(Map<String, String> map) {
                AliPayResultBean aliPayResultBean = new AliPayResultBean(map);
                String resultStatus = aliPayResultBean.getResultStatus();
                // Status "9000" shows the success toast and calls onSuccess with its default
                // argument. "8000" only shows the pending-confirmation toast and calls neither
                // callback method. Any other status, including null, shows the failure toast and
                // passes the bean's result to onFailure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show("支付成功");
                    ActionCallback.DefaultImpls.onSuccess$default(actionCallback, null, 1, null);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.show("支付结果确认中");
                } else {
                    ToastUtils.show("支付失败");
                    actionCallback.onFailure(aliPayResultBean.getResult());
                }
            }
        });
    }

    public static final void backToMain(Context context) {
        Activity activity;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("main_tab", 0);
        // These flags are always added; the flag below is added only for a non-Activity context,
        // the same rule openMineTab and openUserProfile apply when findActivity returns null.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The calling Activity is finished after the start unless it is MainActivity itself or is
        // already finishing.
        if ((context instanceof Activity) && !(context instanceof MainActivity) && !(activity = (Activity) context).isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Follows getBaseContext through the ContextWrapper chain until it reaches an Activity; a
     * chain that ends in a non-Activity context gives null.
     */
    public static final Activity findActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Context context2 = context;
        while (context2 instanceof ContextWrapper) {
            if (context2 instanceof Activity) {
                return (Activity) context2;
            }
            context2 = ((ContextWrapper) context2).getBaseContext();
        }
        if (context2 instanceof Activity) {
            return (Activity) context2;
        }
        return null;
    }

    public static final void openMineTab(Context context, int mineTab) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity findActivity = findActivity(context);
        if (findActivity != null) {
            context = findActivity;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("main_tab", 3);
        intent.putExtra("mine_tab", mineTab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (findActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Bit 0 of mask replaces mineTab with -1; marker is ignored.
     */
    public static void openMineTab$default(Context context, int mineTab, int mask, Object marker) {
        if ((mask & 1) != 0) {
            mineTab = -1;
        }
        openMineTab(context, mineTab);
    }

    public static final boolean openUserProfile(Context context, Integer userId, int position) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A null, zero or negative id opens nothing and returns false; every positive id starts a
        // screen and returns true.
        int id = userId != null ? userId.intValue() : 0;
        if (id <= 0) {
            return false;
        }
        // Example: with a UserSession id of 42, openUserProfile(ctx, 42, 2) opens the mine tab
        // with mine_tab 2 instead of the other-user screen.
        if (id == UserSession.INSTANCE.getUserId()) {
            openMineTab(context, position);
        } else {
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(TuplesKt.to("id", Integer.valueOf(id)), TuplesKt.to("position", Integer.valueOf(position)));
            // redirectSelfProfile checks the bundle's id against UserSession again and returns
            // true only after it has opened the mine tab itself.
            if (!redirectSelfProfile(context, OtherUserProfileActivity.class, bundle)) {
                Activity findActivity = findActivity(context);
                if (findActivity != null) {
                    context = findActivity;
                }
                Intent intent = new Intent(context, OtherUserProfileActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (findActivity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
        return true;
    }

    /**
     * Bit 1 of mask resets position to 0; bit 0 is never read, so userId always comes from the
     * argument.
     */
    public static boolean openUserProfile$default(Context context, Integer userId, int position, int mask, Object marker) {
        if ((mask & 2) != 0) {
            position = 0;
        }
        return openUserProfile(context, userId, position);
    }

    public static final boolean openUserProfileFromFragment(Fragment fragment, Integer userId, int position) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return openUserProfile(requireContext, userId, position);
    }

    public static boolean openUserProfileFromFragment$default(Fragment fragment, Integer userId, int position, int mask, Object marker) {
        if ((mask & 2) != 0) {
            position = 0;
        }
        return openUserProfileFromFragment(fragment, userId, position);
    }

    /**
     * Reads group_id, group_name and topic from the extras into a Pair array; a missing group_id
     * reads as 0 and a missing string extra as null.
     */
    public static final Pair[] parseGroupParams(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        return new Pair[]{TuplesKt.to("group_id", Integer.valueOf(intent.getIntExtra("group_id", 0))), TuplesKt.to("group_name", intent.getStringExtra("group_name")), TuplesKt.to("topic", intent.getStringExtra("topic"))};
    }

    public static final boolean redirectSelfProfile(Context context, Class<?> targetActivity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(targetActivity, "targetActivity");
        // Only OtherUserProfileActivity is redirected; any other target returns false, so the
        // caller starts it normally.
        if (!Intrinsics.areEqual(targetActivity, OtherUserProfileActivity.class)) {
            return false;
        }
        int id = bundle != null ? bundle.getInt("id", 0) : 0;
        if (id <= 0 || id != UserSession.INSTANCE.getUserId()) {
            return false;
        }
        // A bundle with no position gives -1, the same value openMineTab$default uses.
        openMineTab(context, bundle != null ? bundle.getInt("position", -1) : -1);
        return true;
    }
}
