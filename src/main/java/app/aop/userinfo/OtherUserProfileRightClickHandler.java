package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;

import aop.runtime.MethodInvoker;

public class OtherUserProfileRightClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((OtherUserProfileActivity)_this).onRightClick$$ae8498134b82f22d007613c99fdcf2df$$AndroidAOP();
        return null;
    }
}
