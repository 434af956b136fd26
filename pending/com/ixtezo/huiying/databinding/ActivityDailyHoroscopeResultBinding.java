package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.StarBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_daily_horoscope_result. Every listed view is required; bind fails if
 * any is absent.
 */
public final class ActivityDailyHoroscopeResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivConstellation;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final StarBar starGeneralTxt;

  @NonNull
  public final StarBar starLoveTxt;

  @NonNull
  public final StarBar starMoneyTxt;

  @NonNull
  public final StarBar starWorkTxt;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvConstellation;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDayNotice;

  @NonNull
  public final AppCompatTextView tvGeneralTxt;

  @NonNull
  public final AppCompatTextView tvGrxz;

  @NonNull
  public final AppCompatTextView tvLoveTxt;

  @NonNull
  public final AppCompatTextView tvLuckyColor;

  @NonNull
  public final AppCompatTextView tvLuckyDirection;

  @NonNull
  public final AppCompatTextView tvLuckyNum;

  @NonNull
  public final AppCompatTextView tvLuckyTime;

  @NonNull
  public final AppCompatTextView tvMoneyTxt;

  @NonNull
  public final AppCompatTextView tvWorkTxt;

  public ActivityDailyHoroscopeResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivConstellation, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull StarBar starGeneralTxt,
      @NonNull StarBar starLoveTxt, @NonNull StarBar starMoneyTxt, @NonNull StarBar starWorkTxt,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView tvConstellation,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDayNotice,
      @NonNull AppCompatTextView tvGeneralTxt, @NonNull AppCompatTextView tvGrxz,
      @NonNull AppCompatTextView tvLoveTxt, @NonNull AppCompatTextView tvLuckyColor,
      @NonNull AppCompatTextView tvLuckyDirection, @NonNull AppCompatTextView tvLuckyNum,
      @NonNull AppCompatTextView tvLuckyTime, @NonNull AppCompatTextView tvMoneyTxt,
      @NonNull AppCompatTextView tvWorkTxt) {
    this.rootView = rootView;
    this.ivConstellation = ivConstellation;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.starGeneralTxt = starGeneralTxt;
    this.starLoveTxt = starLoveTxt;
    this.starMoneyTxt = starMoneyTxt;
    this.starWorkTxt = starWorkTxt;
    this.titleBar = titleBar;
    this.tvConstellation = tvConstellation;
    this.tvDate = tvDate;
    this.tvDayNotice = tvDayNotice;
    this.tvGeneralTxt = tvGeneralTxt;
    this.tvGrxz = tvGrxz;
    this.tvLoveTxt = tvLoveTxt;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyDirection = tvLuckyDirection;
    this.tvLuckyNum = tvLuckyNum;
    this.tvLuckyTime = tvLuckyTime;
    this.tvMoneyTxt = tvMoneyTxt;
    this.tvWorkTxt = tvWorkTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyHoroscopeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyHoroscopeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the inflated
    // root rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_daily_horoscope_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyHoroscopeResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves the block at the first view that is missing. id then still holds that
    // view's id for the error message.
    missingId: {
      id = R.id.iv_constellation;
      AppCompatImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.star_general_txt;
      StarBar starGeneralTxt = ViewBindings.findChildViewById(rootView, id);
      if (starGeneralTxt == null) {
        break missingId;
      }

      id = R.id.star_love_txt;
      StarBar starLoveTxt = ViewBindings.findChildViewById(rootView, id);
      if (starLoveTxt == null) {
        break missingId;
      }

      id = R.id.star_money_txt;
      StarBar starMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (starMoneyTxt == null) {
        break missingId;
      }

      id = R.id.star_work_txt;
      StarBar starWorkTxt = ViewBindings.findChildViewById(rootView, id);
      if (starWorkTxt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is an included layout. It is found as a plain View and wrapped in its own
      // binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_constellation;
      AppCompatTextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_notice;
      AppCompatTextView tvDayNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNotice == null) {
        break missingId;
      }

      id = R.id.tv_general_txt;
      AppCompatTextView tvGeneralTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralTxt == null) {
        break missingId;
      }

      id = R.id.tv_grxz;
      AppCompatTextView tvGrxz = ViewBindings.findChildViewById(rootView, id);
      if (tvGrxz == null) {
        break missingId;
      }

      id = R.id.tv_love_txt;
      AppCompatTextView tvLoveTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTxt == null) {
        break missingId;
      }

      id = R.id.tv_lucky_color;
      AppCompatTextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tv_lucky_direction;
      AppCompatTextView tvLuckyDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDirection == null) {
        break missingId;
      }

      id = R.id.tv_lucky_num;
      AppCompatTextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tv_lucky_time;
      AppCompatTextView tvLuckyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTime == null) {
        break missingId;
      }

      id = R.id.tv_money_txt;
      AppCompatTextView tvMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTxt == null) {
        break missingId;
      }

      id = R.id.tv_work_txt;
      AppCompatTextView tvWorkTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDailyHoroscopeResultBinding((LinearLayout) rootView, ivConstellation,
          llContainer, nestedScrollView, starGeneralTxt, starLoveTxt, starMoneyTxt, starWorkTxt,
          binding_titleBar, tvConstellation, tvDate, tvDayNotice, tvGeneralTxt, tvGrxz, tvLoveTxt,
          tvLuckyColor, tvLuckyDirection, tvLuckyNum, tvLuckyTime, tvMoneyTxt, tvWorkTxt);
    }
    // getResourceName gives the full "package:id/name" form, which names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
