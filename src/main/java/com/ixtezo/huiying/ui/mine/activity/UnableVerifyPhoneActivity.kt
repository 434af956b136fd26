/*
 * Collects the originally bound phone number and an ID card number for rebinding through identity
 * verification. Each field's watcher stores its trimmed text and re-checks whether the submit view
 * is enabled. A click on tv_submit runs validateInput, which shows a toast for the first empty
 * field.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityUnableVerifyPhoneBinding
import com.ixtezo.huiying.ui.mine.viewmodel.ModifyPhoneViewModel

class UnableVerifyPhoneActivity : BaseVMActivity<ActivityUnableVerifyPhoneBinding,ModifyPhoneViewModel>() {

    var phone: String? = null
    var idCard: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "身份验证换绑")
        setupStatusBar(binding.titleBar.root)
        binding.activity = this
        // 注册监听器
        binding.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The trim predicate strips spaces and control characters at both ends, so " 13800
                // " is stored as "13800" and a field of only spaces counts as empty.
                phone = s.toString().trim { it <= ' ' }
                updateSubmitEnabled()
            }
        })

        binding.etIdCardNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                idCard = s.toString().trim { it <= ' ' }
                updateSubmitEnabled()
            }
        })
    }
    /**
     * Both watchers call this after every edit, so with phone "13800" and idCard "" the submit
     * view stays disabled.
     */
    private fun updateSubmitEnabled() {
        binding.tvSubmit.isEnabled = !phone.isNullOrEmpty() && !idCard.isNullOrEmpty()
    }

    override fun onClickView(view: View) {
        if (view.id == R.id.tv_submit) {
            validateInput()
        }
    }

    /**
     * The phone check runs first and returns early, so only one toast appears even when both
     * fields are empty.
     */
    private fun validateInput() {
        if (phone.isNullOrEmpty()) {
            showToast("请输入原绑定的完整手机号")
            return
        }
        if (idCard.isNullOrEmpty()) {
            showToast("请输入实名认证完整的身份证号")
        }
    }

    override fun initData() {

    }

    override fun initObservers() {

    }

}
