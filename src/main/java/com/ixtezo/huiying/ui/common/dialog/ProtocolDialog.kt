/*
 * Shows a non-cancelable privacy consent dialog whose text holds two tappable links, one for the
 * user agreement and one for the privacy policy. Tapping a link stores its type in protocolType
 * and asks ProtocolViewModel for that content. The protocolResult observer then reads protocolType
 * to pick the title and opens RichTextActivity with the returned content. The agree and refuse
 * buttons dismiss the dialog and report "agree" or "refuse" through callback.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseVMDialogFragment
import app.richtext.findActivity
import app.richtext.getColorFromFragment
import app.richtext.getDimenPixelSizeFromFragment
import app.richtext.redirectSelfProfile
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogProtocolBinding
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.common.viewmodel.ProtocolViewModel

class ProtocolDialog : BaseVMDialogFragment<DialogProtocolBinding, ProtocolViewModel>() {

    companion object {
        fun create() = ProtocolDialog()
    }

    /**
     * Holds 1 for the user agreement or 2 for the privacy policy. Any other value makes the result
     * observer open nothing, and the starting 0 does the same.
     */
    private var protocolType = 0

    override fun getWidth(): Int = getDimenPixelSizeFromFragment(R.dimen.dp_320)
    override fun setupView(view: View) {
        super.setupView(view)
        mBinding.setDialog(this)
        // SpanUtils builds the text segment by segment. Each bracketed title gets the theme color
        // and a ClickableSpan that calls getProtocol with 1 or 2.
        SpanUtils.with(mBinding.tvProtocol)
            .append("回应非常重视保护您的个人隐私。请您阅读井同意")
            .append("《用户协议》")
            .setForegroundColor(getColorFromFragment(R.color.theme_primary))
            .setClickSpan(object : ClickableSpan() {
                // Overriding without calling super keeps the theme color and drops the default
                // link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColorFromFragment(R.color.theme_primary)
                }

                override fun onClick(widget: View) {
                    getProtocol(1)
                }
            })
            .append("和")
            .append("《隐私政策》")
            .setForegroundColor(getColorFromFragment(R.color.theme_primary))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColorFromFragment(R.color.theme_primary)
                }

                override fun onClick(widget: View) {
                    getProtocol(2)
                }
            })
            .append("内所有的条约和内容。\n如您同意以上协议，请点击“同意”。")
            .create()
        // LinkMovementMethod is what lets taps reach the ClickableSpans, and the transparent
        // highlight hides the press background.
        mBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvProtocol.highlightColor = Color.TRANSPARENT
    }

    override fun isCancelable(): Boolean = false

    override fun isCancelableOnTouchOutside(): Boolean = false

    /**
     * Non-cancelable is set on both the fragment overrides and the Dialog itself, so back presses
     * and outside touches do not close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewModelReady() {
        mViewModel.protocolResult.observe(this) {
            // Both branches pass the fetched content as rich_content with the action button
            // hidden. They differ only in the title.
            when (protocolType) {
                1 -> {
                    val bundle = bundleOf(
                        "title" to "用户协议",
                        "url" to "",
                        "rich_content" to it,
                        "show_action_button" to false
                    )
                    val context: Context = requireActivity()
                    // redirectSelfProfile is tried first. When it returns false, the activity is
                    // started from the host activity if findActivity finds one. Otherwise it
                    // starts from the plain context with FLAG_ACTIVITY_NEW_TASK, which Android
                    // needs when starting an activity from a non-activity context.
                    if (!redirectSelfProfile(context, RichTextActivity::class.java, bundle)) {
                        val activity = context.findActivity()
                        val target = activity ?: context
                        val intent = Intent(target, RichTextActivity::class.java)
                        intent.putExtras(bundle)
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        target.startActivity(intent)
                    }
                }
                2 -> {
                    val bundle = bundleOf(
                        "title" to "隐私政策",
                        "url" to "",
                        "rich_content" to it,
                        "show_action_button" to false
                    )
                    val context: Context = requireActivity()
                    // Same launch path as the user agreement branch, with the privacy policy
                    // title.
                    if (!redirectSelfProfile(context, RichTextActivity::class.java, bundle)) {
                        val activity = context.findActivity()
                        val target = activity ?: context
                        val intent = Intent(target, RichTextActivity::class.java)
                        intent.putExtras(bundle)
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        target.startActivity(intent)
                    }
                }
            }
        }
    }

    @SingleClick
    fun getProtocol(id: Int) {
        // The type must be stored before the request, because the observer reads it only when the
        // content arrives.
        protocolType = id
        mViewModel.requestProtocol(id)
    }

    @SingleClick
    fun onClickView(v: View) {
        // Every click dismisses first, then reports by view id. Ids other than agree and refuse
        // just close the dialog without a callback.
        dismiss()
        when (v.id) {
            R.id.tv_agree -> callback?.onDialog("agree", 0)
            R.id.tv_refuse -> callback?.onDialog("refuse", 0)
        }
    }
}
