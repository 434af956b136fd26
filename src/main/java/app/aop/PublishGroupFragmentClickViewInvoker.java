/*
 * Adapts a generic invoke call to PublishGroupFragment.onClickView by casting obj and args[0]; it
 * always returns null.
 */
package app.aop;

import android.view.View;

import com.ixtezo.huiying.ui.dynamic.fragment.PublishGroupFragment;

import aop.runtime.MethodInvoker;

public class PublishGroupFragmentClickViewInvoker implements MethodInvoker {

    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PublishGroupFragment) obj).onClickView(
                (View) args[0]
        );
        return null;
    }
}
