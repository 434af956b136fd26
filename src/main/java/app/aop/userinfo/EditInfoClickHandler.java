/*
 * Casts the receiver to EditInfoActivity and its first argument to a View, calls onClickView, and
 * returns null.
 */
package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditInfoActivity;

import aop.runtime.MethodInvoker;

public class EditInfoClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditInfoActivity)_this).onClickView((android.view.View) args[0]);
        return null;
    }
}
