/*
 * Adapts MethodInvoker to WalletPraiseRecordActivity.onClickView; only obs[0] is read, so further
 * arguments are ignored, and the result is always null.
 */
package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.WalletPraiseRecordActivity;

import aop.runtime.MethodInvoker;

public class WalletPraiseRecordClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        WalletPraiseRecordActivity target = (WalletPraiseRecordActivity) o;
        View view = (View) obs[0];
        target.onClickView(view);
        return null;
    }
}
