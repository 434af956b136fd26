/*
 * Handles the more-options menu for a post item: showWorkMorePopup opens a MineWorkMorePopup
 * carrying the caller's onAction, and handleWorkAction maps one MineWorkAction to its effect.
 * Sharing and deletion go to caller callbacks, editing and data open activities with the item's
 * fields, and private or public changes go through DynamicDetailViewModel.requestChangeTieStatus.
 * Deletion first shows a confirm popup. handleWorkAction$default supplies an onDelete that calls
 * requestDynamicDelete when the mask marks it omitted.
 */
package com.ixtezo.huiying.ui.dynamic.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.richtext.NavigationKt;

import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectPublishActivity;
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel;
import com.ixtezo.huiying.ui.mine.creator.CreatorWorkDetailActivity;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.XPopup;

/**
 * Holds only static methods; being abstract, it cannot be instantiated.
 */
public abstract class WorkActionHandler {

    /**
     * Each case returns at once, so at most one branch runs per call; what sharing and deletion
     * actually do is left to the caller's onShare and onDelete.
     */
    public static final void handleWorkAction(FragmentActivity activity, final DynamicListBean item, MineWorkMorePopup.MineWorkAction action, DynamicDetailViewModel detailViewModel, Function0 onShare, Function1 onDelete) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(detailViewModel, "detailViewModel");
        Intrinsics.checkNotNullParameter(onShare, "onShare");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        switch (action) {
            case SHARE:
                onShare.invoke();
                return;
            case EDIT:
                Intent editIntent = new Intent(activity, SelectProjectPublishActivity.class);
                // The whole item goes along as the "bean" extra, so the publish screen opens on
                // this existing post.
                editIntent.putExtra("bean", item);
                activity.startActivity(editIntent);
                return;
            case DATA:
                Activity hostActivity = activity;
                Integer isReal = item.is_real();
                // is_real falls back to 1 when absent: a null is_real yields 1, a stored 0 stays
                // 0; the id extra is the topic id from getTopicId.
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("id", DynamicListBeanKt.getTopicId(item)), TuplesKt.to("check_status", item.getCheck_status()), TuplesKt.to("is_real", isReal != null ? isReal.intValue() : 1), TuplesKt.to("only_me", item.getOnly_me()));
                // Only when redirectSelfProfile returns false is the detail screen started here directly.
                if (!NavigationKt.redirectSelfProfile(hostActivity, CreatorWorkDetailActivity.class, bundle)) {
                    Activity sourceActivity;
                    // A non-null findActivity result becomes the starting activity; otherwise
                    // hostActivity starts the intent and the intent gets FLAG_ACTIVITY_NEW_TASK
                    // below.
                    Activity resolvedActivity = NavigationKt.findActivity(hostActivity);
                    if (resolvedActivity != null) {
                        sourceActivity = resolvedActivity;
                    } else {
                        sourceActivity = hostActivity;
                    }
                    Intent intent = new Intent(sourceActivity, CreatorWorkDetailActivity.class);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    // Without an activity to start from, a new task is needed
                    if (resolvedActivity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    sourceActivity.startActivity(intent);
                    return;
                }
                return;
            case DELETE:
                // The confirm popup is destroyed on dismiss and closes on an outside touch or back
                // press; onDelete runs only when that popup invokes the Function0 passed to it.
                XPopup.Builder builder = new XPopup.Builder(activity).isDestroyOnDismiss(true);
                Boolean enabled = Boolean.TRUE;
                builder.dismissOnTouchOutside(enabled).dismissOnBackPressed(enabled).asCustom(new MineWorkDeleteConfirmPopup(activity, new Function0() {
                    public final void confirmDelete() {
                        // onDelete gets the topic id boxed as an Integer, which the fallback built
                        // in handleWorkAction$default unboxes through Number.
                        onDelete.invoke(Integer.valueOf(DynamicListBeanKt.getTopicId(item)));
                    }

                    @Override
                    public Object invoke() {
                        confirmDelete();
                        // Unit.INSTANCE is the object a Function0 returns for a call with no
                        // result.
                        return Unit.INSTANCE;
                    }
                })).show();
                return;
            case PRIVATE:
                // PRIVATE sends status 1 and PUBLIC sends 0, both for the same topic id.
                detailViewModel.requestChangeTieStatus(DynamicListBeanKt.getTopicId(item), 1);
                return;
            case PUBLIC:
                detailViewModel.requestChangeTieStatus(DynamicListBeanKt.getTopicId(item), 0);
                return;
            default:
                return;
        }
    }

    /**
     * With bit 16 set in mask, e.g. mask = 16, the passed onDelete is replaced; other bits leave
     * every argument as passed.
     */
    public static void handleWorkAction$default(FragmentActivity activity, DynamicListBean item, MineWorkMorePopup.MineWorkAction action, final DynamicDetailViewModel detailViewModel, Function0 onShare, Function1 onDelete, int mask, Object marker) {
        // Bit 16 marks onDelete as omitted; fall back to deleting through the view model
        if ((mask & 16) != 0) {
            onDelete = new Function1() {
                public final void requestDelete(int index) {
                    detailViewModel.requestDynamicDelete(index);
                }

                @Override
                public Object invoke(Object obj) {
                    requestDelete(((Number) obj).intValue());
                    return Unit.INSTANCE;
                }
            };
        }
        handleWorkAction(activity, item, action, detailViewModel, onShare, onDelete);
    }

    public static final void showWorkMorePopup(FragmentActivity activity, DynamicListBean item, Function1 onAction) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        // Nothing is shown unless isOwnPost(item) holds and the activity is neither finishing nor
        // destroyed, so no popup is built on a closing activity.
        if (DynamicListBeanKt.isOwnPost(item) && !activity.isFinishing() && !activity.isDestroyed()) {
            XPopup.Builder builder = new XPopup.Builder(activity).isDestroyOnDismiss(true);
            Boolean enabled = Boolean.TRUE;
            // The popup receives the item's only_me flag, the option from getWorkMoreOption and
            // onAction itself; like the delete popup, it is destroyed on dismiss.
            builder.dismissOnTouchOutside(enabled).dismissOnBackPressed(enabled).asCustom(new MineWorkMorePopup(activity, item.getOnly_me(), DynamicListBeanKt.getWorkMoreOption(item), onAction)).show();
        }
    }
}
