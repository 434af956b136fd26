/*
 * Casts the receiver to UserInfoActivity and its first argument to a View, calls onClickView, and
 * returns null.
 */
package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.UserInfoActivity;

import aop.runtime.MethodInvoker;

public class UserInfoClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((UserInfoActivity)_this).onClickView((android.view.View) args[0]);
        return null;
    }
}
