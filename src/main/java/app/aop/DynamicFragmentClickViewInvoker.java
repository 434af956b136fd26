/*
 * Adapts a generic invoke call to DynamicFragment.onClickView by casting obj and args[0]; it
 * always returns null.
 */
package app.aop;

import android.view.View;

import com.ixtezo.huiying.ui.dynamic.fragment.DynamicFragment;

import aop.runtime.MethodInvoker;

public class DynamicFragmentClickViewInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DynamicFragment) obj).onClickView(
                (View) args[0]
        );
        return null;
    }
}
