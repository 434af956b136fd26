/*
 * Lets the user prove they own their current phone number. The masked number comes from the
 * launching intent, and a code typed into the field enables the confirm button. Code sending and
 * checking go through ModifyPhoneViewModel, whose LiveData results come back through
 * initObservers. The resend countdown is built in initView but only starts after the view model
 * reports a successful send. A verified result opens NewPhoneActivity and finishes this screen.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityVerifiedPhoneBinding
import com.ixtezo.huiying.ui.mine.viewmodel.ModifyPhoneViewModel
import java.util.concurrent.TimeUnit

/**
 * 验证原手机号
 */
class VerifiedPhoneActivity : BaseVMActivity<ActivityVerifiedPhoneBinding, ModifyPhoneViewModel>() {
    /**
     * Trimmed contents of the code field, null until the first edit; both the confirm button state
     * and submitCode read it.
     */
    private var code: String? = null

    /**
     * Read once from the intent extra "phone" and may be null, in which case tvPhone gets no text
     * and sendCode passes null on.
     */
    private val phone by lazy { intent.getStringExtra("phone") }

    private var timer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing to the binding after the screen is gone.
        timer?.let {
            it.cancel()
            timer = null
        }
        super.onDestroy()
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.titleBar.run {
            initTitleBar(this, "验证原手机")
            fitStatusBar(root)
        }
        binding.activity = this

        // 11 位手机号中间四位打码显示
        val text = phone?.let {
            // Only 11-character numbers are masked, e.g. "13812345678" gives "138" + "****" +
            // "5678"; any other length is shown as is.
            if (it.length == 11) {
                val phone1 = it.substring(0, 3)
                val phone2 = it.substring(7)
                "$phone1****$phone2"
            } else {
                it
            }
        }
        binding.tvPhone.text = text

        binding.etCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The trim drops every char up to a space, so input of only blanks becomes "" and
                // keeps the button disabled.
                code = s.toString().trim { it <= ' ' }
                updateSubmitButton()
            }

        })

        startCountdown()
    }

    private fun startCountdown() {
        // Counts down 60 000 ms in 1 000 ms ticks; onTick uses integer division, so 59 400 ms left
        // shows 59.
        timer = object : CountDownTimer(
            RESEND_DELAY_MILLIS, 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = "${millisUntilFinished / 1000}秒后重新获取"
            }

            override fun onFinish() {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = "重新发送"
            }
        }
    }

    private fun sendCode() {
        // Disabled before the request to block repeat taps; it is re-enabled on a failed send or
        // when the countdown ends.
        binding.tvGetCode.isEnabled = false
        viewModel.sendCode(phone)
    }

    override fun initObservers() {
        viewModel.sendCodeResult.observe(this) { sendCodeResult(it) }
        viewModel.originPhoneResult.observe(this) { originPhoneResult() }
    }

    private fun sendCodeResult(success: Boolean) {
        if (success) {
            // Null-safe because timer is set only by startCountdown; each successful send restarts
            // the same timer from 60 seconds.
            timer?.start()
        } else {
            binding.tvGetCode.isEnabled = true
        }
    }

    private fun updateSubmitButton() {
        binding.btnConfirm.isEnabled = !code.isNullOrEmpty()
    }

    override fun onClickView(v: View) {
        when (v.id) {
            // 重新获取
            R.id.tv_send_code -> {
                sendCode()
            }
            // 确认
            R.id.tv_submit -> {
                submitCode()
            }
            // 处理 无法验证
            R.id.tv_forget -> {
                // When redirectSelfProfile returns false, the screen is started directly, adding
                // FLAG_ACTIVITY_NEW_TASK only when findActivity finds no activity.
                if (!redirectSelfProfile(this, UnableVerifyPhoneActivity::class.java, null)) {
                    val context = findActivity(this)
                    val activity = context ?: this
                    val intent = Intent(activity, UnableVerifyPhoneActivity::class.java)
                    if (context == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
        }
    }

    private fun submitCode() {
        if (code.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        // The non-null assertion holds because the empty and null cases returned above.
        viewModel.submitOriginPhoneVerified(code!!)
    }

    private fun originPhoneResult() {
        // 跳到新手机页面并将当前页面移除
        if(!redirectSelfProfile(this, NewPhoneActivity::class.java, null)){
            val context = findActivity(this)
            val activity = context ?: this
            val intent = Intent(activity, NewPhoneActivity::class.java)
            if (context == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        // Runs after either start path, so this screen is removed from the back stack.
        finish()
    }

    companion object {
        private val RESEND_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(60)
    }
}
