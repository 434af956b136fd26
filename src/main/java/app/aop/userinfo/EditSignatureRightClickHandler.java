/*
 * Casts the receiver to EditSignatureActivity and calls its no-argument onRightClick, ignoring
 * args and returning null.
 */
package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.EditSignatureActivity;

import aop.runtime.MethodInvoker;

public class EditSignatureRightClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditSignatureActivity)_this).onRightClick();
        return null;
    }
}
