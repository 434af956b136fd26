package com.ixtezo.huiying.ui.dynamic.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.richtext.c_2;

import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectPublishActivity;
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel;
import com.ixtezo.huiying.ui.mine.creator.CreatorWorkDetailActivity;

import f0.b_2;

import kotlin.TuplesKt;
import kotlin.Unit;

import wf.l_2;

import xf.m_2;

/**
 * Static helpers for the more-menu on the user's own works.
 */
public abstract class WorkActionHandler {

    /**
     * Runs one MineWorkAction per call; every branch returns, and unknown actions do nothing.
     */
    public static final void handleWorkAction(FragmentActivity activity, final DynamicListBean item, MineWorkMorePopup.MineWorkAction action, DynamicDetailViewModel detailViewModel, wf.a_2 onShare, l_2 onDelete) {
        m_2.f(activity, "<this>");
        m_2.f(item, "item");
        m_2.f(action, "action");
        m_2.f(detailViewModel, "detailViewModel");
        m_2.f(onShare, "onShare");
        m_2.f(onDelete, "onDelete");
        switch (action) {
            case SHARE:
                onShare.a();
                return;
            case EDIT:
                Intent editIntent = new Intent(activity, SelectProjectPublishActivity.class);
                editIntent.putExtra("bean", item);
                activity.startActivity(editIntent);
                return;
            case DATA:
                Activity hostActivity = activity;
                Integer isReal = item.is_real();
                // A null is_real is sent as 1; id is the dynamic id, not a list position.
                Bundle bundle = b_2.b(TuplesKt.to("id", DynamicListBeanKt.getDynamicId(item)), TuplesKt.to("check_status", item.getCheck_status()), TuplesKt.to("is_real", isReal != null ? isReal.intValue() : 1), TuplesKt.to("only_me", item.getOnly_me()));
                // Only when c_2.e returns false is the detail screen started here directly.
                if (!c_2.e(hostActivity, CreatorWorkDetailActivity.class, bundle)) {
                    Activity sourceActivity;
                    Activity resolvedActivity = c_2.b(hostActivity);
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
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(268435456);
                    }
                    sourceActivity.startActivity(intent);
                    return;
                }
                return;
            case DELETE:
                // Delete goes through a confirm popup; onDelete receives the dynamic id.
                sd.a_2.a_3 builder = new sd.a_2.a_3(activity).j(true);
                Boolean enabled = Boolean.TRUE;
                builder.e(enabled).d(enabled).b(new MineWorkDeleteConfirmPopup(activity, new wf.a_2() {
                    public final void b() {
                        onDelete.invoke(Integer.valueOf(DynamicListBeanKt.getDynamicId(item)));
                    }

                    @Override
                    public Object a() {
                        b();
                        return Unit.INSTANCE;
                    }
                })).M();
                return;
            case PRIVATE:
                // Status 1 makes the work private; PUBLIC below sends 0.
                detailViewModel.requestChangeTieStatus(DynamicListBeanKt.getDynamicId(item), 1);
                return;
            case PUBLIC:
                detailViewModel.requestChangeTieStatus(DynamicListBeanKt.getDynamicId(item), 0);
                return;
            default:
                return;
        }
    }

    /**
     * Only mask bit 16 is checked, so onShare and the other arguments must always be supplied.
     */
    public static void handleWorkAction$default(FragmentActivity activity, DynamicListBean item, MineWorkMorePopup.MineWorkAction action, final DynamicDetailViewModel detailViewModel, wf.a_2 onShare, l_2 onDelete, int mask, Object marker) {
        // Bit 16 marks onDelete as omitted; fall back to deleting through the view model
        if ((mask & 16) != 0) {
            onDelete = new l_2() {
                // Named index, but handleWorkAction passes the dynamic id here.
                public final void b(int index) {
                    detailViewModel.requestDeleteDynamic(index);
                }

                @Override
                public Object invoke(Object obj) {
                    b(((Number) obj).intValue());
                    return Unit.INSTANCE;
                }
            };
        }
        handleWorkAction(activity, item, action, detailViewModel, onShare, onDelete);
    }

    /**
     * Shows the more-menu for a work of the current user; onAction receives the chosen action.
     */
    public static final void showWorkMorePopup(FragmentActivity activity, DynamicListBean item, l_2 onAction) {
        m_2.f(activity, "<this>");
        m_2.f(item, "item");
        m_2.f(onAction, "onAction");
        // Not the user's work, or a finishing or destroyed activity, shows nothing.
        if (DynamicListBeanKt.isMineWork(item) && !activity.isFinishing() && !activity.isDestroyed()) {
            sd.a_2.a_3 builder = new sd.a_2.a_3(activity).j(true);
            Boolean enabled = Boolean.TRUE;
            builder.e(enabled).d(enabled).b(new MineWorkMorePopup(activity, item.getOnly_me(), DynamicListBeanKt.getWorkMoreOption(item), onAction)).M();
        }
    }
}
