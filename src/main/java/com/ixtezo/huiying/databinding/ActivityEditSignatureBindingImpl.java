/*
 * Concrete binding for the signature layout. The constructor collects the root and three id'd
 * views through mapBindings, wraps the title bar slot with LayoutTitleBarBinding.bind, and then
 * marks everything dirty. The only variable, the activity, is stored by setActivity, which sets no
 * dirty bit. executeBindings writes to no view and only clears the flags, so this binding just
 * holds references.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditSignatureActivity;

public class ActivityEditSignatureBindingImpl extends ActivityEditSignatureBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.title_bar, 1);
    viewsWithIds.put(R.id.et_signature, 2);
    viewsWithIds.put(R.id.tv_count, 3);
  }
  // views
  @NonNull
  public final LinearLayout root;

  public ActivityEditSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  public ActivityEditSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[2]
        , (bindings[1] != null) ? LayoutTitleBarBinding.bind((View) bindings[1]) : null
        , (AppCompatTextView) bindings[3]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 0x2 rather than ORing it in, so hasPendingBindings returns
        // true until executeBindings clears them.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void setActivity(@Nullable EditSignatureActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for BR.activity and false for any other id. A value that is not an
    // EditSignatureActivity throws ClassCastException.
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((EditSignatureActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
