package mine;

import android.view.View;

import com.ixtezo.huiying.ui.mine.MineFragment;

import aop.runtime.MethodInvoker;

/**
 * Casts target to MineFragment and params[0] to View. A mismatch throws ClassCastException.
 */
public class MineFragmentClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] params) {
        ((MineFragment) target).onClickView$$86d08a89196d171af652344bf8c24cf4$$AndroidAOP((View) params[0]);
        return null;
    }
}
