/*
 * Casts the receiver to EditAddressInfoActivity and its first argument to a View, calls
 * onClickView, and always returns null.
 */
package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditAddressInfoActivity;

import aop.runtime.MethodInvoker;

public class EditAddressInfoClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditAddressInfoActivity)_this).onClickView((android.view.View) args[0]);
        return null;
    }
}
