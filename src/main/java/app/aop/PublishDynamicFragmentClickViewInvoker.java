/*
 * Adapts a generic invoke call to PublishDynamicFragment.onClickView by casting obj and args[0];
 * it always returns null.
 */
package app.aop;

import android.view.View;

import com.ixtezo.huiying.ui.dynamic.fragment.PublishDynamicFragment;

import aop.runtime.MethodInvoker;

public class PublishDynamicFragmentClickViewInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PublishDynamicFragment) obj).onClickView(
                (View) args[0]
        );
        return null;
    }
}
