/*
 * Exposes the item_notification_audit layout as typed fields: a LinearLayout root, four
 * LinearLayout rows for audit reason, audit result, publish time and work title, and six text
 * views for those values plus a card title and date-time. inflate parses the layout and passes its
 * root to bind; bind looks up the ten children in a fixed order and returns a complete binding or
 * throws naming the first missing id. The binding holds no state beyond these final references.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

public final class ItemNotificationAuditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The four row layouts are fields separate from the text views, so a row can be reached as a
   * view by itself.
   */
  @NonNull
  public final LinearLayout layoutAuditReason;

  @NonNull
  public final LinearLayout layoutAuditResult;

  @NonNull
  public final LinearLayout layoutPublishTime;

  @NonNull
  public final LinearLayout layoutWorkTitle;

  @NonNull
  public final AppCompatTextView tvAuditReason;

  @NonNull
  public final AppCompatTextView tvAuditResult;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvPublishTime;

  @NonNull
  public final AppCompatTextView tvWorkTitle;

  /**
   * Assigns the eleven views as given; bind calls it only after all ten child lookups return
   * non-null.
   */
  public ItemNotificationAuditBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutAuditReason, @NonNull LinearLayout layoutAuditResult,
      @NonNull LinearLayout layoutPublishTime, @NonNull LinearLayout layoutWorkTitle,
      @NonNull AppCompatTextView tvAuditReason, @NonNull AppCompatTextView tvAuditResult,
      @NonNull AppCompatTextView tvCardTitle, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvPublishTime, @NonNull AppCompatTextView tvWorkTitle) {
    this.root = root;
    this.layoutAuditReason = layoutAuditReason;
    this.layoutAuditResult = layoutAuditResult;
    this.layoutPublishTime = layoutPublishTime;
    this.layoutWorkTitle = layoutWorkTitle;
    this.tvAuditReason = tvAuditReason;
    this.tvAuditResult = tvAuditResult;
    this.tvCardTitle = tvCardTitle;
    this.tvDateTime = tvDateTime;
    this.tvPublishTime = tvPublishTime;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotificationAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is; parent then only informs layout
    // params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.item_notification_audit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationAuditBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The four row layouts are checked before the text views; a layout missing both
    // layout_publish_time and tv_date_time reports layout_publish_time, because its break comes
    // first.
    missingId: {
      id = R.id.layout_audit_reason;
      LinearLayout layoutAuditReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuditReason == null) {
        break missingId;
      }

      id = R.id.layout_audit_result;
      LinearLayout layoutAuditResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuditResult == null) {
        break missingId;
      }

      id = R.id.layout_publish_time;
      LinearLayout layoutPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublishTime == null) {
        break missingId;
      }

      id = R.id.layout_work_title;
      LinearLayout layoutWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_audit_reason;
      AppCompatTextView tvAuditReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditReason == null) {
        break missingId;
      }

      id = R.id.tv_audit_result;
      AppCompatTextView tvAuditResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditResult == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      AppCompatTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      AppCompatTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // tv_work_title is the last check; reaching the return means all ten were found.
      id = R.id.tv_work_title;
      AppCompatTextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the arguments follow the constructor's
      // parameter order.
      return new ItemNotificationAuditBinding((LinearLayout) rootView, layoutAuditReason,
          layoutAuditResult, layoutPublishTime, layoutWorkTitle, tvAuditReason, tvAuditResult,
          tvCardTitle, tvDateTime, tvPublishTime, tvWorkTitle);
    }
    // Resource names have the package:type/entry form, so the message shows which layout id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
