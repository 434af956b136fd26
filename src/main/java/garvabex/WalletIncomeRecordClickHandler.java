/*
 * Routes a MethodInvoker call to WalletIncomeRecordActivity.onClickView, taking the clicked View
 * from the first argument and always returning null.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletIncomeRecordActivity;

import aop.runtime.MethodInvoker;

public class WalletIncomeRecordClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        WalletIncomeRecordActivity target = (WalletIncomeRecordActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
