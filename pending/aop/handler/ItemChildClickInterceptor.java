package aop.handler;

import android.view.View;

import com.ixtezo.huiying.ui.group.fragment.GroupListFragment;

import i9.d_2;

import aop.runtime.f_2;

import q7.BaseQuickAdapter;

public class ItemChildClickInterceptor implements f_2 {

    @Override
    public Object a(Object target, Object[] args) {
        ((GroupListFragment) target).onItemChildClick$$bd6ea6684f13018f2b1721961cbbbd48$$AndroidAOP((BaseQuickAdapter) args[0], (View) args[1], d_2.f(args[2]));
        return null;
    }
}
