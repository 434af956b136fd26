/*
 * Shows the points a sign-in earned as "+N". newInstance stores N under "num", setupView reads it
 * back and shows 0 when the arguments are missing, and a tap anywhere dismisses the dialog even
 * after its state is saved.
 */
package dialog

import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseDialogFragment
import com.ixtezo.huiying.databinding.DialogSignInSuccessBinding

/**
 * 签到成功弹窗：展示本次获得的积分，点击任意处关闭。
 */
class CoinDialog : BaseDialogFragment<DialogSignInSuccessBinding>() {

    companion object {
        fun newInstance(num: Int): CoinDialog {
            val dialog = CoinDialog()
            dialog.arguments = bundleOf("num" to num)
            return dialog
        }
    }

    override fun setupView(view: View) {
        mBinding.tvPoint.text = "+${arguments?.getInt("num") ?: 0}"
        mBinding.root.setOnClickListener { dismissAllowingStateLoss() }
    }
}
