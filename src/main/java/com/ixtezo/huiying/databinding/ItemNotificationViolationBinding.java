/*
 * Binds the item_notification_violation layout: a LinearLayout root with a title, a date-time and
 * three label rows, each paired with a text view. inflate creates the view tree and hands it to
 * bind. bind checks all eight children by id in declaration order. It returns a complete binding,
 * or it throws on the first id it cannot find. The three layout fields let callers reach the
 * container rows as well as their texts.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationViolationBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * This is a container row and not a text view. It is bound as a LinearLayout so callers can act
   * on the whole row rather than only its text.
   */
  public final LinearLayout layoutPunishAction;

  public final LinearLayout layoutPunishReason;

  public final LinearLayout layoutPunishTime;

  public final AppCompatTextView tvCardTitle;

  public final AppCompatTextView tvDateTime;

  public final AppCompatTextView tvPunishAction;

  public final AppCompatTextView tvPunishReason;

  public final AppCompatTextView tvPunishTime;

  public ItemNotificationViolationBinding(LinearLayout rootView,
      LinearLayout layoutPunishAction, LinearLayout layoutPunishReason,
      LinearLayout layoutPunishTime, AppCompatTextView tvCardTitle,
      AppCompatTextView tvDateTime, AppCompatTextView tvPunishAction,
      AppCompatTextView tvPunishReason, AppCompatTextView tvPunishTime) {
    this.rootView = rootView;
    this.layoutPunishAction = layoutPunishAction;
    this.layoutPunishReason = layoutPunishReason;
    this.layoutPunishTime = layoutPunishTime;
    this.tvCardTitle = tvCardTitle;
    this.tvDateTime = tvDateTime;
    this.tvPunishAction = tvPunishAction;
    this.tvPunishReason = tvPunishReason;
    this.tvPunishTime = tvPunishTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNotificationViolationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNotificationViolationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is done
    // by hand when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_notification_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNotificationViolationBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, so the break target always knows which view failed. With all
    // eight present, the block returns and the code after it is skipped.
    missingId: {
      id = R.id.layout_punish_action;
      // The three row lookups cast to LinearLayout. A view with this id but a different class
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout layoutPunishAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPunishAction == null) {
        break missingId;
      }

      id = R.id.layout_punish_reason;
      LinearLayout layoutPunishReason = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPunishReason == null) {
        break missingId;
      }

      id = R.id.layout_punish_time;
      LinearLayout layoutPunishTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPunishTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      AppCompatTextView tvCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The tv_date_time id is searched only within this rootView, so a view with the same id in
      // another layout does not satisfy it.
      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_punish_action;
      AppCompatTextView tvPunishAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPunishAction == null) {
        break missingId;
      }

      id = R.id.tv_punish_reason;
      AppCompatTextView tvPunishReason = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPunishReason == null) {
        break missingId;
      }

      id = R.id.tv_punish_time;
      AppCompatTextView tvPunishTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPunishTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all the children have been found.
      return new ItemNotificationViolationBinding((LinearLayout) rootView, layoutPunishAction,
          layoutPunishReason, layoutPunishTime, tvCardTitle, tvDateTime, tvPunishAction,
          tvPunishReason, tvPunishTime);
    }
    // This line is reached only by a break, with id holding the failed lookup. For example, if the
    // punish-time row were absent, the message would carry the resource name of
    // layout_punish_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
