package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditNicknameActivity;

import aop.runtime.MethodInvoker;

public class EditNicknameClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditNicknameActivity)_this).onClickView$$2773f6111850e30ee021b55ff88309b8$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
