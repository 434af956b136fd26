/*
 * Gives typed access to R.layout.xpopup_discover_video_detail, whose root is a ConstraintLayout,
 * through forty-one final fields plus the root. The two inflate methods inflate the layout and
 * pass its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * all forty-one children in a fixed order and builds the binding only when every one is found;
 * otherwise it throws with the resource name of the first missing id. Several fields are named
 * differently from the ids they are bound to, so the id list in bind, not the field names, shows
 * which view in the layout each field holds.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;

/**
 * No field is optional, so removing any of the forty-one ids from the layout makes bind throw for
 * every caller of this class.
 */
public final class XpopupDiscoverVideoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.btn_appreciate, not to an id formed from the field name.
   */
  @NonNull
  public final AppCompatImageView appreciateButton;

  @NonNull
  public final ShapeableImageView ivAuthorAvatar;

  @NonNull
  public final AppCompatImageView ivAuthorRelation;

  /**
   * Bound to R.id.iv_author_verify.
   */
  @NonNull
  public final AppCompatImageView authorVerifyIcon;

  /**
   * Bound to R.id.iv_close.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ShapeableImageView ivRecAvatar;

  @NonNull
  public final AppCompatImageView ivRecHeart;

  /**
   * Bound to R.id.iv_rec_verify.
   */
  @NonNull
  public final AppCompatImageView recVerifyIcon;

  @NonNull
  public final AppCompatImageView ivSourceIcon;

  /**
   * First of three parallel slots: slot N has a FrameLayout layoutWorkN, a ShapeableImageView
   * ivWorkN and an AppCompatImageView ivWorkNPlay, bound to layout_work_N, iv_work_N and
   * iv_work_N_play. All nine are required, so the layout must contain all three slots even if a
   * caller uses fewer.
   */
  @NonNull
  public final ShapeableImageView ivWork1;

  @NonNull
  public final AppCompatImageView ivWork1Play;

  @NonNull
  public final ShapeableImageView ivWork2;

  @NonNull
  public final AppCompatImageView ivWork2Play;

  @NonNull
  public final ShapeableImageView ivWork3;

  @NonNull
  public final AppCompatImageView ivWork3Play;

  @NonNull
  public final ConstraintLayout layoutAuthorBar;

  /**
   * Typed BLFrameLayout here, while the same R.id.layout_panel is a LinearLayout in
   * XpopupAppreciateActionBinding; both work because each bind searches only under its own root.
   */
  @NonNull
  public final BLFrameLayout layoutPanel;

  @NonNull
  public final BLFrameLayout layoutRecCard;

  @NonNull
  public final LinearLayout layoutRecTitle;

  @NonNull
  public final LinearLayout layoutSource;

  @NonNull
  public final LinearLayout layoutTimeRow;

  @NonNull
  public final FrameLayout layoutWork1;

  @NonNull
  public final FrameLayout layoutWork2;

  @NonNull
  public final FrameLayout layoutWork3;

  @NonNull
  public final LinearLayout layoutWorkList;

  /**
   * The other views may sit inside this scroll view or beside it, since each lookup searches the
   * whole tree below the root whatever the nesting depth.
   */
  @NonNull
  public final NestedScrollView scrollPanel;

  /**
   * Bound to R.id.tv_author_name.
   */
  @NonNull
  public final AppCompatTextView authorName;

  /**
   * Bound to R.id.tv_author_verify_name.
   */
  @NonNull
  public final AppCompatTextView authorVerifyName;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFromLabel;

  @NonNull
  public final AppCompatTextView tvRecCity;

  /**
   * Bound to R.id.tv_rec_fans_count; the next two fields and recTieNumText follow the same
   * pattern, dropping the tv_ prefix of tv_rec_ip, tv_rec_name and tv_rec_tie_num and adding a
   * Text suffix.
   */
  @NonNull
  public final AppCompatTextView recFansCountText;

  @NonNull
  public final AppCompatTextView recIpText;

  @NonNull
  public final AppCompatTextView recNameText;

  @NonNull
  public final AppCompatTextView recTieNumText;

  @NonNull
  public final AppCompatTextView tvRecTitle;

  /**
   * Bound to R.id.tv_rec_verify_name.
   */
  @NonNull
  public final AppCompatTextView recVerifyNameText;

  /**
   * Bound to R.id.tv_source_name.
   */
  @NonNull
  public final AppCompatTextView sourceNameText;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Declared as plain View, so a view of any class under R.id.view_divider satisfies bind; every
   * other field needs its declared class or a subclass.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Copies the references in parameter order. Many parameters share a type, so swapping two
   * same-typed arguments would still compile and silently cross two fields; the argument order in
   * bind must therefore match this list exactly.
   */
  public XpopupDiscoverVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appreciateButton, @NonNull ShapeableImageView ivAuthorAvatar,
      @NonNull AppCompatImageView ivAuthorRelation, @NonNull AppCompatImageView authorVerifyIcon,
      @NonNull AppCompatImageView closeIcon, @NonNull ShapeableImageView ivRecAvatar,
      @NonNull AppCompatImageView ivRecHeart, @NonNull AppCompatImageView recVerifyIcon,
      @NonNull AppCompatImageView ivSourceIcon, @NonNull ShapeableImageView ivWork1,
      @NonNull AppCompatImageView ivWork1Play, @NonNull ShapeableImageView ivWork2,
      @NonNull AppCompatImageView ivWork2Play, @NonNull ShapeableImageView ivWork3,
      @NonNull AppCompatImageView ivWork3Play, @NonNull ConstraintLayout layoutAuthorBar,
      @NonNull BLFrameLayout layoutPanel, @NonNull BLFrameLayout layoutRecCard,
      @NonNull LinearLayout layoutRecTitle, @NonNull LinearLayout layoutSource,
      @NonNull LinearLayout layoutTimeRow, @NonNull FrameLayout layoutWork1,
      @NonNull FrameLayout layoutWork2, @NonNull FrameLayout layoutWork3,
      @NonNull LinearLayout layoutWorkList, @NonNull NestedScrollView scrollPanel,
      @NonNull AppCompatTextView authorName, @NonNull AppCompatTextView authorVerifyName,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvFromLabel, @NonNull AppCompatTextView tvRecCity,
      @NonNull AppCompatTextView recFansCountText, @NonNull AppCompatTextView recIpText,
      @NonNull AppCompatTextView recNameText, @NonNull AppCompatTextView recTieNumText,
      @NonNull AppCompatTextView tvRecTitle, @NonNull AppCompatTextView recVerifyNameText,
      @NonNull AppCompatTextView sourceNameText, @NonNull AppCompatTextView tvTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appreciateButton = appreciateButton;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivAuthorRelation = ivAuthorRelation;
    this.authorVerifyIcon = authorVerifyIcon;
    this.closeIcon = closeIcon;
    this.ivRecAvatar = ivRecAvatar;
    this.ivRecHeart = ivRecHeart;
    this.recVerifyIcon = recVerifyIcon;
    this.ivSourceIcon = ivSourceIcon;
    this.ivWork1 = ivWork1;
    this.ivWork1Play = ivWork1Play;
    this.ivWork2 = ivWork2;
    this.ivWork2Play = ivWork2Play;
    this.ivWork3 = ivWork3;
    this.ivWork3Play = ivWork3Play;
    this.layoutAuthorBar = layoutAuthorBar;
    this.layoutPanel = layoutPanel;
    this.layoutRecCard = layoutRecCard;
    this.layoutRecTitle = layoutRecTitle;
    this.layoutSource = layoutSource;
    this.layoutTimeRow = layoutTimeRow;
    this.layoutWork1 = layoutWork1;
    this.layoutWork2 = layoutWork2;
    this.layoutWork3 = layoutWork3;
    this.layoutWorkList = layoutWorkList;
    this.scrollPanel = scrollPanel;
    this.authorName = authorName;
    this.authorVerifyName = authorVerifyName;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvFromLabel = tvFromLabel;
    this.tvRecCity = tvRecCity;
    this.recFansCountText = recFansCountText;
    this.recIpText = recIpText;
    this.recNameText = recNameText;
    this.recTieNumText = recTieNumText;
    this.tvRecTitle = tvRecTitle;
    this.recVerifyNameText = recVerifyNameText;
    this.sourceNameText = sourceNameText;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDiscoverVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its own layout attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDiscoverVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below; parent is passed only so the
    // root gets layout parameters from it.
    View root = inflater.inflate(R.layout.xpopup_discover_video_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // if bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDiscoverVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup, and each failed lookup breaks out at once, so after the
      // block id names the first missing view in this order and the later views are not searched
      // at all.
      id = R.id.btn_appreciate;
      // A view found under this id but of another class is cast on assignment and throws
      // ClassCastException, so it never reaches the missing-view message.
      AppCompatImageView appreciateButton = ViewBindings.findChildViewById(rootView, id);
      if (appreciateButton == null) {
        break missingId;
      }

      id = R.id.iv_author_avatar;
      ShapeableImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_author_relation;
      AppCompatImageView ivAuthorRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorRelation == null) {
        break missingId;
      }

      id = R.id.iv_author_verify;
      AppCompatImageView authorVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorVerifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_rec_avatar;
      ShapeableImageView ivRecAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRecAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rec_heart;
      AppCompatImageView ivRecHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivRecHeart == null) {
        break missingId;
      }

      id = R.id.iv_rec_verify;
      AppCompatImageView recVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (recVerifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_source_icon;
      AppCompatImageView ivSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceIcon == null) {
        break missingId;
      }

      // The slots are looked up image, play icon, image, play icon and so on; their FrameLayout
      // containers under layout_work_1 to layout_work_3 are checked later, after the layout_ ids
      // before them.
      id = R.id.iv_work_1;
      ShapeableImageView ivWork1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWork1 == null) {
        break missingId;
      }

      id = R.id.iv_work_1_play;
      AppCompatImageView ivWork1Play = ViewBindings.findChildViewById(rootView, id);
      if (ivWork1Play == null) {
        break missingId;
      }

      id = R.id.iv_work_2;
      ShapeableImageView ivWork2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWork2 == null) {
        break missingId;
      }

      id = R.id.iv_work_2_play;
      AppCompatImageView ivWork2Play = ViewBindings.findChildViewById(rootView, id);
      if (ivWork2Play == null) {
        break missingId;
      }

      id = R.id.iv_work_3;
      ShapeableImageView ivWork3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWork3 == null) {
        break missingId;
      }

      id = R.id.iv_work_3_play;
      AppCompatImageView ivWork3Play = ViewBindings.findChildViewById(rootView, id);
      if (ivWork3Play == null) {
        break missingId;
      }

      id = R.id.layout_author_bar;
      ConstraintLayout layoutAuthorBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorBar == null) {
        break missingId;
      }

      id = R.id.layout_panel;
      BLFrameLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.layout_rec_card;
      BLFrameLayout layoutRecCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecCard == null) {
        break missingId;
      }

      id = R.id.layout_rec_title;
      LinearLayout layoutRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecTitle == null) {
        break missingId;
      }

      id = R.id.layout_source;
      LinearLayout layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.layout_time_row;
      LinearLayout layoutTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeRow == null) {
        break missingId;
      }

      id = R.id.layout_work_1;
      FrameLayout layoutWork1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWork1 == null) {
        break missingId;
      }

      id = R.id.layout_work_2;
      FrameLayout layoutWork2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWork2 == null) {
        break missingId;
      }

      id = R.id.layout_work_3;
      FrameLayout layoutWork3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWork3 == null) {
        break missingId;
      }

      id = R.id.layout_work_list;
      LinearLayout layoutWorkList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkList == null) {
        break missingId;
      }

      id = R.id.scroll_panel;
      NestedScrollView scrollPanel = ViewBindings.findChildViewById(rootView, id);
      if (scrollPanel == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.tv_author_verify_name;
      AppCompatTextView authorVerifyName = ViewBindings.findChildViewById(rootView, id);
      if (authorVerifyName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from_label;
      AppCompatTextView tvFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLabel == null) {
        break missingId;
      }

      id = R.id.tv_rec_city;
      AppCompatTextView tvRecCity = ViewBindings.findChildViewById(rootView, id);
      if (tvRecCity == null) {
        break missingId;
      }

      id = R.id.tv_rec_fans_count;
      AppCompatTextView recFansCountText = ViewBindings.findChildViewById(rootView, id);
      if (recFansCountText == null) {
        break missingId;
      }

      id = R.id.tv_rec_ip;
      AppCompatTextView recIpText = ViewBindings.findChildViewById(rootView, id);
      if (recIpText == null) {
        break missingId;
      }

      id = R.id.tv_rec_name;
      AppCompatTextView recNameText = ViewBindings.findChildViewById(rootView, id);
      if (recNameText == null) {
        break missingId;
      }

      id = R.id.tv_rec_tie_num;
      AppCompatTextView recTieNumText = ViewBindings.findChildViewById(rootView, id);
      if (recTieNumText == null) {
        break missingId;
      }

      id = R.id.tv_rec_title;
      AppCompatTextView tvRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTitle == null) {
        break missingId;
      }

      id = R.id.tv_rec_verify_name;
      AppCompatTextView recVerifyNameText = ViewBindings.findChildViewById(rootView, id);
      if (recVerifyNameText == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      AppCompatTextView sourceNameText = ViewBindings.findChildViewById(rootView, id);
      if (sourceNameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups returned a view; the cast of rootView can still
      // fail here if the layout root is not a ConstraintLayout.
      return new XpopupDiscoverVideoDetailBinding((ConstraintLayout) rootView, appreciateButton,
          ivAuthorAvatar, ivAuthorRelation, authorVerifyIcon, closeIcon, ivRecAvatar, ivRecHeart,
          recVerifyIcon, ivSourceIcon, ivWork1, ivWork1Play, ivWork2, ivWork2Play, ivWork3,
          ivWork3Play, layoutAuthorBar, layoutPanel, layoutRecCard, layoutRecTitle, layoutSource,
          layoutTimeRow, layoutWork1, layoutWork2, layoutWork3, layoutWorkList, scrollPanel,
          authorName, authorVerifyName, tvCity, tvContent, tvFromLabel, tvRecCity,
          recFansCountText, recIpText, recNameText, recTieNumText, tvRecTitle, recVerifyNameText,
          sourceNameText, tvTime, viewDivider);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.ixtezo.huiying:id/tv_time" when tv_time is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods end in bind, so this exception also comes out of them, after the layout
    // has been inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
