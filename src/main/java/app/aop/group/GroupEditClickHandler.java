/*
 * Casts the receiver to GroupEditActivity and its first argument to a View, calls onClickView, and
 * returns null.
 */
package app.aop.group;

import com.ixtezo.huiying.ui.group.activity.GroupEditActivity;

import aop.runtime.MethodInvoker;

public class GroupEditClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((GroupEditActivity)_this).onClickView((android.view.View) args[0]);
        return null;
    }
}
