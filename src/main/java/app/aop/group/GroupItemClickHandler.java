/*
 * Casts the receiver to GroupActivity and calls onItemClick with the first argument as a
 * BaseQuickAdapter, the second as a View and the third unboxed by IntBoxer.toInt; returns null.
 */
package app.aop.group;

import android.view.View;

import com.ixtezo.huiying.ui.group.activity.GroupActivity;

import app.boxing.IntBoxer;

import aop.runtime.MethodInvoker;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class GroupItemClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((GroupActivity)_this).onItemClick(((BaseQuickAdapter) args[0]),((View) args[1]), IntBoxer.toInt(args[2]));
        return null;
    }
}
