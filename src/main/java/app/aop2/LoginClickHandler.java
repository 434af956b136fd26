package app.aop2;

import android.view.View;

import com.ixtezo.huiying.ui.login.LoginActivity;

import aop.runtime.MethodInvoker;

/**
 * o must be a LoginActivity and objects[0] the clicked View. Always returns null.
 */
public class LoginClickHandler implements MethodInvoker {

    @Override
    public Object invoke(Object o, Object[] objects) {
        ((LoginActivity) o).onClickView$$92bc7e6d532c9248c4cb4d082affcd75$$AndroidAOP((View) objects[0]);
        return null;
    }
}
