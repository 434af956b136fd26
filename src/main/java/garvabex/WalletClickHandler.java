/*
 * Forwards an invoker call to WalletActivity.onClickView with the first argument as the View; a
 * target of another type fails the cast.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletActivity;

import aop.runtime.MethodInvoker;

public class WalletClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        WalletActivity target = (WalletActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
