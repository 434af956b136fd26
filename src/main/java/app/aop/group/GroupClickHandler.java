package app.aop.group;

import com.ixtezo.huiying.ui.group.activity.GroupActivity;

import aop.runtime.MethodInvoker;

public class GroupClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((GroupActivity)_this).onClickView$$759e78218599635797907b1912df6d28$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
