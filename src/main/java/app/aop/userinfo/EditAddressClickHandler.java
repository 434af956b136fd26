/*
 * Casts the receiver to EditAddressActivity and its first argument to a View, calls onClickView,
 * and always returns null.
 */
package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditAddressActivity;

import aop.runtime.MethodInvoker;

public class EditAddressClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditAddressActivity)_this).onClickView((android.view.View) args[0]);
        return null;
    }
}
