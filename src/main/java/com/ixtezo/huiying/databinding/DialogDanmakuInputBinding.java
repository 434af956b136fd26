/*
 * View binding for the danmaku input dialog layout, holding the root LinearLayout, the content
 * edit text and a switch. inflate inflates R.layout.dialog_danmaku_input and hands the root to
 * bind. bind looks up both children by id and throws at once if either one is absent.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDanmakuInputBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatEditText etContent;

  public final SwitchCompat switchDanmaku;

  public DialogDanmakuInputBinding(LinearLayout rootView,
      AppCompatEditText etContent, SwitchCompat switchDanmaku) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.switchDanmaku = switchDanmaku;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogDanmakuInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDanmakuInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when asked. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_danmaku_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDanmakuInputBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path while id still holds
    // the id that was not found. For example, if et_content is present but switch_danmaku is not,
    // the message names switch_danmaku.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.switch_danmaku;
      SwitchCompat switchDanmaku = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDanmaku == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogDanmakuInputBinding((LinearLayout) rootView, etContent, switchDanmaku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its resource name so the exception names the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
