/*
 * Casts the receiver to OtherUserProfileActivity and calls its no-argument onRightClick, ignoring
 * args and returning null.
 */
package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;

import aop.runtime.MethodInvoker;

public class OtherUserProfileRightClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((OtherUserProfileActivity)_this).onRightClick();
        return null;
    }
}
