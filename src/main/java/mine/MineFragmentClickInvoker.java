/*
 * Routes a generic MethodInvoker call to MineFragment.onClickView, casting the target and the
 * first parameter (a View), and always returns null.
 */
package mine;

import android.view.View;

import com.ixtezo.huiying.ui.mine.MineFragment;

import aop.runtime.MethodInvoker;

public class MineFragmentClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] params) {
        ((MineFragment) target).onClickView((View) params[0]);
        return null;
    }
}
