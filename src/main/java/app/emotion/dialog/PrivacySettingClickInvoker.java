package app.emotion.dialog;

import android.view.View;

import aop.runtime.MethodInvoker;
import com.ixtezo.huiying.ui.mine.dialog.PrivacySettingDialog;

// Forwards the woven click call to the dialog's original click handler.
public class PrivacySettingClickInvoker implements MethodInvoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PrivacySettingDialog) target).onClickView((View) args[0]);
        return null;
    }
}
