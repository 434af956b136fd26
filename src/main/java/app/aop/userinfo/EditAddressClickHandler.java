package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditAddressActivity;

import aop.runtime.MethodInvoker;

public class EditAddressClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditAddressActivity)_this).onClickView$$4caa73f70bd01e26b15c883c3af8fe30$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
