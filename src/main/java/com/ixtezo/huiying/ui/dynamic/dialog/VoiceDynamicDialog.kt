/*
 * Shows one voice post in a centered dialog with its author, time and audio. From there the user
 * can open the author's profile, play the clip, report it or load another post. The post arrives
 * as a Parcelable argument under "bean" and is read in onCreate before setupView binds it.
 * bindViews then fills the views from whatever bean currently holds. Clicks reach onClickView
 * through the binding's dialog variable. View model live data feeds back: topicLiveData updates
 * the like state, hotGroupsLiveData marks friend status, and tieLiveData swaps in the next post
 * and rebinds.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseVMDialogFragment
import app.richtext.findActivity
import app.richtext.getDimenPixelSizeFromFragment
import app.richtext.getDisplayName
import app.richtext.isAnonymous
import app.richtext.loadAvatar
import app.richtext.redirectSelfProfile
import com.blankj.utilcode.util.TimeUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.DialogVoiceDynamicBinding
import com.ixtezo.huiying.ui.common.dialog.ReportDialog
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.AudioController
import com.ixtezo.huiying.utils.ToastUtils

class VoiceDynamicDialog : BaseVMDialogFragment<DialogVoiceDynamicBinding, DynamicViewModel>() {

    companion object {
        /**
         * Storing the post in arguments lets it survive fragment recreation; onCreate reads it
         * back under the same key.
         */
        fun newInstance(bean: DynamicListBean) = VoiceDynamicDialog().apply {
            arguments = bundleOf("bean" to bean)
        }
    }

    /**
     * Stays null if the argument is absent, so every use below goes through safe calls.
     */
    var bean: DynamicListBean? = null

    override fun getGravity() = Gravity.CENTER
    override fun getHeight() = getDimenPixelSizeFromFragment(R.dimen.dp_190)
    override fun getWidth() = getDimenPixelSizeFromFragment(R.dimen.dp_320)

    override fun setupView(view: View) {
        super.setupView(view)
        binding.dialog = this@VoiceDynamicDialog
        bindViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = requireArguments().getParcelable("bean")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        window?.run {
            setDimAmount(0.7f)
        }
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_avatar -> {
                // Users that are not real have no profile to open
                if (bean?.is_real == 0) {
                    return
                }
                val bundle = bundleOf("id" to bean?.user?.id)
                var context: Context = requireActivity()
                // When redirectSelfProfile returns false, the profile is opened here instead. If
                // findActivity finds no activity, the intent gets FLAG_ACTIVITY_NEW_TASK, which
                // Android requires when starting an activity from a non-activity context.
                if (!context.redirectSelfProfile(OtherUserProfileActivity::class.java, bundle)) {
                    val activity = context.findActivity()
                    if (activity != null) {
                        context = activity
                    }
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtras(bundle)
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                // Dismisses on both paths, whether the redirect or the explicit intent opened the
                // profile.
                dismiss()
            }
            R.id.voice_view -> {
                val file = bean?.file
                if (file.isNullOrEmpty()) {
                    return
                }
                binding.voiceView.setAudio(file, bean?.duration ?: 0)
                // The dialog takes the voice view's taps (its binding), so it starts the playing.
                binding.voiceView.startPlay()
            }
            R.id.tv_next -> {
                // The id falls back to 0 when bean is null; the result arrives through
                // tieLiveData, not here.
                viewModel.loadNextDynamic(2, bean?.id ?: 0)
            }
            R.id.iv_report -> {
                val current = bean ?: return
                showReportDialog(5, current.id)
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun onViewModelReady() {
        viewModel.topicLiveData.observe(this) {
            bean?.let { b ->
                val integer = it as Int
                b.is_praise = integer
                if (integer == 1) {
                    b.praise_num = b.praise_num + 1
                } else {
                    b.praise_num = b.praise_num - 1
                }
                onBindFinished()
            }
        }

        viewModel.hotGroupsLiveData.observe(this) {
            ToastUtils.show("好友申请发送成功")
            // Updates only the in-memory post; no views are rebound here.
            bean?.friend = 1
        }

        viewModel.tieLiveData.observe(this) {
            // Playback stops before bean is replaced so the previous post's audio does not keep
            // playing under the new post's views.
            AudioController.stopPlayback()
            bean = it
            bindViews()
        }
    }

    fun bindViews() {
        binding.ivAvatar.loadAvatar(bean?.user?.avatar, bean?.isAnonymous() ?: false)
        binding.tvNickname.text = bean.getDisplayName()
        // createtime is in seconds and TimeUtils expects milliseconds, so 1700000000 becomes
        // 1700000000000. A null post or time becomes 0.
        binding.tvDateTime.text = TimeUtils.millis2String((bean?.createtime ?: 0) * 1000L)

        binding.voiceView.setAudio(bean?.file, bean?.duration ?: 0)

        onBindFinished()
    }

    fun onBindFinished() {

    }

    fun showReportDialog(type: Int, id: Int) {
        // 举报框
        ReportDialog.newInstance(type, id).showInFragment(this@VoiceDynamicDialog)
    }
}
