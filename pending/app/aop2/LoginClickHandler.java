package app.aop2;

import android.view.View;

import com.ixtezo.huiying.ui.login.LoginActivity;

import aop.runtime.f_2;

/**
 * o must be a LoginActivity and objects[0] the clicked View. Always returns null.
 */
public class LoginClickHandler implements f_2 {

    @Override
    public Object a(Object o, Object[] objects) {
        ((LoginActivity) o).onClickView$$92bc7e6d532c9248c4cb4d082affcd75$$AndroidAOP((View) objects[0]);
        return null;
    }
}
