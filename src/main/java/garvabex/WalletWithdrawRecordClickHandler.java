/*
 * Routes a MethodInvoker call to WalletWithdrawRecordActivity.onClickView; the target must be that
 * activity and obs[0] a View, or the casts throw.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawRecordActivity;

import aop.runtime.MethodInvoker;

public class WalletWithdrawRecordClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        WalletWithdrawRecordActivity target = (WalletWithdrawRecordActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
