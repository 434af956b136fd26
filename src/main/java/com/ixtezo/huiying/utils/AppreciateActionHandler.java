/*
 * Turns an action picked in the appreciate popup into its effect. The popup calls invoke with an
 * AppreciateActionPopup.Action, and handleAction dispatches it. Share, message, block and report
 * run the caller's callback when one was given, and otherwise open a default dialog or screen for
 * userId. Copying puts the number on the clipboard, and cancel always runs onCancelAppreciate.
 * Every target and callback is fixed at construction.
 */
package com.ixtezo.huiying.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.richtext.NavigationKt;

import com.blankj.utilcode.util.ClipboardUtils;
import com.ixtezo.huiying.ui.common.dialog.AppreciateActionPopup;
import com.ixtezo.huiying.ui.common.dialog.BlackListConfirmDialog;
import com.ixtezo.huiying.ui.common.dialog.ReportDialog;
import com.ixtezo.huiying.ui.common.dialog.ShareDialog;
import com.ixtezo.huiying.ui.message.activity.ChatActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda with arity 1 lets the popup take this object as a one-argument Kotlin function.
 */
public final class AppreciateActionHandler extends Lambda implements Function1 {
    /**
     * This is the text copied by COPY_ID. AppreciateDialogHelper passes the trimmed appreciate
     * number, or the user ID as text when that number is blank.
     */
    public final String appreciateNo;
    public final Function0 onShare;
    public final int userId;
    public final FragmentActivity activity;
    public final Function0 onMessage;
    public final String nickname;
    public final String avatarUrl;
    /**
     * CANCEL invokes this without a null check, so unlike the other callbacks it must be non-null.
     */
    public final Function0 onCancelAppreciate;
    public final Function0 onBlackList;
    public final Function0 onReport;

  public AppreciateActionHandler(String appreciateNo, Function0 onShare, int userId, FragmentActivity activity, Function0 onMessage, String nickname, String avatarUrl, Function0 onCancelAppreciate, Function0 onBlackList, Function0 onReport) {
     super(1);
    this.appreciateNo = appreciateNo;
    this.onShare = onShare;
    this.userId = userId;
    this.activity = activity;
    this.onMessage = onMessage;
    this.nickname = nickname;
    this.avatarUrl = avatarUrl;
    this.onCancelAppreciate = onCancelAppreciate;
    this.onBlackList = onBlackList;
    this.onReport = onReport;
  }

   @Override
   public Object invoke(Object action) {
    // The cast assumes the popup only passes Action values. Unit is returned to satisfy the
    // Function1 contract.
    this.handleAction((AppreciateActionPopup.Action) action);
     return Unit.INSTANCE;
  }

   public final void handleAction(AppreciateActionPopup.Action action) {
      Intrinsics.checkNotNullParameter(action, "action");
         // This is a plain switch over the enum, so any value without a case does nothing.
         switch (action) {
            case SHARE:
               {
                  Function0 onShare = this.onShare;
                  if (onShare != null) {
                     onShare.invoke();
                  } else {
                     ShareDialog shareDialog = ShareDialog.Companion.newInstance(
                         4,
                         this.userId,
                         false,
                         false,
                         false,
                         this.userId
                     );
                     // The sheet's 举报 reports this user, as REPORT below does.
                     shareDialog.showInActivityDefault(this.activity, (result, type) -> { if ("report".equals(result)) handleAction(AppreciateActionPopup.Action.REPORT); });
                  }
                  break;
               }

            case MESSAGE:
               {
                  Function0 onMessage = this.onMessage;
                  if (onMessage != null) {
                     onMessage.invoke();
                  } else {
                     // The extras id, title and avatar carry userId, nickname and avatarUrl to
                     // ChatActivity. The nickname is the raw value, not the 用户 fallback that the
                     // popup shows as its title.
                     Context context = this.activity;
                     Pair[] extras = {
                         TuplesKt.to("id", this.userId),
                         TuplesKt.to("title", this.nickname),
                         TuplesKt.to("avatar", this.avatarUrl)
                     };
                     Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(extras, 3));
                     // The manual start below runs only when redirectSelfProfile returns false.
                     if (!NavigationKt.redirectSelfProfile(context, ChatActivity.class, bundle)) {
                        // When findActivity yields null, the handler's own activity is used and NEW_TASK
                        // is added below.
                        Context activityContext = NavigationKt.findActivity(context);
                        if (activityContext != null) {
                           context = activityContext;
                        }
                        Intent intent = new Intent(context, ChatActivity.class);
                        if (bundle != null) {
                           intent.putExtras(bundle);
                        }
                        // Without an activity context the chat screen needs its own task.
                        if (activityContext == null) {
                           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                     }
                  }
                  break;
               }

            case COPY_ID:
               // Copies appreciateNo, which is never empty when the handler is built by
               // AppreciateDialogHelper, then shows a success toast.
               ClipboardUtils.copyText(this.appreciateNo);
               ToastUtils.showSuccess("已成功复制回应号");
               break;
            case CANCEL:
               this.onCancelAppreciate.invoke();
               break;
            case BLACKLIST:
               {
                  Function0 onBlackList = this.onBlackList;
                  if (onBlackList != null) {
                     onBlackList.invoke();
                  } else {
                     // The default confirm dialog gets only the user ID and a null result
                     // callback, so nothing here reacts to what the user chooses in it.
                     BlackListConfirmDialog.Companion.create(this.userId).showInActivityDefault(this.activity, null);
                  }
                  break;
               }

            case REPORT:
               {
                  Function0 onReport = this.onReport;
                  if (onReport != null) {
                     onReport.invoke();
                  } else {
                     // As with BLACKLIST, the default report dialog gets a null result callback.
                     // The SHARE fallback also lands here when its sheet returns report.
                     ReportDialog.Companion.newInstance(3, this.userId).showInActivityDefault(this.activity, null);
                  }
                  break;
               }
         }
   }
}
