/*
 * Adapts a generic invoke call to DynamicDetailFragment.onClickView by casting obj and args[0]; it
 * always returns null.
 */
package app.aop;

import android.view.View;

import com.ixtezo.huiying.ui.dynamic.fragment.DynamicDetailFragment;

import aop.runtime.MethodInvoker;

public class DynamicDetailFragmentClickViewInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DynamicDetailFragment) obj).onClickView(
                (View) args[0]
        );
        return null;
    }
}
