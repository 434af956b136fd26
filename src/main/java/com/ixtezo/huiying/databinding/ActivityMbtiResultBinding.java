/*
 * Builds a typed handle on the MBTI result screen. inflate creates the view tree and hands it to
 * bind, which looks up each required id in turn and passes the views it finds to the constructor.
 * A missing view stops the lookup at the first absent id and throws. A caller therefore gets
 * either a binding with every field set or a NullPointerException.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;

/**
 * Plain view binding of activity_mbti_result: the title bar and the six text views of the MBTI
 * result, each looked up by id once in bind.
 */
public final class ActivityMbtiResultBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LayoutTitleBarBinding titleBar;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvType;

  public final AppCompatTextView tvSummary;

  public final AppCompatTextView tvCharacteristic;

  public final AppCompatTextView tvField;

  public final AppCompatTextView tvJob;

  public ActivityMbtiResultBinding(LinearLayout rootView,
      LayoutTitleBarBinding titleBar,
      AppCompatTextView tvName,
      AppCompatTextView tvType,
      AppCompatTextView tvSummary,
      AppCompatTextView tvCharacteristic,
      AppCompatTextView tvField,
      AppCompatTextView tvJob) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvSummary = tvSummary;
    this.tvCharacteristic = tvCharacteristic;
    this.tvField = tvField;
    this.tvJob = tvJob;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes produce no LayoutParams; the caller adds the
   * root where it is needed.
   */
  public static ActivityMbtiResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMbtiResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned View is the layout's root and not the parent.
    // Attaching is then done by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mbti_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMbtiResultBinding bind(View rootView) {
    int id;
    // Each step stores the id before searching, so after a break, id still names the view that was
    // not found.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_characteristic;
      AppCompatTextView tvCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacteristic == null) {
        break missingId;
      }

      id = R.id.tv_field;
      AppCompatTextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_job;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityMbtiResultBinding((LinearLayout) rootView, binding_titleBar, tvName, tvType, tvSummary, tvCharacteristic, tvField, tvJob);
    }
    // Example: the title bar through tv_characteristic are found but tv_field is not. Then id is
    // R.id.tv_field, and the message ends with its full resource name in the package:id/tv_field
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
