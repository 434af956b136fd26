/*
 * Forwards an intercepted invocation to the login screen's click handler, passing the first
 * argument as the clicked view.
 */
package app.aop2;

import android.view.View;

import com.ixtezo.huiying.ui.login.LoginActivity;

import aop.runtime.MethodInvoker;

public class LoginClickHandler implements MethodInvoker {

    @Override
    public Object invoke(Object o, Object[] objects) {
        ((LoginActivity) o).onClickView((View) objects[0]);
        return null;
    }
}
