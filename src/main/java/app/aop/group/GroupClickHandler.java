/*
 * Casts the receiver to GroupActivity and its first argument to a View, calls onClickView, and
 * returns null.
 */
package app.aop.group;

import com.ixtezo.huiying.ui.group.activity.GroupActivity;

import aop.runtime.MethodInvoker;

public class GroupClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((GroupActivity)_this).onClickView((android.view.View) args[0]);
        return null;
    }
}
