package app.aop;

import android.view.View;

import com.ixtezo.huiying.ui.dynamic.fragment.DynamicFragment;

import aop.runtime.MethodInvoker;

public class DynamicFragmentClickViewInvoker implements MethodInvoker {

    /**
     * Expects obj to be a DynamicFragment and args[0] a View. Always returns null.
     */
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DynamicFragment) obj).onClickView$$5d6aa98756dc981996bf377ce4e5884e$$AndroidAOP(
                (View) args[0]
        );
        return null;
    }
}
