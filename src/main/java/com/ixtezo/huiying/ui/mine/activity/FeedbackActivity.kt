/*
 * Collects a feedback form made of a category picked from three tabs, a required description, and
 * an optional name and phone. It then posts the form and closes the screen when the response is
 * non-null. Text watchers copy each field's trimmed text into properties as the user types, so
 * submit reads those properties rather than the views. Clicks go through onClickView to selectType
 * or submit. submit validates the form, then launches a lifecycleScope coroutine that shows a
 * loading dialog, sends the request and dismisses the dialog in a finally block.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityFeedbackBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * -1 means no category has been chosen. selectType sets 1, 2 or 3, and submit refuses to send
     * while the value is still -1.
     */
    private var type: Int = -1
    /**
     * Stays null until the first edit. The watcher trims characters at or below space, so input
     * made only of whitespace becomes empty.
     */
    private var content: String? = null
    private var name: String? = null
    private var phone: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(binding.titleBar, "意见反馈")
        setupImmersionBar(binding.titleBar.root) {
            keyboardEnable(false)
        }

        binding.activity = this

        binding.etContent.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                content = s.toString().trim { it <= ' ' }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etName.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                name = s.toString().trim { it <= ' ' }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                phone = s.toString().trim { it <= ' ' }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initData() {}

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_bug -> selectType(1)

            R.id.tv_suggest -> selectType(2)

            R.id.tv_other -> selectType(3)

            R.id.tv_submit -> submit()

            else -> {}
        }
    }

    private fun selectType(newType: Int) {
        // Tapping the already selected tab does nothing, and no path resets the choice to -1.
        if (type == newType) return
        type = newType
        // Exactly one tab is marked as selected. For example, newType 2 selects only tvSuggest.
        binding.tvBug.isSelected = newType == 1
        binding.tvSuggest.isSelected = newType == 2
        binding.tvOther.isSelected = newType == 3
    }

    private fun submit() {
        if (type == -1) {
            showToast("请选择类型")
            return
        }
        // Because the watcher trims the text, a description of only spaces fails this check.
        if (content.isNullOrEmpty()) {
            showToast("请填写描述")
            return
        }

        // Local copies fix the validated values before the coroutine runs, so later watcher
        // updates can't change what is sent.
        val finalType = type
        val finalContent = content ?: return
        // Blank optional fields are sent as null instead of empty strings.
        val finalName = if (name.isNullOrBlank()) null else name
        val finalPhone = if (phone.isNullOrBlank()) null else phone

        lifecycleScope.launch {
            showLoadingDialog()
            try {
                val req = ApiRequests.submitUserFeedback(finalType, finalContent, finalName, finalPhone)
                val res = req.tryAwaitExt()
                // A null result keeps the screen open with the form intact.
                if (res != null) {
                    showToast("提交成功")
                    finish()
                }
            } finally {
                // Runs on success, on a null result, and on exceptions or cancellation, so the
                // dialog never stays up.
                dismissLoadingDialog()
            }
        }
    }
}
