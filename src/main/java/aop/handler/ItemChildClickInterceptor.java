/*
 * Forwards an intercepted call to GroupListFragment.onItemChildClick. It casts the first two
 * arguments to the adapter and the view, converts the third to an int position, and always returns
 * null.
 */
package aop.handler;

import android.view.View;

import com.ixtezo.huiying.ui.group.fragment.GroupListFragment;

import com.flyjingfish.android_aop_annotation.Conversions;

import aop.runtime.MethodInvoker;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ItemChildClickInterceptor implements MethodInvoker {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((GroupListFragment) target).onItemChildClick((BaseQuickAdapter) args[0], (View) args[1], Conversions.intValue(args[2]));
        return null;
    }
}
