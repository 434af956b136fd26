package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditNicknameActivity;

import aop.runtime.MethodInvoker;

public class EditNicknameRightClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditNicknameActivity)_this).onRightClick$$5a50e1f42a782e653c965fea9a87dafd$$AndroidAOP();
        return null;
    }
}
