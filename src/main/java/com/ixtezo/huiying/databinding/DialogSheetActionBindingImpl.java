/*
 * Places the mapped dialog_sheet_action views into DialogSheetActionBinding's fields and gives
 * tvBottom and tvBottomExtra one shared click listener that forwards to the SheetActionDialog.
 * setSheetAction sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock and rebinds that listener when either bit is set.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.SheetActionDialog;
import com.noober.background.view.BLLinearLayout;

public class DialogSheetActionBindingImpl extends DialogSheetActionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Uses five slots in all: the root at 0, tvBottom at 1, tvBottomExtra at 2, and the id-mapped
   * view_line and recycler_view at 3 and 4. The view_line view becomes the divider field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  // views
  public final BLLinearLayout rootLayout;
  /**
   * Made on the first binding with a non-null dialog and reused, so later passes only replace its
   * dialog.
   */
  public SheetActionClickListener clickListener;

  public long mDirtyFlags = -1L;

  public DialogSheetActionBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  public DialogSheetActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.noober.background.view.BLTextView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[2]
        , (com.noober.background.view.BLView) bindings[3]
        );
    this.rootLayout = (BLLinearLayout) bindings[0];
    // Clears the tags of the mapped views, and setRootTag links the root view back to this
    // binding.
    this.rootLayout.setTag(null);
    this.tvBottom.setTag(null);
    this.tvBottomExtra.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SheetActionDialog sheetAction = mSheetAction;
    android.view.View.OnClickListener sheetActionActionButton = null;

    // For example, after setSheetAction(null) the flags are 0x1 and the listener stays null, so
    // both bottom buttons lose their click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      if (sheetAction != null) {
        sheetActionActionButton = (((clickListener == null) ? (clickListener = new SheetActionClickListener()) : clickListener).updateDialog(sheetAction));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvBottom.setOnClickListener(sheetActionActionButton);
      this.tvBottomExtra.setOnClickListener(sheetActionActionButton);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSheetAction(SheetActionDialog SheetAction) {
    this.mSheetAction = SheetAction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public static class SheetActionClickListener implements View.OnClickListener{
    public SheetActionDialog dialog;

    /**
     * Returns null for a null dialog so no listener is attached, though the stored field still
     * changes to null.
     */
    public SheetActionClickListener updateDialog(SheetActionDialog value) {
      this.dialog = value;
      if (value == null) {
        return null;
      }
      else {
        return this;
      }
    }
    @Override
    public void onClick(View arg0) {
      this.dialog.onClickView(arg0);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.sheetAction == variableId) {
            setSheetAction((SheetActionDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
