/*
 * Holds direct references to the views of the daily horoscope result layout, found by id, with no
 * binding variables and no rebinding. bind checks a fixed list of required ids under rootView. It
 * either builds the object from all of them or throws, naming the first id it could not find. The
 * inflate overloads inflate activity_daily_horoscope_result and pass the new view to bind, so both
 * paths share the same checks.
 */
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
 * Every field is final and set once by the constructor; the object keeps no state beyond these
 * references.
 */
public final class ActivityDailyHoroscopeResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView constellationImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final StarBar starGeneral;

  @NonNull
  public final StarBar starLove;

  @NonNull
  public final StarBar starMoney;

  @NonNull
  public final StarBar starWork;

  /**
   * Binding of the included title bar, built by LayoutTitleBarBinding.bind from the view found
   * under the title_bar id.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView constellationText;

  /**
   * Keeps the name of its tv_date id, unlike the other text fields here.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView dayNoticeText;

  @NonNull
  public final AppCompatTextView generalText;

  /**
   * Backed by the tv_grxz id.
   */
  @NonNull
  public final AppCompatTextView overallText;

  @NonNull
  public final AppCompatTextView loveText;

  @NonNull
  public final AppCompatTextView luckyColorText;

  @NonNull
  public final AppCompatTextView luckyDirectionText;

  @NonNull
  public final AppCompatTextView luckyNumText;

  @NonNull
  public final AppCompatTextView luckyTimeText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView workText;

  /**
   * Only stores references. bind is the usual entry point because it checks every view before
   * calling this.
   */
  public ActivityDailyHoroscopeResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView constellationImage, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull StarBar starGeneral,
      @NonNull StarBar starLove, @NonNull StarBar starMoney, @NonNull StarBar starWork,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatTextView constellationText,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView dayNoticeText,
      @NonNull AppCompatTextView generalText, @NonNull AppCompatTextView overallText,
      @NonNull AppCompatTextView loveText, @NonNull AppCompatTextView luckyColorText,
      @NonNull AppCompatTextView luckyDirectionText, @NonNull AppCompatTextView luckyNumText,
      @NonNull AppCompatTextView luckyTimeText, @NonNull AppCompatTextView moneyText,
      @NonNull AppCompatTextView workText) {
    this.rootView = rootView;
    this.constellationImage = constellationImage;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.starGeneral = starGeneral;
    this.starLove = starLove;
    this.starMoney = starMoney;
    this.starWork = starWork;
    this.titleBar = titleBar;
    this.constellationText = constellationText;
    this.tvDate = tvDate;
    this.dayNoticeText = dayNoticeText;
    this.generalText = generalText;
    this.overallText = overallText;
    this.loveText = loveText;
    this.luckyColorText = luckyColorText;
    this.luckyDirectionText = luckyDirectionText;
    this.luckyNumText = luckyNumText;
    this.luckyTimeText = luckyTimeText;
    this.moneyText = moneyText;
    this.workText = workText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyHoroscopeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyHoroscopeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the view itself. The
    // parent can still supply layout params during inflation, while attaching follows the flag.
    View root = inflater.inflate(R.layout.activity_daily_horoscope_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyHoroscopeResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a view is missing, breaking out of this labelled
    // block leaves id holding the id that failed and skips the remaining checks.
    missingId: {
      id = R.id.iv_constellation;
      // findChildViewById searches the children of rootView for the id and returns null when no
      // view has it.
      AppCompatImageView constellationImage = ViewBindings.findChildViewById(rootView, id);
      if (constellationImage == null) {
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
      StarBar starGeneral = ViewBindings.findChildViewById(rootView, id);
      if (starGeneral == null) {
        break missingId;
      }

      id = R.id.star_love_txt;
      StarBar starLove = ViewBindings.findChildViewById(rootView, id);
      if (starLove == null) {
        break missingId;
      }

      id = R.id.star_money_txt;
      StarBar starMoney = ViewBindings.findChildViewById(rootView, id);
      if (starMoney == null) {
        break missingId;
      }

      id = R.id.star_work_txt;
      StarBar starWork = ViewBindings.findChildViewById(rootView, id);
      if (starWork == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included view is handed to LayoutTitleBarBinding.bind, so the title bar's own children
      // are resolved there, not here.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_constellation;
      AppCompatTextView constellationText = ViewBindings.findChildViewById(rootView, id);
      if (constellationText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_notice;
      AppCompatTextView dayNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (dayNoticeText == null) {
        break missingId;
      }

      id = R.id.tv_general_txt;
      AppCompatTextView generalText = ViewBindings.findChildViewById(rootView, id);
      if (generalText == null) {
        break missingId;
      }

      id = R.id.tv_grxz;
      AppCompatTextView overallText = ViewBindings.findChildViewById(rootView, id);
      if (overallText == null) {
        break missingId;
      }

      id = R.id.tv_love_txt;
      AppCompatTextView loveText = ViewBindings.findChildViewById(rootView, id);
      if (loveText == null) {
        break missingId;
      }

      id = R.id.tv_lucky_color;
      AppCompatTextView luckyColorText = ViewBindings.findChildViewById(rootView, id);
      if (luckyColorText == null) {
        break missingId;
      }

      id = R.id.tv_lucky_direction;
      AppCompatTextView luckyDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (luckyDirectionText == null) {
        break missingId;
      }

      id = R.id.tv_lucky_num;
      AppCompatTextView luckyNumText = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumText == null) {
        break missingId;
      }

      id = R.id.tv_lucky_time;
      AppCompatTextView luckyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (luckyTimeText == null) {
        break missingId;
      }

      id = R.id.tv_money_txt;
      AppCompatTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_work_txt;
      AppCompatTextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their view.
      return new ActivityDailyHoroscopeResultBinding((LinearLayout) rootView, constellationImage,
          llContainer, nestedScrollView, starGeneral, starLove, starMoney, starWork,
          binding_titleBar, constellationText, tvDate, dayNoticeText, generalText, overallText, loveText,
          luckyColorText, luckyDirectionText, luckyNumText, luckyTimeText, moneyText, workText);
    }
    // getResourceName gives the qualified name, the package followed by id/ and the entry. A
    // missing tv_date view, for example, yields a message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
