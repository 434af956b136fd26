/*
 * Bridges an invoker call to WalletInvoiceHistoryActivity.onClickView: target and first argument
 * are cast, the click is forwarded and null is always returned.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceHistoryActivity;

import aop.runtime.MethodInvoker;

public class WalletInvoiceHistoryClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        WalletInvoiceHistoryActivity target = (WalletInvoiceHistoryActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
