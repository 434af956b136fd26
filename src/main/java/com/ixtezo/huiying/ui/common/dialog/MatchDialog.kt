/*
 * Shows a non-cancelable match-success dialog with a five-second countdown. When the countdown
 * runs out, the match is confirmed through MatchViewModel. The close button first asks for
 * confirmation and then requests a rejection. The view model's confirm and reject results are
 * observed; they report to callback with code 0 or 1 and close the dialog. skipped and
 * remainingSeconds are shared by the timer, the close button and its confirmation dialog, so once
 * the countdown ends the close button is ignored.
 */
package com.ixtezo.huiying.ui.common.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseVMDialogFragment
import app.dialog.MessageDialog
import app.richtext.getDimenPixelSizeFromFragment
import app.state.SharedTextHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.MatchSuccessBean
import com.ixtezo.huiying.databinding.DialogMatchBinding
import com.ixtezo.huiying.ui.common.viewmodel.MatchViewModel
import com.ixtezo.huiying.ui.common.viewmodel.MatchViewModel.Companion.isNoJump

@SuppressLint("SetTextI18n")
class MatchDialog : BaseVMDialogFragment<DialogMatchBinding, MatchViewModel>() {

    companion object {
        fun newInstance(bean: MatchSuccessBean) = MatchDialog().apply {
            arguments = bundleOf("bean" to bean)
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private var remainingSeconds = 5L
    private var skipped = false

    private val bean by lazy {
        requireArguments().getParcelable<MatchSuccessBean>("bean")
    }

    private val animator by lazy {
        ValueAnimator.ofFloat(0f, 1f)
    }


    /**
     * Close is allowed only while seconds remain and cancelMatch has not yet run.
     */
    private fun canSkip(): Boolean = !skipped && remainingSeconds > 0

    /**
     * Runs at most once per countdown. It zeroes the display and disables clickableImage. It
     * closes any confirmation MessageDialog found under its class-name tag in the child fragment
     * manager, then requests the match confirmation.
     */
    private fun cancelMatch() {
        if (skipped) {
            return
        }
        skipped = true
        remainingSeconds = 0
        setCountText(0)
        mBinding.clickableImage.isEnabled = false
        mBinding.clickableImage.isClickable = false
        (childFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) as? MessageDialog)
            ?.dismissAllowingStateLoss()
        mViewModel.requestConfirmMatch()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun startCountdown(seconds: Long) {
        cancelTimer()
        remainingSeconds = seconds
        skipped = false
        setCountText(seconds)
        // Ticks every second. For example, with 4300 ms left, 4300 / 1000 gives 4 and shows 04. A
        // tick reaching 0 and onFinish both call cancelMatch, and the skipped flag limits them to
        // one request.
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val current = (millisUntilFinished / 1000).coerceAtLeast(0L)
                remainingSeconds = current
                setCountText(current)
                if (current <= 0L) {
                    cancelMatch()
                }
            }

            override fun onFinish() {
                cancelMatch()
            }
        }.also { it.start() }
    }

    private fun setCountText(seconds: Long) {
        // Pads single digits with a leading zero, so 5 shows 05 and 12 shows 12.
        mBinding.tvCountDown.text = if (seconds < 10L) "0$seconds" else seconds.toString()
    }

    override fun getWidth(): Int = getDimenPixelSizeFromFragment(R.dimen.dp_320)
    override fun setupView(view: View) {
        super.setupView(view)
        mBinding.setDialog(this)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        mBinding.matchName.text = SharedTextHolder.text
        startCountdown(5)
    }

    override fun onViewModelReady() {
        // A no-jump confirm result only closes the dialog without any callback. Any other confirm
        // result reports code 0, and a reject result reports code 1, before dismissing.
        mViewModel.confirmResult.observe(this) {
            if (it.isNoJump()) {
                dismissAllowingStateLoss()
            } else {
                callback?.onDialog(0, 0)
                dismiss()
            }
        }
        mViewModel.rejectResult.observe(this) {
            callback?.onDialog(1, 0)
            dismiss()
        }
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                if (!canSkip()) return
                MessageDialog.newInstance()
                    .setTitle("提示")
                    .setMessage("确定要中止此次情绪配对吗?")
                    .setCancelText("继续")
                    .setConfirmText("确定")
                    .setDialogCancelable(false)
                    .setCallback(object : MessageDialog.ButtonListener {
                        override fun onConfirm() {
                            if (!canSkip()) return //避免停留在弹框，倒计时结束任然可以点击
                            // Stopping the timer first keeps cancelMatch from also firing and
                            // requesting a confirm after this reject request.
                            cancelTimer()
                            mViewModel.requestRejectMatch()
                        }
                    })
                    .showInFragment(this@MatchDialog)
            }
        }
    }

    /**
     * Both the animator and the timer are stopped before the view goes away, so no tick writes to
     * the binding afterwards.
     */
    override fun onDestroyView() {
        animator.cancel()
        cancelTimer()
        super.onDestroyView()
    }
}
