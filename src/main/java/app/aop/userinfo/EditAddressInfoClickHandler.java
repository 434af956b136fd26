package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditAddressInfoActivity;

import aop.runtime.MethodInvoker;

public class EditAddressInfoClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditAddressInfoActivity)_this).onClickView$$27ac27219ccf245d19cb30accaa6ea79$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
