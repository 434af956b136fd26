/*
 * Adapts a generic invoke call to SkyFragment.onClickView by casting obj and args[0]; it always
 * returns null.
 */
package app.aop;

import android.view.View;

import com.ixtezo.huiying.ui.dynamic.fragment.SkyFragment;

import aop.runtime.MethodInvoker;

public class SkyFragmentClickViewInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((SkyFragment) obj).onClickView(
                (View) args[0]
        );
        return null;
    }
}
