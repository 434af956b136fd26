/*
 * Declares the view fields and the topicDialog variable for the dialog_topic layout: a
 * RecyclerView, one action button and a divider. Static factories inflate or bind the layout
 * through ViewDataBinding keyed on R.layout.dialog_topic. setTopicDialog is left to a concrete
 * subclass.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.dialog.TopicDialog;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class DialogTopicBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final BLTextView actionButton;

  public final BLView divider;

  /**
   * Holds the value that getTopicDialog returns; it is null unless set.
   */
  public TopicDialog mTopicDialog;

  public DialogTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BLTextView actionButton, BLView divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.divider = divider;
  }

  public abstract void setTopicDialog(TopicDialog topicDialog);

  @Nullable
  public TopicDialog getTopicDialog() {
    return mTopicDialog;
  }

  /**
   * Passes a null component to the four-argument overload. With attachToRoot true the inflated
   * layout is added to root.
   */
  public static DialogTopicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogTopicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload with a null
   * component.
   */
  public static DialogTopicBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static DialogTopicBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_topic, null, false, component);
  }

  public static DialogTopicBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view must be the root of an inflated dialog_topic layout for the lookup and the cast to
   * succeed.
   */
  public static DialogTopicBinding bind(View view, Object component) {
    return (DialogTopicBinding)ViewDataBinding.bind(component, view, R.layout.dialog_topic);
  }
}
