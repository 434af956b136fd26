/*
 * Steps through the questions from the "list" extra one at a time. Each choice is stored in that
 * question's index field: 0 means unanswered, 1 the first option, 2 the second. After every move,
 * the width of the progress view is resized as a share of its track. Answering the last question
 * turns the back button into a "view result" button, which submits the answers through the view
 * model. The observer then opens MBTIResultActivity and closes this screen.
 */
package com.ixtezo.huiying.ui.mbti.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.QuestionBean
import com.ixtezo.huiying.databinding.ActivityMbtiTestBinding
import com.ixtezo.huiying.ui.mbti.viewmodel.MBTIViewModel
import app.richtext.findHostContext
import app.richtext.interceptStart

/**
 * MBTI测试
 */
class MBTITestActivity :
    BaseVMActivity<ActivityMbtiTestBinding, MBTIViewModel>() {
    /**
     * Falls back to an empty list when the extra is missing.
     */
    private val questionList by lazy {
        intent.getParcelableArrayListExtra<QuestionBean.Result>("list") ?: emptyList()
    }
    /**
     * Zero-based position in questionList, shared by showQuestion, selectAnswer and the back
     * handler. It is only moved one step at a time.
     */
    private var currentIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "MBTI人格测试")
        immersionBar(binding.titleBar.root)
        binding.activity = this
        binding.tvTotalProgress.text = "/" + questionList.size
        // Posted so the track has been measured before its width is read. For example, with a
        // 300px track and 20 questions, the first question gives a bar of 300 * 1 / 20 = 15px.
        binding.viewTotalProgress.post {
            val totalWidth = binding.viewTotalProgress.width
            val layoutParams = binding.viewProgress.layoutParams
            layoutParams.width =
                (totalWidth * (currentIndex + 1F) / questionList.size).toInt()
            binding.viewProgress.layoutParams = layoutParams
        }
        showQuestion()
    }

    override fun initObservers() {
        // Each answer result opens the result screen with it.result as "bean", then finishes this
        // activity so back navigation skips the test.
        viewModel.answerLiveData.observe(this) {
            val bundle = bundleOf("bean" to it.result)
            // Start the activity directly unless the request was already handled
            if (!interceptStart(this, MBTIResultActivity::class.java, bundle)) {
                val hostContext = findHostContext(this)
                val context: Context = hostContext ?: this
                val intent = Intent(context, MBTIResultActivity::class.java)
                intent.putExtras(bundle)
                if (hostContext == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            finish()
        }
    }

    /**
     * s is 1 or 2. On the last question the index is not advanced. Instead tv_pre is marked
     * selected and relabelled, which switches its click handler from going back to submitting.
     */
    private fun selectAnswer(s: Int) {
        binding.optionA.isSelected = s == 1
        binding.optionC.isSelected = s == 2
        questionList[currentIndex].index = s
        if (currentIndex == questionList.size - 1) {
            binding.tvPre.isSelected = true
            binding.tvPre.text = "查看结果"
        } else {
            currentIndex++
            showQuestion()
            val totalWidth = binding.viewTotalProgress.width
            val layoutParams = binding.viewProgress.layoutParams
            layoutParams.width =
                (totalWidth * (currentIndex + 1F) / questionList.size).toInt()
            binding.viewProgress.layoutParams = layoutParams
        }
    }

    private fun showQuestion() {
        val question = questionList[currentIndex]
        val index = (currentIndex + 1)
        // Pads to two digits: question 7 shows "07", question 12 shows "12".
        binding.tvProgress.text = if (index < 10) "0$index" else index.toString()
        binding.tvTestTitle.text = question.question
        binding.optionA.text = "A：" + question.answer1
        binding.optionC.text = "B：" + question.answer2
        // The back button is hidden on the first question, so it cannot move currentIndex below
        // zero.
        binding.tvPre.visibility = if (currentIndex == 0) View.GONE else View.VISIBLE
        // Restores the highlight of a question answered earlier when revisiting it. The else
        // branch covers 2 and any other non-0, non-1 value.
        when (question.index) {
            0 -> {
                binding.optionA.isSelected = false
                binding.optionC.isSelected = false
            }

            1 -> {
                binding.optionA.isSelected = true
                binding.optionC.isSelected = false
            }

            else -> {
                binding.optionA.isSelected = false
                binding.optionC.isSelected = true
            }
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_first -> {
                selectAnswer(1)
            }

            R.id.tv_second -> {
                selectAnswer(2)
            }

            R.id.tv_pre -> {
                // The selected state is set only by selectAnswer on the last question, so it tells
                // submit apart from back.
                if (v.isSelected) {
                    submitAnswers()
                } else {
                    currentIndex--
                    showQuestion()
                    val totalWidth = binding.viewTotalProgress.width
                    val layoutParams = binding.viewProgress.layoutParams
                    layoutParams.width =
                        (totalWidth * (currentIndex + 1F) / questionList.size).toInt()
                    binding.viewProgress.layoutParams = layoutParams
                }
            }
        }
    }

    private fun submitAnswers() {
        // Only an index of 1 maps to type1. Every other value, including an unanswered 0, maps to
        // type2. For example, answers 1, 2, 1 give "type1,type2,type1" from those questions.
        val answers = questionList.map {
            if (it.index == 1) {
                it.type1
            } else {
                it.type2
            }
        }
        viewModel.requestSubmitAnswer(answers.joinToString(separator = ","))
    }

    override fun initData() {
    }
}
