/*
 * Centered XPopup dialog that announces a new version described by a CheckVersionBean. onCreate
 * renders the content as HTML, with line breaks turned into <br>. It hides the cancel button when
 * is_force is 1. After layout it shrinks the scroll area if the whole dialog is taller than
 * dp_400. The confirm handler lets the caller keep the popup open by returning false. Whenever the
 * popup is dismissed, onDismissCallback runs after the base onDismiss.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.content.Context
import android.widget.LinearLayout

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CheckVersionBean
import com.ixtezo.huiying.databinding.XpopupVersionUpdateBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 版本更新弹窗。
 */
class VersionUpdatePopup(
    context: Context,
    private val bean: CheckVersionBean,
    private val onConfirmClick: (() -> Boolean)?,
    private val onDismissCallback: (() -> Unit)?,
) : CenterPopupView(context) {

    /**
     * Binds popupImplView again on every access, so it is only usable once the implementation
     * layout exists (onCreate onward).
     */
    private val mBinding: XpopupVersionUpdateBinding
        get() = XpopupVersionUpdateBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.xpopup_version_update

    /**
     * 88% of the screen width, truncated: for example, 1080 px gives 950.
     */
    override fun getMaxWidth(): Int = (resources.displayMetrics.widthPixels * 0.88f).toInt()

    override fun onCreate() {
        super.onCreate()
        val isForce = bean.is_force == 1
        // Null content becomes empty. CRLF and lone CR are first normalized to LF, so each line
        // ending yields exactly one <br>: "a\r\nb" becomes "a<br>b", not two breaks.
        val contentText = (bean.content ?: "")
            .replace("\r\n", "\n")
            .replace("\r", "\n")
            .replace("\n", "<br>")

        mBinding.tvContent.text = HtmlCompat.fromHtml(contentText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding.tvCancel.isVisible = !isForce
        // Posted so the container has been measured before its height is read.
        popupImplView.post {
            adjustContentHeight()
        }
        val params = mBinding.tvConfirm.layoutParams as LinearLayout.LayoutParams
        // With cancel hidden, the confirm button loses its start margin. In the non-force case the
        // layout's margin stays.
        if (isForce) {
            params.marginStart = 0
            mBinding.tvConfirm.layoutParams = params
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // A missing handler or a true result dismisses. Only an explicit false keeps the popup
            // open.
            if (onConfirmClick?.invoke() != false) {
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissCallback?.invoke()
    }

    // 弹窗超出最大高度时缩小内容滚动区
    fun adjustContentHeight() {
        val maxDialogHeight = resources.getDimensionPixelSize(R.dimen.dp_400)
        // Example: if dp_400 is 1200 px and the container is 1500 px, the overflow is 300. A 900
        // px scroll area then shrinks to 600, never below dp_80.
        val overflowHeight = mBinding.layoutDialogContainer.height - maxDialogHeight
        if (overflowHeight <= 0) return

        mBinding.scrollContent.run {
            val minContentHeight = this@VersionUpdatePopup.resources.getDimensionPixelSize(R.dimen.dp_80)
            val targetHeight = (height - overflowHeight).coerceAtLeast(minContentHeight)
            this.layoutParams = layoutParams.apply {
                height = targetHeight
            }
        }
    }
}
