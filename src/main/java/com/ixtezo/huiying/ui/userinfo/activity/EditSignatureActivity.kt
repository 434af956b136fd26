/*
 * Lets the user edit a personal signature and return it to the calling screen. The incoming
 * "signature" extra fills the input field. A text watcher keeps `signature` and the "n/80" counter
 * in step with the trimmed text. The "保存" title button runs saveSignature, which hands the value
 * to the view model. When the view model's `signature` LiveData emits, the result is set and the
 * activity finishes.
 */
package com.ixtezo.huiying.ui.userinfo.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityEditSignatureBinding
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditInfoViewModel

/**
 * 修改个性签名
 */
class EditSignatureActivity: BaseVMActivity<ActivityEditSignatureBinding, EditInfoViewModel>() {

    companion object

    /**
     * 个性签名
     */
    private var signature: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initTitleBar(binding.titleBar, "个性签名", rightTitle = "保存")
        fitStatusBar(binding.titleBar.root)
        binding.activity = this

        signature = intent.getStringExtra("signature")

        binding.etSignature.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming drops leading and trailing spaces and control characters, so "  hi " is
                // stored as "hi" and counted as 2.
                signature = s.toString().trim { it <= ' ' }

                binding.tvCount.text = "${signature?.length ?: 0}/80"
            }
        })

        // This runs after the watcher is attached, so afterTextChanged fires for the initial text
        // and sets both `signature` and the counter.
        binding.etSignature.setText(signature)
    }

    override fun initData() {

    }

    override fun initObservers() {
        // This only fires after updateSignature leads the view model to post a value, and the
        // emitted value is sent back under the same "signature" key that was read on entry.
        viewModel.signature.observe(this) {
            val intent = Intent()
            intent.putExtra("signature", it)

            setResult(Activity.RESULT_OK, intent)

            finish()
        }
    }

    /**
     * 保存个性签名
     */
    private fun saveSignature() {
        // Because the text is trimmed, whitespace-only input is rejected here too.
        if (signature.isNullOrEmpty()) {
            showToast("请输入个性签名")

            return
        }

        viewModel.updateSignature(signature!!)
    }

    @SingleClick
    override fun onRightClick() {
        saveSignature()
    }
}
