package garvabex;

import android.view.View;

import com.ixtezo.huiying.ui.wallet.activity.CoinRecordActivity;

import aop.runtime.MethodInvoker;

public class CoinRecordClickHandler implements MethodInvoker {
    @Override
    public Object invoke(Object o, Object[] obs) {
        // Expects o to be a CoinRecordActivity and obs[0] a View; any other type throws
        // ClassCastException.
        CoinRecordActivity target = (CoinRecordActivity) o;
        View view = (View) obs[0];
        target.onClickView$$6263e11415f3a8834a72fea6adb898f2$$AndroidAOP(view);
        return null;
    }
}
