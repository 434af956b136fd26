/*
 * Passes an invoked click to WalletWithdrawActivity.onClickView with the first argument as View,
 * always giving null back to the caller.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawActivity;

import aop.runtime.MethodInvoker;

public class WalletWithdrawClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        WalletWithdrawActivity target = (WalletWithdrawActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
