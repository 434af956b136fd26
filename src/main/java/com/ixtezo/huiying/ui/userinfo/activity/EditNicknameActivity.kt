/*
 * Edits the nickname passed in the "nickname" extra and returns the saved value to the caller. A
 * text watcher keeps the trimmed text in nickname and updates the counter and clear button. The
 * title bar's right action sends the value to the view model. Only when the view model's nickname
 * LiveData emits does the screen set RESULT_OK with that value and finish.
 */
package com.ixtezo.huiying.ui.userinfo.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityEditNicknameBinding
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditInfoViewModel

class EditNicknameActivity : BaseVMActivity<ActivityEditNicknameBinding, EditInfoViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar!!, title = "修改昵称", rightTitle = "保存")
        immersionBar(binding.titleBar!!.root)
        binding.activity = this

        nickname = intent.getStringExtra("nickname")

        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming with it <= ' ' strips spaces and control characters at both ends, so "
                // ab " counts as 2/30. The 30 is only displayed and is not enforced here.
                nickname = s.toString().trim { it <= ' ' }
                binding.tvCount.text = "${nickname?.length ?: 0}/30"
                binding.ivClear.visibility = if (nickname.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        })
        // Runs after the watcher is attached so the counter and clear button start in sync. A
        // missing extra leaves the field empty with 0/30 and the clear button hidden.
        binding.etNickname.setText(nickname)
    }

    override fun initData() {
    }

    @SingleClick
    override fun onRightClick() {
        saveNickname()
    }

    fun saveNickname() {
        // Because nickname is trimmed, whitespace-only input is rejected here too.
        if (nickname.isNullOrEmpty()) {
            showToast("请输入昵称")
            return
        }
        viewModel.updateNickname(nickname!!)
    }

    override fun initObservers() {
        viewModel.nickname.observe(this) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("nickname", it)
            })
            finish()
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_clear -> {
                binding.etNickname.setText(null)
            }
        }
    }

    /**
     * Its null initializer runs at construction, before initView assigns the extra, so the
     * assignment is not undone.
     */
    private var nickname: String? = null
}
