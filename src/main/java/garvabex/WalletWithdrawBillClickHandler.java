/*
 * Dispatches an invoker call to WalletWithdrawBillActivity.onClickView, casting the target and
 * obs[0]; a mismatched type throws ClassCastException before the click runs.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawBillActivity;

import aop.runtime.MethodInvoker;

public class WalletWithdrawBillClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        WalletWithdrawBillActivity target = (WalletWithdrawBillActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
