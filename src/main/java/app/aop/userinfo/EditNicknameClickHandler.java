/*
 * Casts the receiver to EditNicknameActivity and its first argument to a View, calls onClickView,
 * and always returns null.
 */
package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditNicknameActivity;

import aop.runtime.MethodInvoker;

public class EditNicknameClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditNicknameActivity)_this).onClickView((android.view.View) args[0]);
        return null;
    }
}
