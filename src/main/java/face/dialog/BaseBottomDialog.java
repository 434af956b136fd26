/*
 * Base dialog that inflates a layout supplied by the subclass in onCreate and shows it at the
 * bottom of the screen at full width. It uses a custom background and animation and cannot be
 * cancelled by the user.
 */
package face.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dtf.face.nfc.R;

public abstract class BaseBottomDialog extends Dialog {
    public Context context;
    public final int layoutId;

    public BaseBottomDialog(Context context, int id) {
        super(context);
        this.context = context;
        this.layoutId = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        View root = LayoutInflater.from(context).inflate(layoutId, null);
        this.setContentView(root);
        window.setBackgroundDrawableResource(R.drawable.dtf_nfc_dialog_trans_bg);

        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The back key and touches outside no longer close the dialog, so subclasses must call
        // dismiss themselves.
        this.setCancelable(false);
        // The width change made on params takes effect only once the params are written back here.
        window.setAttributes(params);
    }
}
