/*
 * Shows the matching wait screen and polls the view model for a match message. When the "type"
 * extra is "1", the first request goes out after 3000 ms. Each false result queues another request
 * after 1000 ms, and a true result lets polling end. Cancel goes through the view model, and its
 * result clears the matching flag, posts "active_cancel_match" and closes. The two minimize
 * buttons set the flag, post "min_match" and close, and one of them also opens the hole page.
 */
package com.ixtezo.huiying.ui.home.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.richtext.excludeViewSystemGestures
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.databinding.ActivityMatchingBinding
import com.ixtezo.huiying.ui.home.viewmodel.MatchingViewModel
import com.ixtezo.huiying.utils.JumpHelper
import com.ixtezo.huiying.utils.UserSession
import org.greenrobot.eventbus.EventBus

class MatchingActivity : BaseVMActivity<ActivityMatchingBinding, MatchingViewModel>() {
    private val type by lazy { intent.getStringExtra("type") }
    var animator: ValueAnimator? = null

    /**
     * Message what 0 means "request the match message". It runs on the main looper, so the view
     * model is called on the UI thread.
     */
    private val handler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 0) {
                    viewModel.requestMatchMsg()
                }
            }
        }


    override fun initData() {
        // Any other type value, or a missing extra, starts no polling at all.
        if (type == "1") {
            handler.sendEmptyMessageDelayed(0,3000)
        }
    }

    override fun initObservers() {
        viewModel.cancelMatchResult.observe(this) {
            UserSession.setMatching(false)
            val bean = EventBusBean("active_cancel_match")
            EventBus.getDefault().post(bean)

            finish()
        }

        viewModel.matchMsgResult.observe(this) {
            if (!it) {
                // Pending messages are cleared first, so at most one poll is ever queued.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupImmersionBar()
        mBinding.activity = this@MatchingActivity
        mBinding.enteringButton.excludeViewSystemGestures()

        // The callback is created disabled (false), so it does not take over back presses.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {

            }
        })
    }


    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                // Closing waits for cancelMatchResult instead of happening here.
                viewModel.requestCancelMatch()
            }
            R.id.tv_min_match -> {
                UserSession.setMatching(true)
                val bean = EventBusBean("min_match")
                EventBus.getDefault().post(bean)
                finish()
            }
            R.id.enteringButton -> {
                UserSession.setMatching(true)
                // 发送 EventBus 通知外部正在匹配
                EventBus.getDefault().post(EventBusBean("min_match"))
                // 跳转到树洞，并最小化此页面
                JumpHelper.openHole()
                finish()
            }
        }
    }

    /**
     * This is null-safe, so calling it again does nothing.
     */
    fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    override fun onDestroy() {
        cancelAnimator()
        // Queued polls are dropped so that no request fires after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
