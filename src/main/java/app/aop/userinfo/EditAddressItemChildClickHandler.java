/*
 * Casts the receiver to EditAddressActivity and calls onItemChildClick with the first argument as
 * a BaseQuickAdapter, the second as a View and the third unboxed by IntBoxer.toInt; returns null.
 */
package app.aop.userinfo;

import android.view.View;

import com.ixtezo.huiying.ui.userinfo.activity.EditAddressActivity;

import aop.runtime.MethodInvoker;

import app.boxing.IntBoxer;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class EditAddressItemChildClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object _this, Object[] args) {
        ((EditAddressActivity)_this).onItemChildClick((BaseQuickAdapter) args[0],((View) args[1]), IntBoxer.toInt(args[2]));
        return null;
    }
}
