/*
 * Adapts a generic invoke call to GroupFragment.onClickView by casting obj and args[0]; it always
 * returns null.
 */
package app.aop;

import android.view.View;

import com.ixtezo.huiying.ui.dynamic.fragment.GroupFragment;

import aop.runtime.MethodInvoker;

public class GroupFragmentClickViewInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((GroupFragment) obj).onClickView(
                (View) args[0]
        );
        return null;
    }
}
