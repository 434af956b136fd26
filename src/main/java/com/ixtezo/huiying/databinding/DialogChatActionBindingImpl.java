/*
 * Concrete binding for dialog_chat_action that forwards clicks on seven action views to
 * ChatActionDialog.onClickView. The user-info group, avatar, nickname and divider are only looked
 * up and are never bound to data here. mDirtyFlags records pending work: setDialog and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them under the
 * instance lock. It then installs one cached listener, retargeted at the current dialog, on every
 * action view, or removes their listeners when no dialog is set.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.dialog.ChatActionDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public class DialogChatActionBindingImpl extends DialogChatActionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    // These four ids fill slots 8 to 11 of the twelve-slot bindings array; slot 0 is the root and
    // slots 1 to 7 are the action views.
    sparseIntArray.put(R.id.view_line, 8);
    sparseIntArray.put(R.id.group_user_info, 9);
    sparseIntArray.put(R.id.iv_avatar, 10);
    sparseIntArray.put(R.id.tv_nickname, 11);
    sViewsWithIds = sparseIntArray;
  }

  // cached click listener, reused across rebinds
  public ChatActionClickListener mOnClickListenerValue;

  // bit 0: dialog changed, bit 1: full rebind
  public long mDirtyFlags;

  @NonNull
  public final BLConstraintLayout rootLayout;

  public DialogChatActionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public DialogChatActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot to view mapping: 1 firstActionView, 2 tvClearChatRecord, 3 seventhActionView, 4
    // tvDeleteFriend, 5 tvBlackList, 6 tvAddFriend, 7 fourthActionView, 8 lineView, 9
    // groupUserInfo, 10 ivAvatar, 11 nicknameView.
    super(bindingComponent, root, 0, (Group) bindings[9], (ShapeableImageView) bindings[10], (BLView) bindings[1], (BLTextView) bindings[5], (BLTextView) bindings[4], (BLTextView) bindings[7], (BLTextView) bindings[2], (BLTextView) bindings[6], (AppCompatTextView) bindings[11], (BLTextView) bindings[3], (BLView) bindings[8]
      );
    this.mDirtyFlags = -1L;
    this.firstActionView.setTag(null);
    this.rootLayout = (BLConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBlackList.setTag(null);
    this.tvDeleteFriend.setTag(null);
    this.fourthActionView.setTag(null);
    this.tvClearChatRecord.setTag(null);
    this.tvAddFriend.setTag(null);
    this.seventhActionView.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 2, so the first executeBindings treats everything as dirty.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setDialog(@Nullable ChatActionDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        ChatActionDialog dialog = mDialog;
        View.OnClickListener mDialogOnClickViewAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebuild. For example, flags of 2 after invalidateAll give 2 & 3
        // = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null dialog leaves the listener null, and the calls below then clear clicks on all
            // seven views.
            if (dialog != null) {
                // read dialog::onClickView
                mDialogOnClickViewAndroidViewViewOnClickListener = (((mOnClickListenerValue == null) ? (mOnClickListenerValue = new ChatActionClickListener()) : mOnClickListenerValue).setValue(dialog));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share one listener instance, so the dialog receives only the clicked
            // view and no other information about the source.
            this.firstActionView.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
            this.tvBlackList.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
            this.tvDeleteFriend.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
            this.fourthActionView.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
            this.tvClearChatRecord.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
            this.tvAddFriend.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
            this.seventhActionView.setOnClickListener(mDialogOnClickViewAndroidViewViewOnClickListener);
        }
  }
  // Listener Stub Implementations
  public static class ChatActionClickListener implements View.OnClickListener{
        public ChatActionDialog value;
        public ChatActionClickListener setValue(ChatActionDialog value) {
          this.value = value;
            // Returning null for a null dialog keeps a listener with no target from being
            // installed; otherwise the cached instance comes back with its new target.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickView(arg0);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Other variable ids return false, and a value of the wrong type fails the cast before
    // setDialog is called.
    if (com.ixtezo.huiying.BR.dialog == variableId) {
      setDialog((ChatActionDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so field changes
    // never trigger a rebind.
    return false;
  }
}
