package app.aop.group;

import android.view.View;

import com.ixtezo.huiying.ui.group.activity.GroupActivity;

import invocation.IntBoxer;

import aop.runtime.MethodInvoker;

import adapter.BaseQuickAdapter;

public class GroupItemClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((GroupActivity)_this).onItemClick$$3468d36435df34aec237cb60522bbfd0$$AndroidAOP(((BaseQuickAdapter) args[0]),((View) args[1]), IntBoxer.toInt(args[2]));
        return null;
    }
}
