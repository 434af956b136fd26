/*
 * Verifies and binds a new phone number. Two text watchers keep trimmed phone and code values and
 * enable the submit button only while both are non-empty. Sending a code disables the send button
 * and calls the view model; a true sendCodeResult starts a 60-second countdown, while false
 * re-enables the button at once. The countdown shows the remaining seconds and ends by re-enabling
 * the button with resend text. Submitting passes both values to bindPhone, and any bindPhoneResult
 * emission closes the screen. The timer is created in initView and cancelled in onDestroy.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityNewPhoneBinding
import com.ixtezo.huiying.ui.mine.viewmodel.ModifyPhoneViewModel

@SuppressLint("SetTextI18n")
class NewPhoneActivity : BaseVMActivity<ActivityNewPhoneBinding, ModifyPhoneViewModel>() {

    // 新手机号
    private var phone: String? = null

    // 验证码
    private var code: String? = null

    // 用于控制点击发送验证码后的几秒内不可以重新发送
    private var timer: CountDownTimer? = null

    override fun initObservers() {
        //发送验证码
        viewModel.sendCodeResult.observe(this) {
            if (it) {
                timer?.start()
            } else {
                binding.sendCodeText.isEnabled = true
            }
        }
        //绑定手机号
        viewModel.bindPhoneResult.observe(this) {
            // Closes the screen whatever value is emitted.
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "新号验证")
        setupStatusBar(binding.titleBar.root)
        binding.activity = this

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed so that input made only of whitespace counts as empty.
                phone = s.toString().trim()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                code = s.toString().trim()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Must run before a send result can arrive; otherwise timer?.start() in the observer does
        // nothing and the button stays disabled.
        createCountDownTimer()
    }

    override fun initData() {
    }

    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_send_code -> sendCode()
            R.id.tv_submit -> submit()
        }
    }

    override fun onDestroy() {
        // 页面销毁的时候取消倒计时
        timer?.cancel()
        // Nulling the timer makes any later timer?.start() a no-op.
        timer = null
        super.onDestroy()
    }

    private fun sendCode() {
        if (phone.isNullOrEmpty()) {
            showToast("请输入新手机号")
            return
        }
        // Disabled before the request so repeated taps cannot send again. Either the failure
        // branch of the observer or the countdown's onFinish re-enables it.
        binding.sendCodeText.isEnabled = false
        viewModel.sendCode(phone!!)
    }

    private fun createCountDownTimer() {
        // The timer runs 60,000 ms in 1,000 ms ticks. onTick integer-divides, so 59,400 ms
        // remaining shows "59s".
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                binding.sendCodeText.isEnabled = true
                binding.sendCodeText.text = "重新发送"
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.sendCodeText.text = (millisUntilFinished / 1000).toString() + "s"
            }
        }
    }

    private fun updateSubmitButton() {
        val enabled = !phone.isNullOrEmpty() && !code.isNullOrEmpty()
        binding.submitButton.isEnabled = enabled
    }

    private fun submit() {
        // Phone is checked first, and each empty field gets its own toast before anything is sent.
        if (phone.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }

        if (code.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }

        viewModel.bindPhone(phone!!, code!!)
    }
}
