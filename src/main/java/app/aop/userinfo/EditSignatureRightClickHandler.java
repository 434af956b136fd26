package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditSignatureActivity;

import aop.runtime.MethodInvoker;

public class EditSignatureRightClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditSignatureActivity)_this).onRightClick$$8eaedf801fda7e184080edc4cd529e97$$AndroidAOP();
        return null;
    }
}
