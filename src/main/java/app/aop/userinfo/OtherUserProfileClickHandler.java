/*
 * Casts the receiver to OtherUserProfileActivity and its first argument to a View, calls
 * onClickView, and always returns null.
 */
package app.aop.userinfo;

import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;

import aop.runtime.MethodInvoker;

public class OtherUserProfileClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((OtherUserProfileActivity)_this).onClickView((android.view.View) args[0]);
        return null;
    }
}
