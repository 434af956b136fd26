/*
 * Calls WalletInvoiceActivity.onClickView for the invoked target with obs[0] cast to View; an
 * empty argument array throws before the call.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity;

import aop.runtime.MethodInvoker;

public class WalletInvoiceClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        WalletInvoiceActivity target = (WalletInvoiceActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
