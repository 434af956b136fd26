package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.UserInfoActivity;

import aop.runtime.MethodInvoker;

public class UserInfoRightClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((UserInfoActivity)_this).onRightClick$$1ba03fe353d18ce2ac392af310de5f29$$AndroidAOP();
        return null;
    }
}
