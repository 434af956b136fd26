/*
 * Casts the receiver to EditNicknameActivity and calls its no-argument onRightClick, ignoring args
 * and returning null.
 */
package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditNicknameActivity;

import aop.runtime.MethodInvoker;

public class EditNicknameRightClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditNicknameActivity)_this).onRightClick();
        return null;
    }
}
