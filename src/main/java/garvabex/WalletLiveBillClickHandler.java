package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity;

import aop.runtime.MethodInvoker;

public class WalletLiveBillClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        // Expects o to be a WalletLiveBillActivity and obs[0] a View; other types throw
        // ClassCastException, an empty array throws.
        WalletLiveBillActivity target = (WalletLiveBillActivity) o;
        View view = (View) obs[0];
        target.onClickView$$da3c6f6309ef286198bf29cdf8f7f590$$AndroidAOP(view);
        return null;
    }
}
