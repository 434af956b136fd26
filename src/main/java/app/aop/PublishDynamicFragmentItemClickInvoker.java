package app.aop;

import android.view.View;

import com.ixtezo.huiying.ui.dynamic.fragment.PublishDynamicFragment;

import aop.runtime.MethodInvoker;

import app.quickadapter.BaseQuickAdapter;

import app.boxing.IntBoxer;

public class PublishDynamicFragmentItemClickInvoker implements MethodInvoker {

    /**
     * Expects obj to be a PublishDynamicFragment, then args as adapter, view and boxed int
     * position. Returns null.
     */
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PublishDynamicFragment) obj).onItemClick$$3e5514adb61ded8fb13d043c0a03570b$$AndroidAOP(
                (BaseQuickAdapter) args[0],
                (View) args[1], 
                IntBoxer.unboxInt(args[2])
        );
        return null;
    }
}
