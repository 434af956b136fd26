/*
 * Forwards the invoked click to WalletLiveBillActivity.onClickView using the first argument as the
 * View, and returns null as the invoke result.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity;

import aop.runtime.MethodInvoker;

public class WalletLiveBillClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        WalletLiveBillActivity target = (WalletLiveBillActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
