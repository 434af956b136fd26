/*
 * Drives the voice bottle screen, where the user can throw a recorded bottle, scoop a bottle and
 * read an explanation text. It also shows a minimized-match bar. Clicks call HomeViewModel
 * requests, and observeData sends their results to dialogs, toasts or the bar. The bar's
 * visibility follows the UserSession matchMinimized flag, which onEvent updates from EventBus
 * events and which initView and onResume re-read. voicePath stores the explanation text after the
 * ViewModel delivers it.
 */
package com.ixtezo.huiying.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseVmFragment
import app.bottle.dialog.ScoopBottleDialog
import app.callback.DialogListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.MessageBottleBean
import com.ixtezo.huiying.databinding.FragmentHoleBinding
import com.ixtezo.huiying.ui.common.dialog.RecordVoiceDialog
import com.ixtezo.huiying.ui.home.activity.MatchingActivity
import com.ixtezo.huiying.ui.home.viewmodel.HomeViewModel
import com.ixtezo.huiying.utils.PermissionGroups
import com.ixtezo.huiying.utils.PermissionRequester
import com.ixtezo.huiying.utils.UserSession
import app.dialog.MessageDialog
import app.richtext.findActivity
import app.richtext.interceptStart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HoleFragment : BaseVmFragment<FragmentHoleBinding, HomeViewModel>() {

    /**
     * Holds the text from bottleProtocolResult, not a file path. It stays null until the first
     * result arrives.
     */
    private var voicePath: String? = null

    /**
     * Registers this fragment with EventBus so that onEvent receives events.
     */
    override fun useEventBus() = true

    private fun showRecordDialog() {
        RecordVoiceDialog.newInstance(0)
            .showInFragment(this, object : DialogListener {
                override fun onDialog(map: Any, which: Int) {
                    // The recording dialog reports a map with keys path, duration and is_real; any
                    // other result is ignored.
                    if (map is Map<*, *>) {
                        val path = map["path"].toString()
                        val second = map["duration"].toString()
                        val isReal = map["is_real"].toString().toInt()
                        viewModel.requestThrowBottle(path, second, isReal)
                    }
                }
            })
    }

    private fun showMessageBottle(bean: MessageBottleBean) {
        // The dialog opens only if file, content or images is non-empty; otherwise the user sees a
        // toast.
        if ((bean.file.isNullOrEmpty()) && (bean.content.isNullOrEmpty()) && (bean.images.isNullOrEmpty())) {
            showToast("暂未获取到漂流瓶内容")
            return
        }
        ScoopBottleDialog.createInstance(bean)
            .showInFragment(this, object : DialogListener {
                override fun onDialog(any: Any, which: Int) {
                    when (which) {
                        // which 1 scoops another bottle; other values do nothing.
                        1 -> viewModel.requestScoopBottle()
                    }
                }
            })
    }

    override fun initData() {
        // Type 3 is the same protocol that showVoiceExplanation asks for again when no text has
        // arrived yet.
        viewModel.requestBottleProtocol(3)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Lets the layout's click bindings call onClickView.
        binding.fragment = this@HoleFragment
        binding.flMinMatch.visibility = if (UserSession.isMatchMinimized()) View.VISIBLE else View.GONE
    }

    @SingleClick
    fun onClickView(view: View) {
        when (view.id) {
            R.id.fl_min_match -> {
                val fragmentContext = context
                if (fragmentContext != null) {
                    val bundle = bundleOf("type" to 0)
                    // When interceptStart returns false, the intent is built and started here.
                    if (!interceptStart(fragmentContext, MatchingActivity::class.java, bundle)) {
                        // 无法找到 Activity 时以新任务方式启动
                        val activity = findActivity(fragmentContext)
                        val startContext = activity ?: fragmentContext
                        val intent = Intent(startContext, MatchingActivity::class.java)
                        intent.putExtras(bundle)
                        if (activity == null) {
                            // Starting an activity from a context that is not an Activity needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startContext.startActivity(intent)
                    }
                }
                // The bar is hidden whether or not the start succeeded. The session flag is not
                // cleared, so onResume can show the bar again.
                binding.flMinMatch.visibility = View.GONE
            }
            R.id.iv_min_match_close -> viewModel.requestCancelMatch()
            R.id.scoopButton -> {
                viewModel.requestScoopBottle()
            }
            R.id.throwButton -> {
                // The recording dialog opens only after the microphone permission is granted.
                requestRecordPermission()
            }
            R.id.darkHelp -> {
                showVoiceExplanation()
            }
            R.id.darkBack -> {
                (parentFragment as? HoleSwitchFragment)?.showHomeTab()
            }
        }
    }

    override fun observeData() {
        viewModel.cancelMatchResult.observe(this) {
            binding.flMinMatch.visibility = View.GONE
            // This fragment also receives the posted event in onEvent, which clears the session
            // flag.
            EventBus.getDefault().post(EventBusBean("min_match_cancel"))
        }
        viewModel.scoopBottleResult.observe(this) { showMessageBottle(it) }
        viewModel.toastMessage.observe(this) { showToast(it) }
        viewModel.bottleProtocolResult.observe(this) { this.voicePath = it }
    }

    private fun requestRecordPermission() {
        PermissionRequester.requestWithCallbacks(
            requireActivity(),
            PermissionGroups.getRecordPermissions(),
            { showRecordDialog() },
            { showToast("请允许使用麦克风权限") }, null
        )
    }

    private fun showVoiceExplanation() {
        val content = voicePath
        // 如果没有获取到内容，先请求接口
        if (content.isNullOrEmpty()) {
            // The request is sent again, so the user must tap again once the text has arrived.
            viewModel.requestBottleProtocol(3)
            showToast("正在获取说明，请稍后重试")
            return
        }
        MessageDialog.newInstance()
            .setTitle("温馨提示")
            .setMessage(content)
            .setCancelText(null)
            .showInFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): HoleFragment {
            return HoleFragment()
        }
    }

    /**
     * Runs on the main thread, so the binding can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBusBean) {
        // Each known event type sets the session flag and the bar visibility together; unknown
        // types are ignored.
        when (bean.type) {
            "min_match" -> {
                UserSession.setMatchMinimized(true)
                binding.flMinMatch.visibility = View.VISIBLE
            }
            "cancel_match", "active_cancel_match" -> {
                UserSession.setMatchMinimized(false)
                binding.flMinMatch.visibility = View.GONE
            }
            "min_match_cancel" -> {
                UserSession.setMatchMinimized(false)
                binding.flMinMatch.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The animation stays paused while the fragment is not in the foreground.
        binding.lottieAnimation.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored flag, since events may have changed it while the fragment was
        // paused.
        binding.flMinMatch.visibility = if (UserSession.isMatchMinimized()) View.VISIBLE else View.GONE
        binding.lottieAnimation.resumeAnimation()
    }

}
