/*
 * Builds a two-button message dialog. Setter calls store texts, color resource ids, cancelability
 * and a ButtonListener in fields, each returning this for chaining, and setupView copies them into
 * the binding once the view exists, so they must be set before show. onClickView dismisses and
 * then calls the listener chosen by the clicked view's id; onDestroyView drops the listener.
 */
package app.dialog

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import app.richtext.getColorFromBinding
import app.richtext.getDimenPixelSizeFromFragment
import app.richtext.hideViews
import app.richtext.showViews
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogMessageBinding

/**
 * 消息对话框
 */
class MessageDialog : BaseDialogFragment<DialogMessageBinding>() {

    /**
     * Only onConfirm must be implemented; onCancel defaults to doing nothing.
     */
    interface ButtonListener {
        fun onCancel() {}
        fun onConfirm()
    }

    companion object {
        fun newInstance(): MessageDialog {
            return MessageDialog()
        }

        fun create(): MessageDialog = newInstance()
    }

    private var title: String? = null
    private var message: CharSequence?= null
    /**
     * The color fields hold resource ids, resolved through getColorFromBinding in setupView.
     */
    private var messageColor: Int = R.color.theme_text_primary
    private var cancelText: String? = "取消"
    private var cancelColor: Int = R.color.theme_text_primary
    private var confirmText: String? = "确定"
    private var confirmColor: Int = R.color.c_eaeced
    private var cancelable: Boolean = true

    private var messageCallback: ButtonListener? = null

    /**
     * Fixed width of dp_320; height stays WRAP_CONTENT from the base class.
     */
    override fun getWidth(): Int = getDimenPixelSizeFromFragment(R.dimen.dp_320)

    override fun setupView(view: View) {
        mBinding.dialog = this
        dialog?.let {
            // Replaces the fragment-level flag the base onCreate set from isDialogCancelable.
            setCancelable(cancelable)
            it.setCanceledOnTouchOutside(cancelable)
        }
        // title is shown in tvContent and message in tvTitle; a null or empty value removes that
        // view with isGone.
        if (title.isNullOrEmpty()) {
            mBinding.tvContent.isGone = true
        } else {
            mBinding.tvContent.text = title
        }
        if (message.isNullOrEmpty()) {
            mBinding.tvTitle.isGone = true
        } else {
            mBinding.tvTitle.setTextColor(mBinding.getColorFromBinding(messageColor))
            mBinding.tvTitle.text = message
        }
        if (cancelText.isNullOrEmpty()) {
            // An empty cancelText hides confirmButton and pins cancelButton's start to the parent
            // (startToEnd -1 is UNSET, startToStart 0 is PARENT_ID).
            mBinding.confirmButton.hideViews()
            // 让剩下的按钮占满宽度
            val tvParams = mBinding.cancelButton.layoutParams as ConstraintLayout.LayoutParams
            tvParams.startToEnd = -1
            tvParams.startToStart = 0
            mBinding.cancelButton.layoutParams = tvParams
        } else {
            mBinding.confirmButton.showViews()
            // 设置按钮颜色和文案
            mBinding.confirmButton.setTextColor(mBinding.getColorFromBinding(cancelColor))
            mBinding.confirmButton.text = cancelText
        }
        // confirmText and confirmColor go to cancelButton; when confirmText is null or empty, the
        // button keeps its layout text and color.
        if (!confirmText.isNullOrEmpty()) {
            mBinding.cancelButton.setTextColor(mBinding.getColorFromBinding(confirmColor))
            mBinding.cancelButton.text = confirmText
        }
    }

    fun onClickView(v: View) {
        // Dismisses first; messageCallback is still set here because it is cleared only in
        // onDestroyView.
        dismiss()
        when(v.id) {
            R.id.tv_cancel -> messageCallback?.onCancel()
            R.id.tv_confirm -> messageCallback?.onConfirm()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the listener is not kept past the view's lifetime.
        messageCallback = null
        super.onDestroyView()
    }

    /**
     * 设置主要内容
     * @param message [CharSequence]
     * @param colorId [Int]
     * @return [MessageDialog]
     */
    fun setMessage(message: CharSequence?, colorId: Int = R.color.theme_text_primary): MessageDialog {
        this.message = message
        this.messageColor = colorId
        return this
    }

    /**
     * 设置标题
     * @param title [String]
     * @return [MessageDialog]
     */
    fun setTitle(title : String?): MessageDialog {
        this.title = title
        return this
    }

    /**
     * 设置取消文案信息
     * @param message String
     * @return [MessageDialog]
     */
    fun setCancelText(message: String?, colorId: Int = R.color.theme_text_primary): MessageDialog {
        this.cancelText = message
        this.cancelColor = colorId
        return this
    }

    /**
     * 设置确认文案信息
     * @param message String
     * @param colorId Int
     * @return [MessageDialog]
     */
    fun setConfirmText(message: String?, colorId: Int = R.color.c_eaeced): MessageDialog {
        this.confirmText = message
        this.confirmColor = colorId
        return this
    }

    /**
     * 设置是否能够取消
     * @param isCancel Boolean
     * @return [MessageDialog]
     */
    fun setDialogCancelable(isCancel: Boolean): MessageDialog {
        this.cancelable = isCancel
        return this
    }

    /**
     * 设置按钮点击回调
     * @param onMessageCallback [ButtonListener]
     * @return [MessageDialog]
     */
    fun setCallback(onMessageCallback: ButtonListener): MessageDialog {
        this.messageCallback = onMessageCallback
        return this
    }



}
