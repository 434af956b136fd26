/*
 * Wraps the item_group_manager layout: its BLConstraintLayout root, two BLTextView children and
 * two AppCompatTextView children. inflate builds the view tree, optionally attaches it, and passes
 * it to bind, which resolves the four children by ID and builds the instance. Fields are final and
 * set once in the constructor.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemGroupManagerBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView tvEntryGroup;

  @NonNull
  public final BLTextView tvGroupDismiss;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvGroupPeopleCount;

  public ItemGroupManagerBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView tvEntryGroup, @NonNull BLTextView tvGroupDismiss,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvGroupPeopleCount) {
    this.rootView = rootView;
    this.tvEntryGroup = tvEntryGroup;
    this.tvGroupDismiss = tvGroupDismiss;
    this.tvGroupName = tvGroupName;
    this.tvGroupPeopleCount = tvGroupPeopleCount;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent; attachToParent must stay false here
    // since there is no parent to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_manager, parent, false);
    // Runs only when attachToParent is true; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: any null lookup breaks to the code after it
    // with id still holding that view's ID. The order checked is tv_entry_group, tv_group_dismiss,
    // tv_group_name, tv_group_people_count; if, for example, the last two were absent, only
    // tv_group_name is reported.
    missingId: {
      id = R.id.tv_entry_group;
      BLTextView tvEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_dismiss;
      BLTextView tvGroupDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDismiss == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_people_count;
      AppCompatTextView tvGroupPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPeopleCount == null) {
        break missingId;
      }

      return new ItemGroupManagerBinding((BLConstraintLayout) rootView, tvEntryGroup,
          tvGroupDismiss, tvGroupName, tvGroupPeopleCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
