/*
 * Shows an MBTI result passed in the "bean" extra, filling one text view per field. The title
 * bar's right action sends that same bean to MBTIDownloadActivity. interceptStart gets the first
 * chance to handle that start, and the activity is only launched here if it declines.
 */
package com.ixtezo.huiying.ui.mbti.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.AnswerBean
import com.ixtezo.huiying.databinding.ActivityMbtiResultBinding
import app.richtext.findHostContext
import app.richtext.interceptStart

/**
 * MBTI结果
 */
class MBTIResultActivity : BaseActivity<ActivityMbtiResultBinding>() {
    /**
     * Read lazily on first access in initView; if the extra is absent this is null and every text
     * view is set to null.
     */
    private val resultBean by lazy { intent.getParcelableExtra<AnswerBean.ResultBean>("bean") }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(binding.titleBar, "MBTI人格测试", rightImg = R.drawable.ic_download_album)
        immersionBar(binding.titleBar.root)
        binding.tvName.text = resultBean?.name
        binding.tvType.text = resultBean?.type
        binding.tvSummary.text = resultBean?.summary
        binding.tvCharacteristic.text = resultBean?.characteristic
        binding.tvField.text = resultBean?.field
        binding.tvJob.text = resultBean?.job
    }

    override fun initData() {
    }

    @SingleClick
    override fun onRightClick() {
        // The bean is repacked under the same "bean" key that this activity itself reads, so the
        // download screen receives the identical result object.
        val bundle = bundleOf("bean" to resultBean)
        // Start the activity directly unless the request was already handled
        if (!interceptStart(this, MBTIDownloadActivity::class.java, bundle)) {
            val hostContext = findHostContext(this)
            val context: Context = hostContext ?: this
            val intent = Intent(context, MBTIDownloadActivity::class.java)
            intent.putExtras(bundle)
            // A context found by findHostContext is used without extra flags. Falling back to this
            // gets FLAG_ACTIVITY_NEW_TASK added.
            if (hostContext == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
