/*
 * Screen of tappable bottle and star images plus a publish entry, with clicks routed through
 * onClickView. Bottle taps ask the view model for star-home data with type 2 and star taps with
 * type 1; when starHomeData emits, type 1 opens a detail page and type 2 shows a voice dialog.
 * Publishing offers either writing, which opens the publish activity, or voice, which asks for
 * microphone permission, shows the recorder and hands the recording to the view model for upload.
 * The Lottie animation is paused and resumed along with the fragment lifecycle.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseVmFragment
import app.callback.DialogListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.FragmentSkyBinding
import com.ixtezo.huiying.ui.common.dialog.RecordVoiceDialog
import com.ixtezo.huiying.ui.dynamic.activity.DynamicPublishActivity
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.dialog.PublishDynamicDialog
import com.ixtezo.huiying.ui.dynamic.dialog.VoiceDynamicDialog
import com.ixtezo.huiying.ui.dynamic.openDetailFromFragmentWithDefaults
import com.ixtezo.huiying.ui.dynamic.viewmodel.SkyViewModel
import com.ixtezo.huiying.utils.PermissionGroups
import com.ixtezo.huiying.utils.PermissionRequester
import app.richtext.findActivity
import app.richtext.interceptStartActivity

class SkyFragment : BaseVmFragment<FragmentSkyBinding, SkyViewModel>() {

    companion object

    /**
     * Passed as the index for every bottle tap; it starts at 0.
     */
    private var currentBottleIndex = 0

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Exposes this fragment to the binding's fragment variable, which is how layout click
        // expressions can reach onClickView.
        binding.fragment = this
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            // All seven bottles make the same request, type 2 with currentBottleIndex, while all
            // six stars make a type 1 request with index 0.
            R.id.iv_bottle_1, R.id.iv_bottle_2, R.id.iv_bottle_3, R.id.iv_bottle_4,
            R.id.iv_bottle_5, R.id.iv_bottle_6, R.id.iv_bottle_7,
            -> {
                viewModel.loadStarHome(2, currentBottleIndex)
            }
            R.id.iv_star_1,R.id.iv_star_2,R.id.iv_star_3,
            R.id.iv_star_4,R.id.iv_star_5,R.id.iv_star_6 -> {
                viewModel.loadStarHome(1, 0)
            }
            R.id.tv_dynamic_public -> {
                showPublishDialog()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the animation while the fragment is not in front; onResume picks it up again.
        binding.lottieView.pauseAnimation()

    }

    override fun onResume() {
        super.onResume()
        binding.lottieView.resumeAnimation()
    }

    override fun observeData() {
        viewModel.starHomeData.observe(this) { dynamic ->
            when (dynamic.type) {
                1 -> {
                    openDynamicDetail(dynamic)
                }

                2 -> {
                    //语音
                    showVoiceDynamicDialog(dynamic)
                }
            }
        }
        viewModel.publishResult.observe(this) { message ->
            showToast(message)
        }
    }

    private fun openDynamicDetail(dynamic: DynamicListBean) {
        // An id of -1 means there is no dynamic to show, so nothing opens.
        if (dynamic.id == -1) return
        openDetailFromFragmentWithDefaults(dynamic)
    }

    private fun showVoiceDynamicDialog(dynamic: DynamicListBean) {
        VoiceDynamicDialog.newInstance(dynamic).showInFragment(this, object : DialogListener {
            override fun onDialog(result: Any, type: Int) {
                if (result is DynamicListBean) {
                    // Only the dynamic's id is passed to the detail page, under the "id" key.
                    val bundle = bundleOf("id" to result.id)
                    var context: Context = requireActivity()
                    // 未被拦截时自行启动页面
                    if (!interceptStartActivity(context, VoiceDynamicDetailActivity::class.java, bundle)) {
                        // When the context resolves to an activity, that activity is used to
                        // launch. Otherwise FLAG_ACTIVITY_NEW_TASK is added, because Android
                        // requires it when starting an activity from a non-activity context.
                        val activity = findActivity(context)
                        if (activity != null) {
                            context = activity
                        }
                        val intent = Intent(context, VoiceDynamicDetailActivity::class.java)
                        intent.putExtras(bundle)
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
            }
        })

    }

    private fun showPublishDialog() {
        PublishDynamicDialog.newInstance().showInFragment(this, object : DialogListener {
            override fun onDialog(result: Any, type: Int) {
                // The dialog reports its choice as the string "write" or "voice"; any other result
                // does nothing.
                when (result) {
                    "write" -> {
                        var context: Context = requireActivity()
                        // 未被拦截时自行启动页面
                        if (!interceptStartActivity(context, DynamicPublishActivity::class.java, null)) {
                            val activity = findActivity(context)
                            if (activity != null) {
                                context = activity
                            }
                            val intent = Intent(context, DynamicPublishActivity::class.java)
                            if (activity == null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }
                    }
                    "voice" -> requestMicPermission()
                }
            }
        })
    }

    private fun requestMicPermission() {
        // If permission is granted, the recorder dialog opens; if it is denied, a toast asks the
        // user to allow the microphone.
        PermissionRequester.requestWithCallbacks(
            requireActivity(),
            PermissionGroups.recordAudio(),
            {
                showRecordVoiceDialog()
            },
            {
                showToast("请允许使用麦克风权限")
            }, null)
    }

    private fun showRecordVoiceDialog() {
        RecordVoiceDialog.newInstance(0).showInFragment(this, object : DialogListener {
            override fun onDialog(result: Any, type: Int) {
                // The result map must carry path, duration and is_real. A missing key turns into
                // the text "null", and is_real must hold integer text or toInt throws.
                if (result is Map<*, *>) {
                    val file = result["path"].toString()
                    val duration = result["duration"].toString()
                    val isRealVoice = result["is_real"].toString().toInt()

                    // Path, duration as text, and the real-voice flag go to the view model. The
                    // outcome comes back as a message on publishResult, which observeData shows as
                    // a toast.
                    viewModel.uploadFile(file, duration, isRealVoice)
                }


            }
        })
    }

}
