/*
 * Typed view holder for the activity_official_activity_detail layout. Final fields expose the
 * title, a scroll area of section cards (intro, time, join method, work type, topics, reward,
 * examples), their text views and containers, two image views and a clickable text. An
 * OfficialActivityDetailActivity variable is declared with an abstract setter for the subclass,
 * which forwards clicks to it. The static inflate and bind overloads resolve the layout id through
 * ViewDataBinding, which returns the concrete subclass.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.OfficialActivityDetailActivity;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityOfficialActivityDetailBinding extends ViewDataBinding {
  /**
   * The subclass reads this activity variable when a click arrives. It stays null until
   * setActivity runs, and clicks are dropped until then.
   */
  public OfficialActivityDetailActivity mActivity;

  public final LinearLayout cardExample;

  public final LinearLayout cardIntro;

  public final LinearLayout cardJoin;

  public final LinearLayout cardReward;

  public final LinearLayout cardTime;

  public final LinearLayout cardTopic;

  public final LinearLayout cardWorkType;

  public final AppCompatImageView imageViewOne;

  public final AppCompatImageView imageViewTwo;

  public final LinearLayout layoutExampleWorks;

  public final LinearLayout layoutIntroImages;

  public final FlexboxLayout layoutTopics;

  public final NestedScrollView scrollContent;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView tvIntro;

  public final AppCompatTextView clickableText;

  public final AppCompatTextView tvJoinMethod;

  public final AppCompatTextView tvReward;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvWorkType;

  /**
   * Takes every view already resolved by the subclass, in this fixed parameter order. Each
   * argument is checked only by its type, not by its id, so the caller must keep the same order.
   */
  public ActivityOfficialActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardExample, LinearLayout cardIntro, LinearLayout cardJoin,
      LinearLayout cardReward, LinearLayout cardTime, LinearLayout cardTopic,
      LinearLayout cardWorkType, AppCompatImageView imageViewOne, AppCompatImageView imageViewTwo,
      LinearLayout layoutExampleWorks, LinearLayout layoutIntroImages, FlexboxLayout layoutTopics,
      NestedScrollView scrollContent, ConstraintLayout contentLayout, AppCompatTextView tvIntro,
      AppCompatTextView clickableText, AppCompatTextView tvJoinMethod, AppCompatTextView tvReward,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExample = cardExample;
    this.cardIntro = cardIntro;
    this.cardJoin = cardJoin;
    this.cardReward = cardReward;
    this.cardTime = cardTime;
    this.cardTopic = cardTopic;
    this.cardWorkType = cardWorkType;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.layoutExampleWorks = layoutExampleWorks;
    this.layoutIntroImages = layoutIntroImages;
    this.layoutTopics = layoutTopics;
    this.scrollContent = scrollContent;
    this.contentLayout = contentLayout;
    this.tvIntro = tvIntro;
    this.clickableText = clickableText;
    this.tvJoinMethod = tvJoinMethod;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWorkType = tvWorkType;
  }

  /**
   * Implemented by the subclass, which stores the activity and records a pending rebind.
   */
  public abstract void setActivity(OfficialActivityDetailActivity activity);

  @Nullable
  public OfficialActivityDetailActivity getActivity() {
    return mActivity;
  }

  public static ActivityOfficialActivityDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null is passed on as the component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityOfficialActivityDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // ViewDataBinding inflates the layout and returns its binding, cast here to this type. With
    // attachToRoot true the view is added to root.
    return (ActivityOfficialActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_official_activity_detail, root, attachToRoot, component);
  }

  public static ActivityOfficialActivityDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityOfficialActivityDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Root is null and attachToRoot is false, so the view is inflated without a parent.
    return (ActivityOfficialActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_official_activity_detail, null, false, component);
  }

  public static ActivityOfficialActivityDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityOfficialActivityDetailBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityOfficialActivityDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_official_activity_detail);
  }
}
