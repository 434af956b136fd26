/*
 * Shows a loading dialog with an optional caption, its title and cancel flag passed through
 * arguments by newInstance and read back in onCreate. setupView applies cancelability, removes the
 * dim behind the window and shows or hides the caption. onStart dismisses the dialog at once when
 * LoadingDialogManager reports it should no longer be held.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.richtext.getDimenPixelSizeFromFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogLoadingBinding
import com.ixtezo.huiying.utils.LoadingDialogManager
import androidx.core.os.bundleOf

/**
 * Loading对话框
 */
class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    companion object {
        fun newInstance(title: String?, isCancel: Boolean): LoadingDialog {
            return LoadingDialog().apply {
                arguments = bundleOf(
                    "title" to title,
                    "is_cancel" to isCancel,
                )
            }
        }
    }

    var title: String? = null
    var isCancel: Boolean = false

    /**
     * Height is fixed at dp_100; width stays WRAP_CONTENT from the base class.
     */
    override fun getHeight(): Int = getDimenPixelSizeFromFragment(R.dimen.dp_100)

    override fun setupView(view: View) {
        // Set on the Dialog itself, separate from the fragment-level flag the base onCreate sets
        // from isDialogCancelable.
        dialog?.let {
            // 设置是否可以取消
            it.setCancelable(isCancel)
            // 设置点击窗口外部是否可以取消
            it.setCanceledOnTouchOutside(isCancel)
            it.window?.let { window ->
                // 清除FLAG_DIM_BEHIND标志并将遮罩透明度设为0，移除背景变暗效果
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setDimAmount(0f)
            }
        }
        // 显示文字内容
        if (title.isNullOrEmpty()) {
            // isInvisible keeps the caption's space, so a null or empty title leaves the layout
            // size unchanged.
            mBinding.titleView.isInvisible = true
        } else {
            mBinding.titleView.isVisible = true
            mBinding.titleView.text = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, as when the constructor is used directly, title stays null and
        // isCancel false.
        arguments?.let {
            title = it.getString("title")
            isCancel = it.getBoolean("is_cancel")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            // 清除FLAG_DIM_BEHIND标志并将遮罩透明度设为0，移除背景变暗效果
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0f)
        }
        // 加载状态已结束时关闭弹窗
        if (!LoadingDialogManager.INSTANCE.shouldHoldVisibility()) dismissAllowingStateLoss()
    }

}
