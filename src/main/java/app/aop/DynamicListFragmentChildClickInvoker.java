/*
 * Adapts a generic invoke call to DynamicListFragment.onItemChildClick. It casts args[0] to
 * BaseQuickAdapter and args[1] to View, turns args[2] into an int through IntBoxer, and always
 * returns null.
 */
package app.aop;

import android.view.View;

import com.ixtezo.huiying.ui.dynamic.fragment.DynamicListFragment;

import aop.runtime.MethodInvoker;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.boxing.IntBoxer;

public class DynamicListFragmentChildClickInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DynamicListFragment) obj).onItemChildClick(
                (BaseQuickAdapter) args[0],
                (View) args[1],
                IntBoxer.unboxInt(args[2])
        );
        return null;
    }
}
