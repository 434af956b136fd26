/*
 * Adapts a MethodInvoker call to CoinRecordActivity.onClickView: the target is cast to that
 * activity, the first argument to View, and null is returned.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.CoinRecordActivity;

import aop.runtime.MethodInvoker;

public class CoinRecordClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        CoinRecordActivity target = (CoinRecordActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
