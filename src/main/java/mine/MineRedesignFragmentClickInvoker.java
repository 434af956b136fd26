/*
 * Routes a generic MethodInvoker call to MineRedesignFragment.onClickView, passing the first
 * parameter as its View; the result is always null.
 */
package mine;

import android.view.View;

import com.ixtezo.huiying.ui.mine.MineRedesignFragment;

import aop.runtime.MethodInvoker;

public class MineRedesignFragmentClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] params) {
        ((MineRedesignFragment) target).onClickView((View) params[0]);
        return null;
    }
}
