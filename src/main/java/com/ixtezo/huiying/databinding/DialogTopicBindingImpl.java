/*
 * Binds a TopicDialog to its layout so that clicks on actionButton reach the dialog's onClickView.
 * setTopicDialog or setVariable stores the dialog, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits and installs a reused TopicClickListener on
 * the button. dirtyFlags is the shared state, guarded by synchronized(this) wherever it is
 * touched, and the constructor calls invalidateAll so the first pass applies everything even with
 * no dialog set.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

public class DialogTopicBindingImpl extends DialogTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here carry no binding expressions and are found by id; each value is that
        // view's slot in the bindings array.
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final com.noober.background.view.BLLinearLayout rootLayout;
    @Nullable
    public DialogTopicBindingImpl.TopicClickListener clickListener;

    public DialogTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the action button, and 2 and 3 the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLView) bindings[2]
            );
        // Clears the layout tag used to locate this view during mapping.
        this.actionButton.setTag(null);
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because 0x2
            // alone passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTopicDialog(@Nullable com.ixtezo.huiying.ui.dynamic.dialog.TopicDialog dialog) {
        this.mTopicDialog = dialog;
        synchronized(this) {
            // Flag 0 marks the dialog as changed; the value itself is read from the field when the
            // bindings execute.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.dynamic.dialog.TopicDialog dialog = this.mTopicDialog;
        DialogTopicBindingImpl.TopicClickListener dialogOnClickViewAndroidViewViewOnClickListener = null;

        // Either flag triggers this: after invalidateAll, 0x2 & 0x3 = 2, and after setTopicDialog,
        // 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no dialog the listener stays null, and the next block then removes any
                // earlier click listener from the button.
                if (dialog != null) {
                    // read dialog::onClickView
                    dialogOnClickViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new DialogTopicBindingImpl.TopicClickListener()) : clickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setOnClickListener(dialogOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TopicClickListener implements android.view.View.OnClickListener{
        public com.ixtezo.huiying.ui.dynamic.dialog.TopicDialog value;
        /**
         * One stub is reused per binding and updated in place; returning null for a null value
         * makes the caller install no listener at all.
         */
        public TopicClickListener setValue(com.ixtezo.huiying.ui.dynamic.dialog.TopicDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub was installed through executeBindings, since
            // setValue returns null otherwise.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the binding unchanged; a value of another type
        // under this id throws ClassCastException.
        if (com.ixtezo.huiying.BR.topicDialog == variableId) {
            setTopicDialog((com.ixtezo.huiying.ui.dynamic.dialog.TopicDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
